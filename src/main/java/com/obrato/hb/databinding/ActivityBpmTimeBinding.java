/*
 * Caches references to the eleven required child views of the activity_bpm_time layout along with
 * its ConstraintLayout root. Both inflate overloads inflate that layout and pass the root to bind,
 * which can also wrap a root inflated elsewhere. bind looks up each id in a fixed order and builds
 * the holder only when all are present; otherwise it throws, naming the first id that was not
 * found. All fields are final, so each reference stays fixed for the life of the holder.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;
import com.obrato.widget.StatusBarHolder;

public final class ActivityBpmTimeBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText etCustom;

  @NonNull
  public final FrameLayout flConfirmContainer;

  @NonNull
  public final TextView minutesTv;

  @NonNull
  public final RecyclerView rvBpm;

  @NonNull
  public final TextView selectSubTv;

  @NonNull
  public final StatusBarHolder statusBarHolder;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RadiusTextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  /**
   * Private: only bind calls it, and only after every lookup has returned a view.
   */
  private ActivityBpmTimeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull EditText etCustom, @NonNull FrameLayout flConfirmContainer,
      @NonNull TextView minutesTv, @NonNull RecyclerView rvBpm, @NonNull TextView selectSubTv,
      @NonNull StatusBarHolder statusBarHolder, @NonNull FrameLayout titleBar,
      @NonNull TextView titleTv, @NonNull RadiusTextView tvConfirm, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.etCustom = etCustom;
    this.flConfirmContainer = flConfirmContainer;
    this.minutesTv = minutesTv;
    this.rvBpm = rvBpm;
    this.selectSubTv = selectSubTv;
    this.statusBarHolder = statusBarHolder;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBpmTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBpmTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root even when parent
    // is given; parent then only supplies layout params.
    View root = inflater.inflate(R.layout.activity_bpm_time, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBpmTimeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.et_custom;
      EditText etCustom = ViewBindings.findChildViewById(rootView, id);
      if (etCustom == null) {
        break missingId;
      }

      id = R.id.fl_confirm_container;
      FrameLayout flConfirmContainer = ViewBindings.findChildViewById(rootView, id);
      if (flConfirmContainer == null) {
        break missingId;
      }

      // minutes_tv is checked between fl_confirm_container and rv_bpm, so if it and later views
      // are all missing, minutes_tv is the id named in the error.
      id = R.id.minutes_tv;
      TextView minutesTv = ViewBindings.findChildViewById(rootView, id);
      if (minutesTv == null) {
        break missingId;
      }

      id = R.id.rv_bpm;
      RecyclerView rvBpm = ViewBindings.findChildViewById(rootView, id);
      if (rvBpm == null) {
        break missingId;
      }

      id = R.id.select_sub_tv;
      TextView selectSubTv = ViewBindings.findChildViewById(rootView, id);
      if (selectSubTv == null) {
        break missingId;
      }

      id = R.id.status_bar_holder;
      StatusBarHolder statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RadiusTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is unchecked and happens only once every lookup has passed,
      // so missing views are reported first.
      return new ActivityBpmTimeBinding((ConstraintLayout) rootView, backBtn, etCustom,
          flConfirmContainer, minutesTv, rvBpm, selectSubTv, statusBarHolder, titleBar, titleTv,
          tvConfirm, tvHint);
    }
    // The error carries the resource name from getResourceName; for example, a missing tv_hint
    // gives a message ending in id/tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
