/*
 * Wheel picker offering the hours 0 through a ceiling, with a stored selected hour that the
 * setters keep at or below that ceiling. The constructor lists hours up to the current hour of day
 * and selects that hour. setMaxHour rebuilds the list and clamps the stored hour again. Outside
 * callers cannot replace the list, because the public setData throws and the class itself only
 * calls super.setData.
 */
package picker;

import android.content.Context;
import android.util.AttributeSet;

import com.itheima.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HourPicker extends WheelPicker {
    //时间结束时时
    public int maxHour;

    //选的小时
    public int hour;



    /**
     * The list runs 0..maxHour in order, so an hour's value equals its item position.
     */
    public final void clampSelection() {
        if (hour > maxHour) {
            hour = maxHour;
        }
        setSelectedItemPosition(hour);
    }

    public void setSelectedHour(int selectedHour) {
        // Example: -3 becomes 0, and 20 with maxHour 14 becomes 14.
        if (selectedHour < 0) {
            selectedHour = 0;
        } else if (selectedHour > maxHour) {
            selectedHour = maxHour;
        }
        this.hour = selectedHour;
        clampSelection();
    }

    public void setMaxHour(int maxHour) {
        if (maxHour < 0 || maxHour > 23) {
            throw new IllegalArgumentException("Hour must be between 0 and 23");
        } else {
            this.maxHour = maxHour;
        }
        List<Integer> hours = new ArrayList<>();
        for (int h = 0; h <= this.maxHour; h++) {
            hours.add(h);
        }
        super.setData(hours);
        // Re-applying the old hour pulls it under a lowered ceiling.
        setSelectedHour(hour);
    }

    public HourPicker(Context context) {
        this(context, null);
    }

    public HourPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar calendar = Calendar.getInstance();
        maxHour = calendar.get(Calendar.HOUR_OF_DAY);
        List<Integer> hours = new ArrayList<>();
        for (int h = 0; h <= maxHour; h++) {
            hours.add(h);
        }
        super.setData(hours);
        hour=calendar.get(Calendar.HOUR_OF_DAY);
        clampSelection();

    }

    public int getCurrentHour() {
        return (Integer) getData().get(getCurrentItemPosition());
    }

    public int getSelectedHour() {
        return hour;
    }
    @Override
    public void setData(List hours) {
        throw new UnsupportedOperationException ("You can not invoke setData in NewWheelHourPicker");
    }
}
