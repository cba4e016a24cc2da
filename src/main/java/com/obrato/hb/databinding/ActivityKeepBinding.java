/*
 * Inflates or binds the keep screen layout and holds its ten id-bearing children, among them a
 * ScaleRulerView from the project. Both inflate paths finish in bind. bind checks the ids from
 * back through warning_tv in the order listed and throws on the first absent one, so a returned
 * binding always has every field set. Callers use getRoot for the content view and the public
 * fields to read or update the children.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;
import com.obrato.hb.ui.widget.ScaleRulerView;

/**
 * Holds each view with an id in R.layout.activity_keep.
 */
public final class ActivityKeepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView firstArrowIv;

  @NonNull
  public final TextView firstTv;

  /**
   * The field is typed to the project widget, so the view with id ruler_weight must be a
   * ScaleRulerView or a subclass of it.
   */
  @NonNull
  public final ScaleRulerView rulerWeight;

  /**
   * This is declared as an ImageView despite the Tv suffix; the type comes from the lookup in
   * bind, not from the name.
   */
  @NonNull
  public final ImageView secondArrowTv;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvToKeep;

  @NonNull
  public final TextView warningTv;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityKeepBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull ImageView firstArrowIv, @NonNull TextView firstTv, @NonNull ScaleRulerView rulerWeight, @NonNull ImageView secondArrowTv, @NonNull TextView secondTv, @NonNull TextView tipsTv, @NonNull TextView tvNext, @NonNull TextView tvToKeep, @NonNull TextView warningTv) {
    this.rootView = rootView;
    this.back = back;
    this.firstArrowIv = firstArrowIv;
    this.firstTv = firstTv;
    this.rulerWeight = rulerWeight;
    this.secondArrowTv = secondArrowTv;
    this.secondTv = secondTv;
    this.tipsTv = tipsTv;
    this.tvNext = tvNext;
    this.tvToKeep = tvToKeep;
    this.warningTv = warningTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeepBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_keep, parent, false);
    // Adding after inflating means bind receives the inflated view itself. Inflating with attach
    // set to true would instead have returned the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeepBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.first_arrow_iv;
      ImageView firstArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (firstArrowIv == null) {
        break missingId;
      }

      id = R.id.first_tv;
      TextView firstTv = ViewBindings.findChildViewById(rootView, id);
      if (firstTv == null) {
        break missingId;
      }

      id = R.id.ruler_weight;
      // If a view with this id exists but is not a ScaleRulerView, this fails with a cast error
      // rather than reaching the missing-id path.
      ScaleRulerView rulerWeight = ViewBindings.findChildViewById(rootView, id);
      if (rulerWeight == null) {
        break missingId;
      }

      id = R.id.second_arrow_tv;
      ImageView secondArrowTv = ViewBindings.findChildViewById(rootView, id);
      if (secondArrowTv == null) {
        break missingId;
      }

      id = R.id.second_tv;
      TextView secondTv = ViewBindings.findChildViewById(rootView, id);
      if (secondTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_to_keep;
      TextView tvToKeep = ViewBindings.findChildViewById(rootView, id);
      if (tvToKeep == null) {
        break missingId;
      }

      id = R.id.warning_tv;
      // This is the last check, so reaching the return below means all ten lookups succeeded.
      TextView warningTv = ViewBindings.findChildViewById(rootView, id);
      if (warningTv == null) {
        break missingId;
      }

      return new ActivityKeepBinding((ConstraintLayout) rootView, back, firstArrowIv, firstTv, rulerWeight, secondArrowTv, secondTv, tipsTv, tvNext, tvToKeep, warningTv);
    }
    // This point is reached only through a break, so id names the lookup that failed. For example,
    // if tips_tv is absent while the six before it exist, the message ends in ":id/tips_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
