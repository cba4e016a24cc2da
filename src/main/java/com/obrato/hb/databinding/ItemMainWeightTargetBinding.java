/*
 * Binds the item_main_weight_target layout, which has a LinearLayout root, to fourteen typed
 * fields. inflate builds the tree and passes it to bind. bind checks fourteen ids in a fixed order
 * and wraps keep_view and under_view in their own nested bindings through those classes' bind
 * methods. The first id not found stops the search and is reported by resource name in a
 * NullPointerException. Once every view is found, all of them go to the private constructor in one
 * call.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;
import com.obrato.hb.ui.widget.WeightTrendChartView;

public final class ItemMainWeightTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clWeekReport;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final FrameLayout flTargetCard;

  /**
   * Holds the binding built from the view with id keep_view, not the view itself, so the included
   * layout's children are reached through that binding's fields.
   */
  @NonNull
  public final ItemHomeNewTargetKeepBinding keepView;

  @NonNull
  public final TextView setTv;

  @NonNull
  public final RadiusTextView startNextTv;

  @NonNull
  public final LinearLayout successView;

  @NonNull
  public final ConstraintLayout targetInitView;

  @NonNull
  public final ImageView targetMenIv;

  @NonNull
  public final ConstraintLayout trendCard;

  @NonNull
  public final TextView tvTrendTitle;

  @NonNull
  public final TextView tvWeekReport;

  /**
   * Like keepView, this is a nested binding, built from the view with id under_view.
   */
  @NonNull
  public final ItemHomeNewTargetUnderwayBinding underView;

  @NonNull
  public final WeightTrendChartView weightTrendView;

  private ItemMainWeightTargetBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clWeekReport, @NonNull TextView detailTv,
      @NonNull FrameLayout flTargetCard, @NonNull ItemHomeNewTargetKeepBinding keepView,
      @NonNull TextView setTv, @NonNull RadiusTextView startNextTv,
      @NonNull LinearLayout successView, @NonNull ConstraintLayout targetInitView,
      @NonNull ImageView targetMenIv, @NonNull ConstraintLayout trendCard,
      @NonNull TextView tvTrendTitle, @NonNull TextView tvWeekReport,
      @NonNull ItemHomeNewTargetUnderwayBinding underView,
      @NonNull WeightTrendChartView weightTrendView) {
    this.rootView = rootView;
    this.clWeekReport = clWeekReport;
    this.detailTv = detailTv;
    this.flTargetCard = flTargetCard;
    this.keepView = keepView;
    this.setTv = setTv;
    this.startNextTv = startNextTv;
    this.successView = successView;
    this.targetInitView = targetInitView;
    this.targetMenIv = targetMenIv;
    this.trendCard = trendCard;
    this.tvTrendTitle = tvTrendTitle;
    this.tvWeekReport = tvWeekReport;
    this.underView = underView;
    this.weightTrendView = weightTrendView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainWeightTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainWeightTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only supplies layout params; whether the root is added is
    // decided by the branch below, so it is added at most once.
    View root = inflater.inflate(R.layout.item_main_weight_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainWeightTargetBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so a break always leaves id naming the view that
    // was not found. Lookups run in declaration order, and the first gap wins.
    missingId: {
      id = R.id.cl_week_report;
      ConstraintLayout clWeekReport = ViewBindings.findChildViewById(rootView, id);
      if (clWeekReport == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.fl_target_card;
      FrameLayout flTargetCard = ViewBindings.findChildViewById(rootView, id);
      if (flTargetCard == null) {
        break missingId;
      }

      id = R.id.keep_view;
      // Typed as a plain View because only its presence is checked here; the nested bind does the
      // typed lookups inside it.
      View keepView = ViewBindings.findChildViewById(rootView, id);
      if (keepView == null) {
        break missingId;
      }
      // This nested bind runs before set_tv is checked, so anything it throws ends this method
      // before the later ids are looked up.
      ItemHomeNewTargetKeepBinding binding_keepView = ItemHomeNewTargetKeepBinding.bind(keepView);

      id = R.id.set_tv;
      TextView setTv = ViewBindings.findChildViewById(rootView, id);
      if (setTv == null) {
        break missingId;
      }

      id = R.id.start_next_tv;
      RadiusTextView startNextTv = ViewBindings.findChildViewById(rootView, id);
      if (startNextTv == null) {
        break missingId;
      }

      id = R.id.success_view;
      LinearLayout successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }

      id = R.id.target_init_view;
      ConstraintLayout targetInitView = ViewBindings.findChildViewById(rootView, id);
      if (targetInitView == null) {
        break missingId;
      }

      id = R.id.target_men_iv;
      ImageView targetMenIv = ViewBindings.findChildViewById(rootView, id);
      if (targetMenIv == null) {
        break missingId;
      }

      id = R.id.trend_card;
      ConstraintLayout trendCard = ViewBindings.findChildViewById(rootView, id);
      if (trendCard == null) {
        break missingId;
      }

      id = R.id.tv_trend_title;
      TextView tvTrendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendTitle == null) {
        break missingId;
      }

      id = R.id.tv_week_report;
      TextView tvWeekReport = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekReport == null) {
        break missingId;
      }

      id = R.id.under_view;
      View underView = ViewBindings.findChildViewById(rootView, id);
      if (underView == null) {
        break missingId;
      }
      // Same ordering as keep_view: a failure inside this nested bind stops the method before
      // weight_trend_view is checked.
      ItemHomeNewTargetUnderwayBinding binding_underView = ItemHomeNewTargetUnderwayBinding.bind(underView);

      id = R.id.weight_trend_view;
      WeightTrendChartView weightTrendView = ViewBindings.findChildViewById(rootView, id);
      if (weightTrendView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a LinearLayout. Several
      // parameters share a type, such as the TextViews and ConstraintLayouts, so arguments passed
      // in the wrong order would still compile but bind the wrong views.
      return new ItemMainWeightTargetBinding((LinearLayout) rootView, clWeekReport, detailTv,
          flTargetCard, binding_keepView, setTv, startNextTv, successView, targetInitView,
          targetMenIv, trendCard, tvTrendTitle, tvWeekReport, binding_underView, weightTrendView);
    }
    // getResourceName turns the stored int into a full resource name for the message; for example,
    // a missing trend_card gives a message ending in id/trend_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
