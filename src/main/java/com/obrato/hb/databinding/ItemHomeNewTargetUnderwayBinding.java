/*
 * Binds the item_home_new_target_underway layout, which has a ConstraintLayout root with two
 * LinearLayouts, seven TextViews and a TargetChartView. The inflate overloads inflate the layout,
 * attach it to the parent only when asked, and pass the root to bind. bind tries the ten ids in a
 * fixed order, keeping the current one in a local variable, and returns a holder only when every
 * view was found. The first absent id ends the search and is turned into a resource name for the
 * NullPointerException message.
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
import com.obrato.hb.ui.widget.TargetChartView;

/**
 * The fields are final and set once in the private constructor, so a binding keeps the same views
 * for its whole life.
 */
public final class ItemHomeNewTargetUnderwayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEndWeight;

  @NonNull
  public final LinearLayout llStartWeight;

  @NonNull
  public final TextView tvUnderwayNowWeek;

  @NonNull
  public final TextView tvUnderwayUnit1;

  @NonNull
  public final TextView tvUnderwayUnit3;

  @NonNull
  public final TextView tvWeekStartWeight;

  @NonNull
  public final TextView tvWeekStartWeightPrivacy;

  @NonNull
  public final TextView tvWeekTargetWeight;

  @NonNull
  public final TextView tvWeekTargetWeightPrivacy;

  /**
   * Declared as TargetChartView, so the view under weight_view in the layout must be that widget
   * or a subclass of it.
   */
  @NonNull
  public final TargetChartView weightView;

  /**
   * The argument order mirrors the lookup order in bind; any view added to the layout needs a
   * matching parameter, field and lookup.
   */
  private ItemHomeNewTargetUnderwayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEndWeight, @NonNull LinearLayout llStartWeight,
      @NonNull TextView tvUnderwayNowWeek, @NonNull TextView tvUnderwayUnit1,
      @NonNull TextView tvUnderwayUnit3, @NonNull TextView tvWeekStartWeight,
      @NonNull TextView tvWeekStartWeightPrivacy, @NonNull TextView tvWeekTargetWeight,
      @NonNull TextView tvWeekTargetWeightPrivacy, @NonNull TargetChartView weightView) {
    this.rootView = rootView;
    this.llEndWeight = llEndWeight;
    this.llStartWeight = llStartWeight;
    this.tvUnderwayNowWeek = tvUnderwayNowWeek;
    this.tvUnderwayUnit1 = tvUnderwayUnit1;
    this.tvUnderwayUnit3 = tvUnderwayUnit3;
    this.tvWeekStartWeight = tvWeekStartWeight;
    this.tvWeekStartWeightPrivacy = tvWeekStartWeightPrivacy;
    this.tvWeekTargetWeight = tvWeekTargetWeight;
    this.tvWeekTargetWeightPrivacy = tvWeekTargetWeightPrivacy;
    this.weightView = weightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewTargetUnderwayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewTargetUnderwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attachment is the separate addView step,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_new_target_underway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewTargetUnderwayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run from ll_end_weight to weight_view; for example, when the first three views are
    // found and tv_underway_unit1 is not, the block is left with id set to that id, and the
    // remaining six views are never searched for.
    missingId: {
      id = R.id.ll_end_weight;
      LinearLayout llEndWeight = ViewBindings.findChildViewById(rootView, id);
      if (llEndWeight == null) {
        break missingId;
      }

      id = R.id.ll_start_weight;
      LinearLayout llStartWeight = ViewBindings.findChildViewById(rootView, id);
      if (llStartWeight == null) {
        break missingId;
      }

      id = R.id.tv_underway_now_week;
      TextView tvUnderwayNowWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderwayNowWeek == null) {
        break missingId;
      }

      id = R.id.tv_underway_unit1;
      TextView tvUnderwayUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderwayUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_underway_unit3;
      TextView tvUnderwayUnit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderwayUnit3 == null) {
        break missingId;
      }

      id = R.id.tv_week_start_weight;
      TextView tvWeekStartWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekStartWeight == null) {
        break missingId;
      }

      // Each of the two plain-and-privacy text view pairs is looked up separately, and a missing
      // privacy view fails the whole bind just like any other.
      id = R.id.tv_week_start_weight_privacy;
      TextView tvWeekStartWeightPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekStartWeightPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_week_target_weight;
      TextView tvWeekTargetWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTargetWeight == null) {
        break missingId;
      }

      id = R.id.tv_week_target_weight_privacy;
      TextView tvWeekTargetWeightPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTargetWeightPrivacy == null) {
        break missingId;
      }

      id = R.id.weight_view;
      // The generic lookup casts the found view to TargetChartView, so a view of another type
      // under this id throws a ClassCastException rather than being reported as missing.
      TargetChartView weightView = ViewBindings.findChildViewById(rootView, id);
      if (weightView == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout, and the arguments are passed in the order the
      // constructor expects.
      return new ItemHomeNewTargetUnderwayBinding((ConstraintLayout) rootView, llEndWeight,
          llStartWeight, tvUnderwayNowWeek, tvUnderwayUnit1, tvUnderwayUnit3, tvWeekStartWeight,
          tvWeekStartWeightPrivacy, tvWeekTargetWeight, tvWeekTargetWeightPrivacy, weightView);
    }
    // Only one id is ever named, even when more than one view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
