/*
 * Provides typed access to the views of the VIP screen layout, one of which is itself an included
 * layout wrapped in its own binding. The inflate overloads create the tree and call bind. bind
 * resolves nine ids in order and builds the object once all of them are present, throwing with the
 * first missing id otherwise. The loading entry is the only one that is not a plain view: bind
 * wraps it in a nested binding before it continues with the remaining lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

/**
 * Holds each view with an id in R.layout.activity_vip.
 */
public final class ActivityVipBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView confirmIv;

  @NonNull
  public final ImageView lineIv;

  /**
   * Holds the binding of an included layout rather than a view, so the included views are reached
   * through this object.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final TextView shixiaoTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final RecyclerView vipRv;

  @NonNull
  public final TextView vipTime;

  @NonNull
  public final TextView yonghuTv;

  /**
   * Private, so instances come only from bind, which passes the already wrapped loading binding
   * rather than the raw view.
   */
  private ActivityVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull ImageView confirmIv, @NonNull ImageView lineIv, @NonNull VmActionLoadingBinding loading, @NonNull TextView shixiaoTv, @NonNull TextView stateTv, @NonNull RecyclerView vipRv, @NonNull TextView vipTime, @NonNull TextView yonghuTv) {
    this.rootView = rootView;
    this.back = back;
    this.confirmIv = confirmIv;
    this.lineIv = lineIv;
    this.loading = loading;
    this.shixiaoTv = shixiaoTv;
    this.stateTv = stateTv;
    this.vipRv = vipRv;
    this.vipTime = vipTime;
    this.yonghuTv = yonghuTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value handed to bind. The parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that holds all nine ids, including the root of the
   * included loading layout.
   */
  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm_iv;
      ImageView confirmIv = ViewBindings.findChildViewById(rootView, id);
      if (confirmIv == null) {
        break missingId;
      }

      id = R.id.line_iv;
      ImageView lineIv = ViewBindings.findChildViewById(rootView, id);
      if (lineIv == null) {
        break missingId;
      }

      id = R.id.loading;
      // Fetched as a plain View because it is the root of the included layout. A missing include
      // is therefore reported under R.id.loading.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Wrapped immediately, before the later lookups run. If a later id is missing, this nested
      // binding is discarded together with everything else.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.shixiao_tv;
      TextView shixiaoTv = ViewBindings.findChildViewById(rootView, id);
      if (shixiaoTv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.vip_rv;
      RecyclerView vipRv = ViewBindings.findChildViewById(rootView, id);
      if (vipRv == null) {
        break missingId;
      }

      id = R.id.vip_time;
      TextView vipTime = ViewBindings.findChildViewById(rootView, id);
      if (vipTime == null) {
        break missingId;
      }

      id = R.id.yonghu_tv;
      TextView yonghuTv = ViewBindings.findChildViewById(rootView, id);
      if (yonghuTv == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast fails if the root is not a
      // ConstraintLayout.
      return new ActivityVipBinding((ConstraintLayout) rootView, back, confirmIv, lineIv, binding_loading, shixiaoTv, stateTv, vipRv, vipTime, yonghuTv);
    }
    // Example: if vip_time is absent, the lookups from back through vip_rv succeed, and the
    // exception names vip_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
