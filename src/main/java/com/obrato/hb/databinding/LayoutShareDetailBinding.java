/*
 * Builds a typed holder for the twelve views of the layout_share_detail layout. The inflate
 * overloads inflate that layout and hand its root to bind. bind finds each view by id, in the
 * order the fields are declared, and passes them all to the private constructor. A
 * ConstraintLayout root is needed for the final cast. Any id that is not found stops the lookups
 * and raises a NullPointerException naming that id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;

/**
 * Holding an instance means all twelve ids were found under a ConstraintLayout root.
 */
public final class LayoutShareDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ImageView cailanziIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView dianzanTv;

  @NonNull
  public final RadiusTextView guanzhuTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView showTimeTv;

  @NonNull
  public final ViewPager2 topPager;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final LinearLayout userll;

  /**
   * Reached only from bind once every lookup is non-null, so none of the public fields can hold
   * null.
   */
  private LayoutShareDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull LinearLayout bottomLl, @NonNull ImageView cailanziIv, @NonNull TextView descTv,
      @NonNull TextView dianzanTv, @NonNull RadiusTextView guanzhuTv, @NonNull TextView nameTv,
      @NonNull TextView shareTv, @NonNull TextView showTimeTv, @NonNull ViewPager2 topPager,
      @NonNull ImageView userImg, @NonNull LinearLayout userll) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bottomLl = bottomLl;
    this.cailanziIv = cailanziIv;
    this.descTv = descTv;
    this.dianzanTv = dianzanTv;
    this.guanzhuTv = guanzhuTv;
    this.nameTv = nameTv;
    this.shareTv = shareTv;
    this.showTimeTv = showTimeTv;
    this.topPager = topPager;
    this.userImg = userImg;
    this.userll = userll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent. The
    // optional attach happens below, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_share_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareDetailBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // id is overwritten before each search, so after a break it names the lookup that failed.
    // Lookups after it are never tried.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottomLl;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.cailanziIv;
      ImageView cailanziIv = ViewBindings.findChildViewById(rootView, id);
      if (cailanziIv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.dianzanTv;
      TextView dianzanTv = ViewBindings.findChildViewById(rootView, id);
      if (dianzanTv == null) {
        break missingId;
      }

      id = R.id.guanzhuTv;
      RadiusTextView guanzhuTv = ViewBindings.findChildViewById(rootView, id);
      if (guanzhuTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.shareTv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.showTimeTv;
      TextView showTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (showTimeTv == null) {
        break missingId;
      }

      id = R.id.topPager;
      // The ViewPager2 is only found and stored here. No adapter or page state is set up by this
      // class.
      ViewPager2 topPager = ViewBindings.findChildViewById(rootView, id);
      if (topPager == null) {
        break missingId;
      }

      id = R.id.userImg;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.userll;
      LinearLayout userll = ViewBindings.findChildViewById(rootView, id);
      if (userll == null) {
        break missingId;
      }

      // Casting rootView requires the inflated root to be a ConstraintLayout. Any other root type
      // throws a ClassCastException even when all ids are present.
      return new LayoutShareDetailBinding((ConstraintLayout) rootView, backIv, bottomLl, cailanziIv,
          descTv, dianzanTv, guanzhuTv, nameTv, shareTv, showTimeTv, topPager, userImg, userll);
    }
    // For example, if only userll is missing, the first eleven lookups pass and the message ends
    // with the resource name id/userll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
