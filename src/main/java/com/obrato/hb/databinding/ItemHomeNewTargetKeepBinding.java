/*
 * Binds the item_home_new_target_keep layout, whose LinearLayout root holds a
 * TargetHomeKeepProgress widget and a TextView. The inflate overloads create the root, attach it
 * only on request, and pass it to bind. bind finds both children in order and either returns the
 * holder or throws a NullPointerException that names the first absent id.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;
import com.obrato.hb.ui.widget.TargetHomeKeepProgress;

public final class ItemHomeNewTargetKeepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TargetHomeKeepProgress keepProgress;

  @NonNull
  public final TextView tvPlanKeepCurrentProgress;

  private ItemHomeNewTargetKeepBinding(@NonNull LinearLayout rootView,
      @NonNull TargetHomeKeepProgress keepProgress,
      @NonNull TextView tvPlanKeepCurrentProgress) {
    this.rootView = rootView;
    this.keepProgress = keepProgress;
    this.tvPlanKeepCurrentProgress = tvPlanKeepCurrentProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is the concrete LinearLayout, so callers can use its methods on the root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ItemHomeNewTargetKeepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewTargetKeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false keeps the parent's layout parameters; the explicit
    // addView below is the only attach step.
    View root = inflater.inflate(R.layout.item_home_new_target_keep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewTargetKeepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.keep_progress;
      // The lookup casts to TargetHomeKeepProgress, so a view under keep_progress of any other
      // class throws a ClassCastException here instead of taking the missing-view path.
      TargetHomeKeepProgress keepProgress = ViewBindings.findChildViewById(rootView, id);
      if (keepProgress == null) {
        break missingId;
      }

      id = R.id.tv_plan_keep_current_progress;
      TextView tvPlanKeepCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanKeepCurrentProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; both children have already been
      // checked as non-null.
      return new ItemHomeNewTargetKeepBinding((LinearLayout) rootView, keepProgress,
          tvPlanKeepCurrentProgress);
    }
    // For example, if keep_progress is found but the text view is not, id still holds
    // R.id.tv_plan_keep_current_progress, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
