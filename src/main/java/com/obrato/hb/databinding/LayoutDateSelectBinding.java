/*
 * Holds direct references to the six id'd children of an inflated layout_date_select tree,
 * including a CalendarView, under a ConstraintLayout root. inflate reads the layout and funnels
 * the root into bind. bind resolves each child by id in order and constructs the binding only
 * after all six are found. A missing child ends bind with a NullPointerException carrying that
 * id's resource name, so callers either get every view or nothing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.obrato.hb.R;

/**
 * Holds each view with an id in R.layout.layout_date_select.
 */
public final class LayoutDateSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final ImageView rightTimeIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView todayTv;

  private LayoutDateSelectBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomLl, @NonNull CalendarView calendarView, @NonNull TextView leftTv, @NonNull ImageView rightTimeIv, @NonNull TextView timeTv, @NonNull TextView todayTv) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.calendarView = calendarView;
    this.leftTv = leftTv;
    this.rightTimeIv = rightTimeIv;
    this.timeTv = timeTv;
    this.todayTv = todayTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root without container
    // layout params until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params on the root.
    // The explicit addView then attaches only when asked, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateSelectBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      // The result is cast to CalendarView on assignment, so a view with this id of another type
      // throws ClassCastException here rather than being reported as missing.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.right_time_iv;
      ImageView rightTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (rightTimeIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.today_tv;
      TextView todayTv = ViewBindings.findChildViewById(rootView, id);
      if (todayTv == null) {
        break missingId;
      }

      // All six lookups have passed at this point. The cast still requires the root itself to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new LayoutDateSelectBinding((ConstraintLayout) rootView, bottomLl, calendarView, leftTv, rightTimeIv, timeTv, todayTv);
    }
    // Because id is set before each lookup, it names the first child that was not found; with both
    // time_tv and today_tv absent the message names time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
