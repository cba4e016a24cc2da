/*
 * Wraps an inflated item_zuoye_detail layout as one object whose final fields point straight at
 * its five id'd children under a ConstraintLayout root. Both inflate overloads read the layout and
 * pass the new root to bind. bind looks each child up by id in a fixed order and builds the object
 * only once all five are present, so a returned binding never holds a null view.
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
 * Holds each view with an id in R.layout.item_zuoye_detail.
 */
public final class ItemZuoyeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dianzanTv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView nikeTv;

  @NonNull
  public final TextView tv;

  private ItemZuoyeDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dianzanTv, @NonNull ImageView headIv, @NonNull ImageView iv, @NonNull TextView nikeTv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.dianzanTv = dianzanTv;
    this.headIv = headIv;
    this.iv = iv;
    this.nikeTv = nikeTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZuoyeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so its layout_width and
    // layout_height are dropped and whatever adds it later decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZuoyeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here and is never attached by the inflater.
    // The addView below does the attaching, so a true attachToParent needs a non-null parent, and
    // the root is already in the parent when bind runs.
    View root = inflater.inflate(R.layout.item_zuoye_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZuoyeDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dianzan_tv;
      TextView dianzanTv = ViewBindings.findChildViewById(rootView, id);
      if (dianzanTv == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.nike_tv;
      TextView nikeTv = ViewBindings.findChildViewById(rootView, id);
      if (nikeTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemZuoyeDetailBinding((ConstraintLayout) rootView, dianzanTv, headIv, iv, nikeTv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
