/*
 * Binds the item_home_food layout, exposing the two TextViews under its ConstraintLayout root.
 * Both inflate overloads end in bind, which looks up cal_tv and then name_tv and builds the holder
 * only when both exist; otherwise it throws a NullPointerException naming the missing id.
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

public final class ItemHomeFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calTv;

  @NonNull
  public final TextView nameTv;

  private ItemHomeFoodBinding(@NonNull ConstraintLayout rootView, @NonNull TextView calTv,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.calTv = calTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters without attaching; addView runs only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFoodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // cal_tv is checked first, so when both views are missing, the message names cal_tv and
      // name_tv is never searched for.
      id = R.id.cal_tv;
      TextView calTv = ViewBindings.findChildViewById(rootView, id);
      if (calTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw a ClassCastException after
      // both lookups have succeeded.
      return new ItemHomeFoodBinding((ConstraintLayout) rootView, calTv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
