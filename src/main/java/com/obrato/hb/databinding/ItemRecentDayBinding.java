/*
 * Binds the item_recent_day layout to a circular progress view and two text views under a
 * ConstraintLayout root. The root itself also fills the backgroundView field. inflate builds the
 * tree and hands it to bind. bind finds the three children by id and returns a binding over them,
 * or throws a NullPointerException naming the first id that is missing.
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
import com.obrato.hb.ui.widget.CircleProgressV2;

public final class ItemRecentDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, since bind assigns the root itself here instead of looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final CircleProgressV2 progress;

  @NonNull
  public final TextView tvDaysNum;

  @NonNull
  public final TextView tvWeekName;

  private ItemRecentDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundView, @NonNull CircleProgressV2 progress,
      @NonNull TextView tvDaysNum, @NonNull TextView tvWeekName) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.progress = progress;
    this.tvDaysNum = tvDaysNum;
    this.tvWeekName = tvWeekName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under the control of the branch below; parent only provides
    // layout params, so the root is added once at most.
    View root = inflater.inflate(R.layout.item_recent_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root has no lookup to fail, so id is first set for progress; every break comes after
      // an assignment and so names a real missing child.
      ConstraintLayout backgroundView = (ConstraintLayout) rootView;

      id = R.id.progress;
      CircleProgressV2 progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_days_num;
      TextView tvDaysNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysNum == null) {
        break missingId;
      }

      id = R.id.tv_week_name;
      TextView tvWeekName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekName == null) {
        break missingId;
      }

      // rootView and backgroundView are passed as the same instance, so a change made through
      // either field shows on both.
      return new ItemRecentDayBinding((ConstraintLayout) rootView, backgroundView, progress,
          tvDaysNum, tvWeekName);
    }
    // Turns the stored id into its resource name, e.g. a missing tv_week_name gives a message
    // ending in id/tv_week_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
