/*
 * Inflates or wraps the item_cookbook layout, whose root is a LinearLayout, and keeps typed
 * references to one ImageView and two TextViews in it. bind looks up bottom_iv1, bottom_tv1 and
 * bottom_tv2 in order and either builds the holder or throws naming the first id with no view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

/**
 * Holds each view with an id in R.layout.item_cookbook.
 */
public final class ItemCookbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomIv1;

  @NonNull
  public final TextView bottomTv1;

  @NonNull
  public final TextView bottomTv2;

  private ItemCookbookBinding(@NonNull LinearLayout rootView, @NonNull ImageView bottomIv1, @NonNull TextView bottomTv1, @NonNull TextView bottomTv2) {
    this.rootView = rootView;
    this.bottomIv1 = bottomIv1;
    this.bottomTv1 = bottomTv1;
    this.bottomTv2 = bottomTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCookbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the parent only supplies LayoutParams; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.item_cookbook, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCookbookBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_iv1;
      ImageView bottomIv1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomIv1 == null) {
        break missingId;
      }

      // If bottom_iv1 was found but this lookup fails, id now names bottom_tv1 for the message.
      id = R.id.bottom_tv1;
      TextView bottomTv1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv1 == null) {
        break missingId;
      }

      id = R.id.bottom_tv2;
      TextView bottomTv2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemCookbookBinding((LinearLayout) rootView, bottomIv1, bottomTv1, bottomTv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
