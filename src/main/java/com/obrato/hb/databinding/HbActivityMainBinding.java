/*
 * Inflates or wraps the hb_activity_main layout and keeps typed references to its root
 * ConstraintLayout, a FrameLayout, a RecyclerView and an included loading layout. bind resolves
 * the children by id in a fixed order, wrapping the included one in its own
 * VmActionLoadingBinding, and throws naming the first id that has no view.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

/**
 * Holds each view with an id in R.layout.hb_activity_main.
 */
public final class HbActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout lIL;

  /**
   * Holds the binding of the included layout, not the included View itself; its root is reached
   * through that binding's getRoot.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final RecyclerView recyclerView;

  private HbActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout lIL, @NonNull VmActionLoadingBinding loading, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.lIL = lIL;
    this.loading = loading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hb_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbActivityMainBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.lIL;
      FrameLayout lIL = ViewBindings.findChildViewById(rootView, id);
      if (lIL == null) {
        break missingId;
      }

      id = R.id.loading;
      // Looked up as a plain View because it is only handed on to VmActionLoadingBinding.bind
      // below.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      // If this lookup fails, id names recycler_view even though lIL and loading were already
      // found and wrapped; the wrapped loading binding is then dropped.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new HbActivityMainBinding((ConstraintLayout) rootView, lIL, binding_loading, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
