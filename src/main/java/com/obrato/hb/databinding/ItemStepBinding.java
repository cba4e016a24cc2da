/*
 * Gives typed access to the item_step layout, a LinearLayout root holding two TextViews and an
 * ImageView. The inflate overloads build the tree, optionally add it to a parent, and pass it to
 * bind. bind finds desc_tv, food_iv and name_tv in that order and throws a NullPointerException
 * naming the first one that is absent.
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

public final class ItemStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView foodIv;

  @NonNull
  public final TextView nameTv;

  private ItemStepBinding(@NonNull LinearLayout rootView, @NonNull TextView descTv,
      @NonNull ImageView foodIv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.foodIv = foodIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the XML root are not applied to the inflated
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested, so the returned view is
    // always the inflated root, and bind receives it rather than the parent.
    View root = inflater.inflate(R.layout.item_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.food_iv;
      ImageView foodIv = ViewBindings.findChildViewById(rootView, id);
      if (foodIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      // For example, if desc_tv and food_iv exist but name_tv does not, id holds R.id.name_tv when
      // the block is left.
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new ItemStepBinding((LinearLayout) rootView, descTv, foodIv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
