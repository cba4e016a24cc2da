/*
 * Inflates or binds the target screen layout and holds its twenty-three id-bearing children. These
 * are fifteen text views, two image views, two LinearLayouts, two RecyclerViews, and two project
 * widgets, TargetChartView and TargetKeepProgress. bind checks the ids in alphabetical order of
 * their names, from back to tv_target_plan_total_weight, and throws naming the first absent one. A
 * returned binding therefore has every field set, and it holds no state beyond these references.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;
import com.obrato.hb.ui.widget.TargetChartView;
import com.obrato.hb.ui.widget.TargetKeepProgress;

/**
 * Holds each view with an id in R.layout.activity_target.
 */
public final class ActivityTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView changeFoodTv;

  /**
   * The field is declared as TargetChartView although its id is circular_progress_bar. The lookup
   * casts to this type, so the layout must use that widget or a subclass of it.
   */
  @NonNull
  public final TargetChartView circularProgressBar;

  @NonNull
  public final TextView currentWeight;

  @NonNull
  public final TextView detailBtnTv;

  @NonNull
  public final TextView foodTitleTv;

  @NonNull
  public final TextView goFoodDakaTv;

  /**
   * This is held as a LinearLayout; views inside it that have no id get no field of their own.
   */
  @NonNull
  public final LinearLayout groupWeight;

  @NonNull
  public final TextView latestWeight;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final LinearLayout proLl;

  /**
   * TargetKeepProgress is a project widget, and its type is enforced by the assignment in bind.
   */
  @NonNull
  public final TargetKeepProgress progressKeep;

  /**
   * The binding only holds this RecyclerView and rv_week_calendar; it sets no adapter or layout
   * manager on either of them.
   */
  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvWeekCalendar;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView syncTv;

  @NonNull
  public final TextView targetWeight;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView totalCalTv;

  @NonNull
  public final TextView tvRecommendSport;

  @NonNull
  public final TextView tvTargetPlanProgressPercent;

  @NonNull
  public final TextView tvTargetPlanTotalType;

  @NonNull
  public final TextView tvTargetPlanTotalWeight;

  /**
   * The parameter order matches the lookup order in bind. Fifteen parameters share the TextView
   * type, so changing one order without the other would still compile but would put views in the
   * wrong fields.
   */
  private ActivityTargetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull TextView changeFoodTv, @NonNull TargetChartView circularProgressBar, @NonNull TextView currentWeight, @NonNull TextView detailBtnTv, @NonNull TextView foodTitleTv, @NonNull TextView goFoodDakaTv, @NonNull LinearLayout groupWeight, @NonNull TextView latestWeight, @NonNull ImageView moreIv, @NonNull LinearLayout proLl, @NonNull TargetKeepProgress progressKeep, @NonNull RecyclerView rvRecommend, @NonNull RecyclerView rvWeekCalendar, @NonNull TextView stateTv, @NonNull TextView syncTv, @NonNull TextView targetWeight, @NonNull TextView timeTv, @NonNull TextView totalCalTv, @NonNull TextView tvRecommendSport, @NonNull TextView tvTargetPlanProgressPercent, @NonNull TextView tvTargetPlanTotalType, @NonNull TextView tvTargetPlanTotalWeight) {
    this.rootView = rootView;
    this.back = back;
    this.changeFoodTv = changeFoodTv;
    this.circularProgressBar = circularProgressBar;
    this.currentWeight = currentWeight;
    this.detailBtnTv = detailBtnTv;
    this.foodTitleTv = foodTitleTv;
    this.goFoodDakaTv = goFoodDakaTv;
    this.groupWeight = groupWeight;
    this.latestWeight = latestWeight;
    this.moreIv = moreIv;
    this.proLl = proLl;
    this.progressKeep = progressKeep;
    this.rvRecommend = rvRecommend;
    this.rvWeekCalendar = rvWeekCalendar;
    this.stateTv = stateTv;
    this.syncTv = syncTv;
    this.targetWeight = targetWeight;
    this.timeTv = timeTv;
    this.totalCalTv = totalCalTv;
    this.tvRecommendSport = tvRecommendSport;
    this.tvTargetPlanProgressPercent = tvTargetPlanProgressPercent;
    this.tvTargetPlanTotalType = tvTargetPlanTotalType;
    this.tvTargetPlanTotalWeight = tvTargetPlanTotalWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root is neither attached nor sized from a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout params come from that
    // container, while attachment waits for the check below.
    View root = inflater.inflate(R.layout.activity_target, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; the root is added as its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The twenty-three lookups run in sequence, and the first missing one stops the block. Later
      // ids are not checked, so supplying one missing view may reveal the next.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.change_food_tv;
      TextView changeFoodTv = ViewBindings.findChildViewById(rootView, id);
      if (changeFoodTv == null) {
        break missingId;
      }

      id = R.id.circular_progress_bar;
      // A view with this id that is not a TargetChartView fails here with a ClassCastException,
      // not with the missing-view message.
      TargetChartView circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.current_weight;
      TextView currentWeight = ViewBindings.findChildViewById(rootView, id);
      if (currentWeight == null) {
        break missingId;
      }

      id = R.id.detail_btn_tv;
      TextView detailBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (detailBtnTv == null) {
        break missingId;
      }

      id = R.id.food_title_tv;
      TextView foodTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (foodTitleTv == null) {
        break missingId;
      }

      id = R.id.go_food_daka_tv;
      TextView goFoodDakaTv = ViewBindings.findChildViewById(rootView, id);
      if (goFoodDakaTv == null) {
        break missingId;
      }

      id = R.id.group_weight;
      // The lookup searches beneath the root, so this finds group_weight at any depth, not only
      // among direct children.
      LinearLayout groupWeight = ViewBindings.findChildViewById(rootView, id);
      if (groupWeight == null) {
        break missingId;
      }

      id = R.id.latest_weight;
      TextView latestWeight = ViewBindings.findChildViewById(rootView, id);
      if (latestWeight == null) {
        break missingId;
      }

      id = R.id.more_iv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.pro_ll;
      LinearLayout proLl = ViewBindings.findChildViewById(rootView, id);
      if (proLl == null) {
        break missingId;
      }

      id = R.id.progress_keep;
      // Like circular_progress_bar, this id must resolve to the project widget type or the
      // assignment throws.
      TargetKeepProgress progressKeep = ViewBindings.findChildViewById(rootView, id);
      if (progressKeep == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.rv_week_calendar;
      RecyclerView rvWeekCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvWeekCalendar == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.sync_tv;
      TextView syncTv = ViewBindings.findChildViewById(rootView, id);
      if (syncTv == null) {
        break missingId;
      }

      id = R.id.target_weight;
      TextView targetWeight = ViewBindings.findChildViewById(rootView, id);
      if (targetWeight == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.total_cal_tv;
      TextView totalCalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalCalTv == null) {
        break missingId;
      }

      id = R.id.tv_recommend_sport;
      TextView tvRecommendSport = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendSport == null) {
        break missingId;
      }

      id = R.id.tv_target_plan_progress_percent;
      // This and the two lookups after it share the tv_target_plan_ prefix but are checked as
      // separate ids. Each one can fail on its own.
      TextView tvTargetPlanProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetPlanProgressPercent == null) {
        break missingId;
      }

      id = R.id.tv_target_plan_total_type;
      TextView tvTargetPlanTotalType = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetPlanTotalType == null) {
        break missingId;
      }

      id = R.id.tv_target_plan_total_weight;
      TextView tvTargetPlanTotalWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetPlanTotalWeight == null) {
        break missingId;
      }

      // Each argument here is non-null, since every null led to a break before this line. The
      // order must match the constructor's parameters.
      return new ActivityTargetBinding((ConstraintLayout) rootView, back, changeFoodTv, circularProgressBar, currentWeight, detailBtnTv, foodTitleTv, goFoodDakaTv, groupWeight, latestWeight, moreIv, proLl, progressKeep, rvRecommend, rvWeekCalendar, stateTv, syncTv, targetWeight, timeTv, totalCalTv, tvRecommendSport, tvTargetPlanProgressPercent, tvTargetPlanTotalType, tvTargetPlanTotalWeight);
    }
    // For example, if every view exists except sync_tv, the sixteenth lookup returns null, id
    // holds R.id.sync_tv, and the message ends in ":id/sync_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
