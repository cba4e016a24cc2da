/*
 * Inflates or wraps the hb_dialog_delete_account layout, exposing its root ConstraintLayout, an
 * included loading layout and two TextViews. Child views are resolved by id in bind, which every
 * inflate path reaches; the first id without a view ends the search and is reported by resource
 * name in a NullPointerException.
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
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

/**
 * Holds each view with an id in R.layout.hb_dialog_delete_account.
 */
public final class HbDialogDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for the included layout rather than a View; its own root is reached through its
   * getRoot.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private HbDialogDeleteAccountBinding(@NonNull ConstraintLayout rootView, @NonNull VmActionLoadingBinding loading, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.loading = loading;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbDialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbDialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflation from attaching; the parent only shapes the root's
    // LayoutParams, and adding happens below when requested.
    View root = inflater.inflate(R.layout.hb_dialog_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbDialogDeleteAccountBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // loading is searched first, so a layout missing it reports loading even if tv_cancel and
      // tv_ok are also absent.
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new HbDialogDeleteAccountBinding((ConstraintLayout) rootView, binding_loading, tvCancel, tvOk);
    }
    // Converts the failing int id into its qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
