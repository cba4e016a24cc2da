/*
 * Gives typed access to the views of the layout_home layout, whose root is a LinearLayout. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up ten child views
 * by id and throws a NullPointerException naming the first id it cannot find. Only a fully
 * resolved tree yields an instance, and every field is final, so callers can read any field
 * without null checks and show the tree through getRoot().
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.obrato.hb.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutHomeBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to LinearLayout so getRoot returns it with that type; other
   * code reaches it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout aiCl;

  @NonNull
  public final ImageView aiLine;

  @NonNull
  public final ImageView aiText;

  @NonNull
  public final ImageView cailanziIv;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RadiusLinearLayout llSearch;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has returned a view.
   */
  private LayoutHomeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout aiCl,
      @NonNull ImageView aiLine, @NonNull ImageView aiText, @NonNull ImageView cailanziIv,
      @NonNull TextView etSearch, @NonNull ImageView ivAvatar, @NonNull ImageView ivSearch,
      @NonNull RadiusLinearLayout llSearch, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.aiCl = aiCl;
    this.aiLine = aiLine;
    this.aiText = aiText;
    this.cailanziIv = cailanziIv;
    this.etSearch = etSearch;
    this.ivAvatar = ivAvatar;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make layout params for the root, while false keeps it
    // detached; attaching happens below only on request, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves it naming the missing view;
      // since the checks run in this order, with ai_cl and view_pager both absent the error names
      // ai_cl.
      id = R.id.ai_cl;
      // Searches the views under rootView for the id and yields null when none has it; a found
      // view of another class fails this assignment with a ClassCastException.
      ConstraintLayout aiCl = ViewBindings.findChildViewById(rootView, id);
      if (aiCl == null) {
        break missingId;
      }

      id = R.id.ai_line;
      ImageView aiLine = ViewBindings.findChildViewById(rootView, id);
      if (aiLine == null) {
        break missingId;
      }

      id = R.id.ai_text;
      ImageView aiText = ViewBindings.findChildViewById(rootView, id);
      if (aiText == null) {
        break missingId;
      }

      id = R.id.cailanzi_iv;
      ImageView cailanziIv = ViewBindings.findChildViewById(rootView, id);
      if (cailanziIv == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      RadiusLinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the cast requires the layout's root to
      // be a LinearLayout.
      return new LayoutHomeBinding((LinearLayout) rootView, aiCl, aiLine, aiText, cailanziIv,
          etSearch, ivAvatar, ivSearch, llSearch, magicIndicator, viewPager);
    }
    // Converts the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
