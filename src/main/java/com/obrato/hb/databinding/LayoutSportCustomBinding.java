/*
 * Builds a typed holder for the layout_sport_custom layout, whose root is a LinearLayout. bind
 * finds two views below that root, addLL first and then recyclerView, and the private constructor
 * stores them. inflate inflates the layout and delegates to bind. If either id is missing, a
 * NullPointerException naming it is thrown.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.obrato.hb.R;

public final class LayoutSportCustomBinding implements ViewBinding {
  /**
   * The root type here is LinearLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusLinearLayout addLL;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutSportCustomBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusLinearLayout addLL, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addLL = addLL;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind expects. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sport_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportCustomBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // addLL is checked before recyclerView, so when both are absent only addLL appears in the
    // error.
    missingId: {
      id = R.id.addLL;
      RadiusLinearLayout addLL = ViewBindings.findChildViewById(rootView, id);
      if (addLL == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only with both views found. The cast fails with a ClassCastException if the layout
      // root is not a LinearLayout.
      return new LayoutSportCustomBinding((LinearLayout) rootView, addLL, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
