/*
 * Binds the item_ingredient layout, exposing two TextViews under its ConstraintLayout root. Both
 * inflate overloads feed the root into bind, which finds name_tv and then weight_tv. It returns
 * the holder when both exist, or throws a NullPointerException naming the first one that is
 * missing.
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

public final class ItemIngredientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView weightTv;

  private ItemIngredientBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameTv,
      @NonNull TextView weightTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.weightTv = weightTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching the view; attaching is done below
    // only when requested, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_ingredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIngredientBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // name_tv is also used by ItemHomeFoodBinding, but each lookup searches only below its own
      // root, so the two layouts cannot pick up each other's views.
      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = ViewBindings.findChildViewById(rootView, id);
      if (weightTv == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type fails this cast after
      // both lookups have succeeded.
      return new ItemIngredientBinding((ConstraintLayout) rootView, nameTv, weightTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
