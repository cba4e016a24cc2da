/*
 * Inflates or wraps the dj_item_vip_config layout and exposes two ConstraintLayouts and four
 * TextViews. rootView_ is the layout root that getRoot returns. rootView is a child with id
 * root_view. bind finds the children in a fixed order and then builds the binding. It throws on
 * the first missing id.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

/**
 * Holds each view with an id in R.layout.dj_item_vip_config.
 */
public final class DjItemVipConfigBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. It is distinct from the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView lableTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView oriTv;

  /**
   * The child with id root_view, not the layout root. It holds what bind's local rootView_ found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTv;

  /**
   * The first argument is the layout root and goes to rootView_. The fifth is the root_view child
   * and goes to rootView. In bind the names are the other way round, so the mapping is by
   * position.
   */
  private DjItemVipConfigBinding(@NonNull ConstraintLayout rootView_, @NonNull TextView lableTv, @NonNull TextView moneyTv, @NonNull TextView oriTv, @NonNull ConstraintLayout rootView, @NonNull TextView titleTv) {
    this.rootView_ = rootView_;
    this.lableTv = lableTv;
    this.moneyTv = moneyTv;
    this.oriTv = oriTv;
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root, not the root_view child held in the public field.
    return rootView_;
  }

  @NonNull
  public static DjItemVipConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DjItemVipConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dj_item_vip_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DjItemVipConfigBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.lable_tv;
      TextView lableTv = ViewBindings.findChildViewById(rootView, id);
      if (lableTv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.ori_tv;
      TextView oriTv = ViewBindings.findChildViewById(rootView, id);
      if (oriTv == null) {
        break missingId;
      }

      id = R.id.root_view;
      // findChildViewById searches the root's children, so this finds a nested view with id
      // root_view rather than matching the root itself. The local name rootView_ is needed because
      // the parameter already uses rootView.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast root becomes the getRoot value, and the local rootView_, found by id, fills the
      // public rootView field.
      return new DjItemVipConfigBinding((ConstraintLayout) rootView, lableTv, moneyTv, oriTv, rootView_, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
