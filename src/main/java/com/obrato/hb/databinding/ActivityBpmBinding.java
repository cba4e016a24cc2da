/*
 * Caches references to the thirteen required child views of the activity_bpm layout, together with
 * its ConstraintLayout root, so callers can reach them as fields instead of through repeated id
 * lookups. Both inflate overloads inflate that layout and hand the result to bind, and bind can
 * also be called on a root inflated elsewhere. bind resolves the ids one by one in a fixed order
 * and builds the holder only when every view is found; otherwise it throws, naming the first id it
 * could not find. Every field is final and non-null, so a holder never changes once built.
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

public final class ActivityBpmBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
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
  public final RadiusTextView tvBpm150;

  @NonNull
  public final RadiusTextView tvBpm180;

  @NonNull
  public final RadiusTextView tvBpm200;

  @NonNull
  public final RadiusTextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so instances come only from bind, which passes a view for every parameter after
   * checking each lookup for null.
   */
  private ActivityBpmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull EditText etCustom, @NonNull FrameLayout flConfirmContainer,
      @NonNull RecyclerView rvBpm, @NonNull TextView selectSubTv,
      @NonNull StatusBarHolder statusBarHolder, @NonNull FrameLayout titleBar,
      @NonNull TextView titleTv, @NonNull RadiusTextView tvBpm150, @NonNull RadiusTextView tvBpm180,
      @NonNull RadiusTextView tvBpm200, @NonNull RadiusTextView tvConfirm,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.etCustom = etCustom;
    this.flConfirmContainer = flConfirmContainer;
    this.rvBpm = rvBpm;
    this.selectSubTv = selectSubTv;
    this.statusBarHolder = statusBarHolder;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
    this.tvBpm150 = tvBpm150;
    this.tvBpm180 = tvBpm180;
    this.tvBpm200 = tvBpm200;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBpmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not applied against any
    // container, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBpmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which bind
    // needs, rather than parent. When a parent is given it still supplies the root's layout
    // params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_bpm, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is invoked
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBpmBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the one that failed. When
      // several views are absent, only the first in this order (back_btn, then et_custom, and so
      // on) is reported.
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

      id = R.id.tv_bpm_150;
      RadiusTextView tvBpm150 = ViewBindings.findChildViewById(rootView, id);
      if (tvBpm150 == null) {
        break missingId;
      }

      id = R.id.tv_bpm_180;
      RadiusTextView tvBpm180 = ViewBindings.findChildViewById(rootView, id);
      if (tvBpm180 == null) {
        break missingId;
      }

      id = R.id.tv_bpm_200;
      RadiusTextView tvBpm200 = ViewBindings.findChildViewById(rootView, id);
      if (tvBpm200 == null) {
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

      // The unchecked cast runs only after all lookups pass, so a missing view is reported before
      // a root that is not a ConstraintLayout could raise ClassCastException.
      return new ActivityBpmBinding((ConstraintLayout) rootView, backBtn, etCustom,
          flConfirmContainer, rvBpm, selectSubTv, statusBarHolder, titleBar, titleTv, tvBpm150,
          tvBpm180, tvBpm200, tvConfirm, tvHint);
    }
    // getResourceName turns the int id into a package:type/entry name, so a missing rv_bpm yields
    // a message ending in id/rv_bpm rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
