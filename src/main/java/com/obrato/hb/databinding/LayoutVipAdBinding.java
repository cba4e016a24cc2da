/*
 * Wraps an inflated layout_vip_ad tree whose ConstraintLayout root holds a text view, three
 * LinearLayouts and an included loading layout. inflate forwards the root to bind. bind resolves
 * each id in order and wraps the loading child in its own VmActionLoadingBinding, so the loading
 * field is a binding rather than a view. The object is built only when every lookup, including the
 * nested bind, has succeeded.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

/**
 * Holds each view with an id in R.layout.layout_vip_ad.
 */
public final class LayoutVipAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView erxuanyiTv;

  @NonNull
  public final LinearLayout foodLl;

  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final LinearLayout topll;

  @NonNull
  public final LinearLayout vipLl;

  private LayoutVipAdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView erxuanyiTv, @NonNull LinearLayout foodLl, @NonNull VmActionLoadingBinding loading, @NonNull LinearLayout topll, @NonNull LinearLayout vipLl) {
    this.rootView = rootView;
    this.erxuanyiTv = erxuanyiTv;
    this.foodLl = foodLl;
    this.loading = loading;
    this.topll = topll;
    this.vipLl = vipLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipAdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root carries no container layout params, so its XML size attributes
    // take effect only through a later addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a true attachToParent adds the root by hand before bind,
    // and so needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_vip_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipAdBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.erxuanyi_tv;
      TextView erxuanyiTv = ViewBindings.findChildViewById(rootView, id);
      if (erxuanyiTv == null) {
        break missingId;
      }

      id = R.id.food_ll;
      LinearLayout foodLl = ViewBindings.findChildViewById(rootView, id);
      if (foodLl == null) {
        break missingId;
      }

      id = R.id.loading;
      // Kept as a plain View because the included layout's root type is handled by the nested
      // binding. This check only confirms that something with the loading id exists.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Runs after the loading check and before topll and vip_ll are looked up. Whatever
      // VmActionLoadingBinding.bind throws passes straight out of this method, unconverted by the
      // missingId label.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.topll;
      LinearLayout topll = ViewBindings.findChildViewById(rootView, id);
      if (topll == null) {
        break missingId;
      }

      id = R.id.vip_ll;
      LinearLayout vipLl = ViewBindings.findChildViewById(rootView, id);
      if (vipLl == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the nested loading binding is stored in place of the
      // raw loading view.
      return new LayoutVipAdBinding((ConstraintLayout) rootView, erxuanyiTv, foodLl, binding_loading, topll, vipLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
