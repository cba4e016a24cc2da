// Stand-in for WheelPicker's WheelYearPicker (com.itheima.wheelpicker.widgets), not served here: a
// wheel of the years 1900 to 2100 that starts on the current year.
package com.itheima.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.itheima.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelYearPicker extends WheelPicker {
    private static final int START = 1900;

    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Integer> years = new ArrayList<>();
        for (int y = START; y <= 2100; y++) years.add(y);
        setData(years);
        setSelectedItemPosition(Calendar.getInstance().get(Calendar.YEAR) - START);
    }
}
