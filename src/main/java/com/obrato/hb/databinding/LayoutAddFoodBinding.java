/*
 * Turns an inflated layout_add_food tree into a fixed set of eleven typed child references plus
 * its ConstraintLayout root. inflate reads the layout, optionally adds it to a parent, then always
 * hands the root to bind. bind fetches every child by id in declaration order and returns the
 * object only when none is missing. Callers then reach the pager, indicator, list and text views
 * through the public fields without searching the tree again. Nothing is reassigned after
 * construction, so a binding stays tied to the one root it was built from.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds each view with an id in R.layout.layout_add_food.
 */
public final class LayoutAddFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RadiusTextView btnSignIn;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final TextView fastTv;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RadiusLinearLayout llSearch;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvDietTypeValue;

  @NonNull
  public final RadiusTextView tvRedDot;

  @NonNull
  public final ViewPager viewPager;

  private LayoutAddFoodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull RadiusTextView btnSignIn, @NonNull ConstraintLayout clAdd, @NonNull TextView fastTv, @NonNull FrameLayout flContent, @NonNull RadiusLinearLayout llSearch, @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvDietTypeValue, @NonNull RadiusTextView tvRedDot, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.btnSignIn = btnSignIn;
    this.clAdd = clAdd;
    this.fastTv = fastTv;
    this.flContent = flContent;
    this.llSearch = llSearch;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.tvDietTypeValue = tvDietTypeValue;
    this.tvRedDot = tvRedDot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root with no layout params, so its XML size attributes
    // are ignored until a later addView supplies defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose so the inflater only borrows the parent for layout params.
    // Attaching happens just below, before bind, so a missing child still throws after the root
    // has joined the parent. attachToParent set with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_add_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddFoodBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookups run in a fixed order, from back through view_pager, and each one sets id
      // before searching. If several ids are absent only the first in this order is reported: a
      // tree lacking both fast_tv and view_pager fails naming fast_tv.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      RadiusTextView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.cl_add;
      ConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.fast_tv;
      TextView fastTv = ViewBindings.findChildViewById(rootView, id);
      if (fastTv == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_diet_type_value;
      AppCompatTextView tvDietTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDietTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_red_dot;
      RadiusTextView tvRedDot = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDot == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a ConstraintLayout. It runs only after all
      // eleven children were found, so a wrong root type surfaces as a ClassCastException rather
      // than the missing-id message.
      return new LayoutAddFoodBinding((ConstraintLayout) rootView, back, btnSignIn, clAdd, fastTv, flContent, llSearch, magicIndicator, recyclerView, tvDietTypeValue, tvRedDot, viewPager);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName expands
    // it to the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
