/*
 * Inflates or binds the health-manager screen layout and holds each of its id-bearing children,
 * including an included loading layout that is wrapped in its own binding. Both inflate overloads
 * end in bind. bind looks up each required child in a fixed order and either builds the binding
 * from all of them or throws naming the first id it could not find. An instance only hands out the
 * view references and keeps no other state.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

/**
 * Holds each view with an id in R.layout.activity_health_manager.
 */
public final class ActivityHealthManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etCustom;

  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView sendIv;

  private ActivityHealthManagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull EditText etCustom, @NonNull VmActionLoadingBinding loading, @NonNull RecyclerView recycler, @NonNull ImageView sendIv) {
    this.rootView = rootView;
    this.back = back;
    this.etCustom = etCustom;
    this.loading = loading;
    this.recycler = recycler;
    this.sendIv = sendIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it; attaching is left to the
    // step below. If attachToParent is true, parent must not be null, because addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.activity_health_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthManagerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_custom;
      EditText etCustom = ViewBindings.findChildViewById(rootView, id);
      if (etCustom == null) {
        break missingId;
      }

      id = R.id.loading;
      // The included layout is found as a plain View because the type of its root is handled by
      // its own binding.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The included binding is built before recycler and send_iv are checked. A missing child
      // inside the included layout therefore surfaces before a missing later id here.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.send_iv;
      ImageView sendIv = ViewBindings.findChildViewById(rootView, id);
      if (sendIv == null) {
        break missingId;
      }

      return new ActivityHealthManagerBinding((ConstraintLayout) rootView, back, etCustom, binding_loading, recycler, sendIv);
    }
    // id still holds the last id tried, so the message names the first absent child. For example,
    // a missing et_custom gives a resource name ending in ":id/et_custom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
