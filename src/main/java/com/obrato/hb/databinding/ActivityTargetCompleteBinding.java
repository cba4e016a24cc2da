/*
 * Inflates or binds the target-complete screen layout, holding one image and five text views. bind
 * looks up arrow_iv, fail_tv, init_weight_tv, next_tv, target_weight_tv and text_tv in that order.
 * It returns a binding only when all six exist and otherwise throws with the first missing name.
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

/**
 * Holds each view with an id in R.layout.activity_target_complete.
 */
public final class ActivityTargetCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView failTv;

  @NonNull
  public final TextView initWeightTv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView targetWeightTv;

  @NonNull
  public final TextView textTv;

  /**
   * The constructor is private; every argument has passed its null check in bind before it arrives
   * here.
   */
  private ActivityTargetCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIv, @NonNull TextView failTv, @NonNull TextView initWeightTv, @NonNull TextView nextTv, @NonNull TextView targetWeightTv, @NonNull TextView textTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.failTv = failTv;
    this.initWeightTv = initWeightTv;
    this.nextTv = nextTv;
    this.targetWeightTv = targetWeightTv;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root is not attached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this step parent contributes only layout params; adding the root to it depends on the
    // check below.
    View root = inflater.inflate(R.layout.activity_target_complete, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, and the root is added as the parent's
      // last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetCompleteBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.fail_tv;
      TextView failTv = ViewBindings.findChildViewById(rootView, id);
      if (failTv == null) {
        break missingId;
      }

      id = R.id.init_weight_tv;
      TextView initWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (initWeightTv == null) {
        break missingId;
      }

      id = R.id.next_tv;
      // The detail binding also uses the id next_tv. Each binding searches only within its own
      // root, so the shared id does not clash.
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.target_weight_tv;
      TextView targetWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (targetWeightTv == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ActivityTargetCompleteBinding((ConstraintLayout) rootView, arrowIv, failTv, initWeightTv, nextTv, targetWeightTv, textTv);
    }
    // If, say, init_weight_tv is missing but arrow_iv and fail_tv exist, the third lookup breaks
    // out and the message ends in ":id/init_weight_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
