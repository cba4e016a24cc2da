/*
 * Gives typed access to the views of layout_new_wheel_picker_range: a RangeWheelDayPicker, a
 * RangeWheelMonthPicker, a WheelYearPicker and a TextView for each of them. The inflate overloads
 * inflate that layout and then pass its root to bind. bind fetches the six children by id in a
 * fixed order. It either constructs the binding or throws NullPointerException for the first id
 * not found. getRoot returns the inflated ConstraintLayout.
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

public final class LayoutNewWheelPickerRangeBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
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
   * Only bind calls this, and it does so after all six lookups succeed.
   */
  private LayoutNewWheelPickerRangeBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutNewWheelPickerRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewWheelPickerRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself because attachToRoot is false; parent, if given,
    // only shapes the layout params. The addView call below does the attaching and throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.layout_new_wheel_picker_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewWheelPickerRangeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing leaves its id in "id".
    int id;
    // A null from any lookup jumps out of this block with break. Execution then falls through to
    // the exception, with id still set to the id that failed.
    missingId: {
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

      // Example: if both day views are found but the month picker is not, id is
      // R.id.wheelDatePickerMonth when the break runs, and the month TextView is never looked up.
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

      // Casting the root fails with ClassCastException when the layout's root is some other view
      // type.
      return new LayoutNewWheelPickerRangeBinding((ConstraintLayout) rootView, wheelDatePickerDay,
          wheelDatePickerDayTv, wheelDatePickerMonth, wheelDatePickerMonthTv, wheelDatePickerYear,
          wheelDatePickerYearTv);
    }
    // Converts the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
