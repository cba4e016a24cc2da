/*
 * Inflates or wraps the fragment_new_target_time layout and holds final references to its seven
 * id-bearing views: six TextViews and a WheelDatePicker. Each inflate overload finishes in bind,
 * which resolves the ids in a fixed order and calls the private constructor only once all seven
 * are found. The first missing id aborts with a NullPointerException that names it.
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

import com.itheima.wheelpicker.widgets.WheelDatePicker;
import com.obrato.hb.R;

/**
 * Holds each view with an id in R.layout.fragment_new_target_time.
 */
public final class FragmentNewTargetTimeBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout before it lands here, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView idRecommendTv;

  @NonNull
  public final TextView tvIsUp;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvToKeep;

  @NonNull
  public final TextView tvWeekNum;

  @NonNull
  public final TextView tvWeekWeight;

  /**
   * Found by the id year_wheel. This class only locates the picker and sets none of its values.
   */
  @NonNull
  public final WheelDatePicker yearWheel;

  /**
   * Private; only bind calls it, after every null check has passed.
   */
  private FragmentNewTargetTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView idRecommendTv, @NonNull TextView tvIsUp, @NonNull TextView tvNext, @NonNull TextView tvToKeep, @NonNull TextView tvWeekNum, @NonNull TextView tvWeekWeight, @NonNull WheelDatePicker yearWheel) {
    this.rootView = rootView;
    this.idRecommendTv = idRecommendTv;
    this.tvIsUp = tvIsUp;
    this.tvNext = tvNext;
    this.tvToKeep = tvToKeep;
    this.tvWeekNum = tvWeekNum;
    this.tvWeekWeight = tvWeekWeight;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the XML root are ignored and nothing is
   * attached.
   */
  @NonNull
  public static FragmentNewTargetTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewTargetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the inflater returns the root itself while still building its layout
    // params from parent. Attaching, if asked, follows with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_new_target_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewTargetTimeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Order decides the report: with tv_is_up and year_wheel both absent, the break comes at
      // tv_is_up and only that id is named.
      id = R.id.id_recommend_tv;
      TextView idRecommendTv = ViewBindings.findChildViewById(rootView, id);
      if (idRecommendTv == null) {
        break missingId;
      }

      id = R.id.tv_is_up;
      TextView tvIsUp = ViewBindings.findChildViewById(rootView, id);
      if (tvIsUp == null) {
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

      id = R.id.tv_week_num;
      TextView tvWeekNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekNum == null) {
        break missingId;
      }

      id = R.id.tv_week_weight;
      TextView tvWeekWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekWeight == null) {
        break missingId;
      }

      id = R.id.year_wheel;
      WheelDatePicker yearWheel = ViewBindings.findChildViewById(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      return new FragmentNewTargetTimeBinding((ConstraintLayout) rootView, idRecommendTv, tvIsUp, tvNext, tvToKeep, tvWeekNum, tvWeekWeight, yearWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
