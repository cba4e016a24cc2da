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
import com.obrato.hb.ui.widget.Number12ScaleView;
import com.obrato.hb.ui.widget.ScaleRulerView;

/**
 * Holds each view with an id in R.layout.activity_bmi_test.
 */
public final class ActivityBmiTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final ImageView manIv;

  @NonNull
  public final ImageView menCheck;

  @NonNull
  public final ConstraintLayout menCl;

  @NonNull
  public final Number12ScaleView monthRulerView;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final ScaleRulerView rulerHeight;

  @NonNull
  public final ScaleRulerView rulerYear;

  @NonNull
  public final TextView valueTv;

  @NonNull
  public final ImageView womanIv;

  @NonNull
  public final ImageView womenCheck;

  @NonNull
  public final ConstraintLayout womenCl;

  @NonNull
  public final TextView yearTv;

  private ActivityBmiTestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull TextView loginTv, @NonNull ImageView manIv, @NonNull ImageView menCheck, @NonNull ConstraintLayout menCl, @NonNull Number12ScaleView monthRulerView, @NonNull TextView monthTv, @NonNull TextView nextTv, @NonNull ScaleRulerView rulerHeight, @NonNull ScaleRulerView rulerYear, @NonNull TextView valueTv, @NonNull ImageView womanIv, @NonNull ImageView womenCheck, @NonNull ConstraintLayout womenCl, @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.back = back;
    this.loginTv = loginTv;
    this.manIv = manIv;
    this.menCheck = menCheck;
    this.menCl = menCl;
    this.monthRulerView = monthRulerView;
    this.monthTv = monthTv;
    this.nextTv = nextTv;
    this.rulerHeight = rulerHeight;
    this.rulerYear = rulerYear;
    this.valueTv = valueTv;
    this.womanIv = womanIv;
    this.womenCheck = womenCheck;
    this.womenCl = womenCl;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBmiTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmiTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bmi_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBmiTestBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.login_tv;
      TextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.man_iv;
      ImageView manIv = ViewBindings.findChildViewById(rootView, id);
      if (manIv == null) {
        break missingId;
      }

      id = R.id.men_check;
      ImageView menCheck = ViewBindings.findChildViewById(rootView, id);
      if (menCheck == null) {
        break missingId;
      }

      id = R.id.men_cl;
      ConstraintLayout menCl = ViewBindings.findChildViewById(rootView, id);
      if (menCl == null) {
        break missingId;
      }

      id = R.id.month_ruler_view;
      Number12ScaleView monthRulerView = ViewBindings.findChildViewById(rootView, id);
      if (monthRulerView == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.ruler_height;
      ScaleRulerView rulerHeight = ViewBindings.findChildViewById(rootView, id);
      if (rulerHeight == null) {
        break missingId;
      }

      id = R.id.ruler_year;
      ScaleRulerView rulerYear = ViewBindings.findChildViewById(rootView, id);
      if (rulerYear == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      id = R.id.woman_iv;
      ImageView womanIv = ViewBindings.findChildViewById(rootView, id);
      if (womanIv == null) {
        break missingId;
      }

      id = R.id.women_check;
      ImageView womenCheck = ViewBindings.findChildViewById(rootView, id);
      if (womenCheck == null) {
        break missingId;
      }

      id = R.id.women_cl;
      ConstraintLayout womenCl = ViewBindings.findChildViewById(rootView, id);
      if (womenCl == null) {
        break missingId;
      }

      id = R.id.year_tv;
      TextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      return new ActivityBmiTestBinding((ConstraintLayout) rootView, back, loginTv, manIv, menCheck, menCl, monthRulerView, monthTv, nextTv, rulerHeight, rulerYear, valueTv, womanIv, womenCheck, womenCl, yearTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
