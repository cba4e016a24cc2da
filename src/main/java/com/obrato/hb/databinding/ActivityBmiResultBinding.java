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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

/**
 * Holds each view with an id in R.layout.activity_bmi_result.
 */
public final class ActivityBmiResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bmiValueText;

  @NonNull
  public final TextView btnReTest;

  @NonNull
  public final TextView btnToHome;

  @NonNull
  public final ImageView indicatorImage;

  @NonNull
  public final LinearLayout loadLl;

  @NonNull
  public final ConstraintLayout resultCl;

  @NonNull
  public final View trackView;

  @NonNull
  public final TextView tvNormalRange;

  @NonNull
  public final TextView tvStandardWeight;

  @NonNull
  public final TextView tvSuggestion;

  @NonNull
  public final TextView typeTv1;

  @NonNull
  public final TextView typeTv2;

  @NonNull
  public final TextView typeTv3;

  @NonNull
  public final TextView typeTv4;

  @NonNull
  public final TextView typeTv5;

  private ActivityBmiResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bmiValueText, @NonNull TextView btnReTest, @NonNull TextView btnToHome, @NonNull ImageView indicatorImage, @NonNull LinearLayout loadLl, @NonNull ConstraintLayout resultCl, @NonNull View trackView, @NonNull TextView tvNormalRange, @NonNull TextView tvStandardWeight, @NonNull TextView tvSuggestion, @NonNull TextView typeTv1, @NonNull TextView typeTv2, @NonNull TextView typeTv3, @NonNull TextView typeTv4, @NonNull TextView typeTv5) {
    this.rootView = rootView;
    this.bmiValueText = bmiValueText;
    this.btnReTest = btnReTest;
    this.btnToHome = btnToHome;
    this.indicatorImage = indicatorImage;
    this.loadLl = loadLl;
    this.resultCl = resultCl;
    this.trackView = trackView;
    this.tvNormalRange = tvNormalRange;
    this.tvStandardWeight = tvStandardWeight;
    this.tvSuggestion = tvSuggestion;
    this.typeTv1 = typeTv1;
    this.typeTv2 = typeTv2;
    this.typeTv3 = typeTv3;
    this.typeTv4 = typeTv4;
    this.typeTv5 = typeTv5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBmiResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bmi_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBmiResultBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bmi_value_text;
      TextView bmiValueText = ViewBindings.findChildViewById(rootView, id);
      if (bmiValueText == null) {
        break missingId;
      }

      id = R.id.btn_re_test;
      TextView btnReTest = ViewBindings.findChildViewById(rootView, id);
      if (btnReTest == null) {
        break missingId;
      }

      id = R.id.btn_to_home;
      TextView btnToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnToHome == null) {
        break missingId;
      }

      id = R.id.indicator_image;
      ImageView indicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImage == null) {
        break missingId;
      }

      id = R.id.load_ll;
      LinearLayout loadLl = ViewBindings.findChildViewById(rootView, id);
      if (loadLl == null) {
        break missingId;
      }

      id = R.id.result_cl;
      ConstraintLayout resultCl = ViewBindings.findChildViewById(rootView, id);
      if (resultCl == null) {
        break missingId;
      }

      id = R.id.track_view;
      View trackView = ViewBindings.findChildViewById(rootView, id);
      if (trackView == null) {
        break missingId;
      }

      id = R.id.tv_normal_range;
      TextView tvNormalRange = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalRange == null) {
        break missingId;
      }

      id = R.id.tv_standard_weight;
      TextView tvStandardWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardWeight == null) {
        break missingId;
      }

      id = R.id.tv_suggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      id = R.id.type_tv1;
      TextView typeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (typeTv1 == null) {
        break missingId;
      }

      id = R.id.type_tv2;
      TextView typeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (typeTv2 == null) {
        break missingId;
      }

      id = R.id.type_tv3;
      TextView typeTv3 = ViewBindings.findChildViewById(rootView, id);
      if (typeTv3 == null) {
        break missingId;
      }

      id = R.id.type_tv4;
      TextView typeTv4 = ViewBindings.findChildViewById(rootView, id);
      if (typeTv4 == null) {
        break missingId;
      }

      id = R.id.type_tv5;
      TextView typeTv5 = ViewBindings.findChildViewById(rootView, id);
      if (typeTv5 == null) {
        break missingId;
      }

      return new ActivityBmiResultBinding((ConstraintLayout) rootView, bmiValueText, btnReTest, btnToHome, indicatorImage, loadLl, resultCl, trackView, tvNormalRange, tvStandardWeight, tvSuggestion, typeTv1, typeTv2, typeTv3, typeTv4, typeTv5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
