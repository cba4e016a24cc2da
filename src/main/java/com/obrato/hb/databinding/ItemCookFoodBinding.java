/*
 * Inflates or wraps the item_cook_food layout and holds typed references to its ConstraintLayout
 * root, an ImageView and three TextViews. bind looks up cal_tv, iv, name_tv and num_tv in that
 * order and builds the holder only when all four exist; otherwise it throws naming the first
 * missing one.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

/**
 * Holds each view with an id in R.layout.item_cook_food.
 */
public final class ItemCookFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  private ItemCookFoodBinding(@NonNull ConstraintLayout rootView, @NonNull TextView calTv, @NonNull ImageView iv, @NonNull TextView nameTv, @NonNull TextView numTv) {
    this.rootView = rootView;
    this.calTv = calTv;
    this.iv = iv;
    this.nameTv = nameTv;
    this.numTv = numTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCookFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCookFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given but attachToParent is false, the root takes that parent's
    // LayoutParams without being added to it.
    View root = inflater.inflate(R.layout.item_cook_food, parent, false);
    if (attachToParent) {
      // Adding is manual and only on request, so parent cannot be null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCookFoodBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break always reports the id just
      // searched.
      id = R.id.cal_tv;
      TextView calTv = ViewBindings.findChildViewById(rootView, id);
      if (calTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a differently rooted layout throws
      // ClassCastException here.
      return new ItemCookFoodBinding((ConstraintLayout) rootView, calTv, iv, nameTv, numTv);
    }
    // The raw id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
