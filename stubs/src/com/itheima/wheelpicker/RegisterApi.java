// Stand-in for WheelPicker's base of the date wheels (com.itheima.wheelpicker), not served here:
// the project's WheelDayPicker extends it; it is a WheelPicker.
package com.itheima.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;

public class RegisterApi extends WheelPicker {
    public RegisterApi(Context context) {
        this(context, null);
    }

    public RegisterApi(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
