/*
 * Binds an inflated layout_food_custom tree to a LinearLayout named addLL and a RecyclerView under
 * a ConstraintLayout root. Both inflate overloads route the new root through bind. bind checks
 * add_LL first and recycler_view second, and builds the object only when both exist. Otherwise it
 * throws a NullPointerException naming the first id that could not be found.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

/**
 * Holds each view with an id in R.layout.layout_food_custom.
 */
public final class LayoutFoodCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addLL;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutFoodCustomBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout addLL, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addLL = addLL;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoodCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params during inflation. Attaching happens by hand
    // afterwards, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_food_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFoodCustomBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // add_LL is looked up before recycler_view, so when both are missing the message names
      // add_LL.
      id = R.id.add_LL;
      LinearLayout addLL = ViewBindings.findChildViewById(rootView, id);
      if (addLL == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; the cast runs only after both children were
      // found.
      return new LayoutFoodCustomBinding((ConstraintLayout) rootView, addLL, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
