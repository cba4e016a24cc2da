package com.obrato.hb.ui.widget.wheel.range;

import android.content.Context;
import android.util.AttributeSet;

import com.itheima.wheelpicker.widgets.WheelDayPicker;

/** The day wheel beside {@link RangeWheelMonthPicker} in the range pickers. */
public class RangeWheelDayPicker extends WheelDayPicker {
    public RangeWheelDayPicker(Context context) {
        this(context, null);
    }

    public RangeWheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
