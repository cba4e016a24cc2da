/*
 * Binds the layout_new_wheel_picker layout to typed view references: a day picker, a month picker,
 * a year picker and three TextViews. Both inflate overloads end in bind, which looks up each child
 * by id. At the first child that is missing, bind throws NullPointerException naming that id; if
 * all are found, it builds the binding. The result holds the root ConstraintLayout, returned by
 * getRoot, and the six children as final fields.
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

import com.itheima.wheelpicker.widgets.WheelYearPicker;
import com.obrato.hb.R;
import com.obrato.hb.ui.widget.wheel.range.RangeWheelDayPicker;
import com.obrato.hb.ui.widget.wheel.range.RangeWheelMonthPicker;

public final class LayoutNewWheelPickerBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RangeWheelDayPicker wheelDatePickerDay;

  @NonNull
  public final TextView wheelDatePickerDayTv;

  @NonNull
  public final RangeWheelMonthPicker wheelDatePickerMonth;

  @NonNull
  public final TextView wheelDatePickerMonthTv;

  @NonNull
  public final WheelYearPicker wheelDatePickerYear;

  @NonNull
  public final TextView wheelDatePickerYearTv;

  /**
   * Private, so instances come only from bind, which calls it only after all six lookups have
   * returned non-null views.
   */
  private LayoutNewWheelPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RangeWheelDayPicker wheelDatePickerDay, @NonNull TextView wheelDatePickerDayTv,
      @NonNull RangeWheelMonthPicker wheelDatePickerMonth, @NonNull TextView wheelDatePickerMonthTv,
      @NonNull WheelYearPicker wheelDatePickerYear, @NonNull TextView wheelDatePickerYearTv) {
    this.rootView = rootView;
    this.wheelDatePickerDay = wheelDatePickerDay;
    this.wheelDatePickerDayTv = wheelDatePickerDayTv;
    this.wheelDatePickerMonth = wheelDatePickerMonth;
    this.wheelDatePickerMonthTv = wheelDatePickerMonthTv;
    this.wheelDatePickerYear = wheelDatePickerYear;
    this.wheelDatePickerYearTv = wheelDatePickerYearTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewWheelPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewWheelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching happens
    // in addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_new_wheel_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewWheelPickerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing leaves its id in "id".
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; the only other exit
    // is the return at the block's end.
    missingId: {
      // Lookup order decides which id is reported. For example, if the day picker is found but
      // wheelDatePickerDayTv is not, id still holds R.id.wheelDatePickerDayTv at the break, so the
      // message names that id.
      id = R.id.wheelDatePickerDay;
      RangeWheelDayPicker wheelDatePickerDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelDatePickerDay == null) {
        break missingId;
      }

      id = R.id.wheelDatePickerDayTv;
      TextView wheelDatePickerDayTv = ViewBindings.findChildViewById(rootView, id);
      if (wheelDatePickerDayTv == null) {
        break missingId;
      }

      id = R.id.wheelDatePickerMonth;
      RangeWheelMonthPicker wheelDatePickerMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelDatePickerMonth == null) {
        break missingId;
      }

      id = R.id.wheelDatePickerMonthTv;
      TextView wheelDatePickerMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (wheelDatePickerMonthTv == null) {
        break missingId;
      }

      id = R.id.wheelDatePickerYear;
      WheelYearPicker wheelDatePickerYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelDatePickerYear == null) {
        break missingId;
      }

      id = R.id.wheelDatePickerYearTv;
      TextView wheelDatePickerYearTv = ViewBindings.findChildViewById(rootView, id);
      if (wheelDatePickerYearTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new LayoutNewWheelPickerBinding((ConstraintLayout) rootView, wheelDatePickerDay,
          wheelDatePickerDayTv, wheelDatePickerMonth, wheelDatePickerMonthTv, wheelDatePickerYear,
          wheelDatePickerYearTv);
    }
    // getResourceName turns the int id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
