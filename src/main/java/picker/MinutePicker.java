/*
 * Wheel picker offering minutes 0 through a ceiling and remembering a selected minute that the
 * setters keep at or below that ceiling. At construction, both the ceiling and the selection are
 * the current minute of the hour, and the list 0..ceiling is loaded through the parent.
 * setMaxMinute checks the range, rebuilds the list, then clamps the stored minute again. The
 * overriding setData rejects outside replacement of the list.
 */
package picker;

import android.content.Context;
import android.util.AttributeSet;

import com.itheima.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MinutePicker extends WheelPicker {

    //时间结束时时分
    public int maxMinute;

    //选的分钟
    public int minute;



    /**
     * The list starts at 0 and steps by 1, so minute 12 is item position 12.
     */
    public final void clampSelection() {
        if (minute > maxMinute) {
            minute = maxMinute;
        }
        setSelectedItemPosition(minute);
    }

    public void setSelectedMinute(int selectedMinute) {
        if (selectedMinute < 0) {
            selectedMinute = 0;
        } else if (selectedMinute > maxMinute) {
            selectedMinute = maxMinute;
        }
        this.minute = selectedMinute;
        clampSelection();
    }

    public void setMaxMinute(int maxMinute) {
        // Rejects out-of-range input before maxMinute or the list changes.
        if (maxMinute < 0 || maxMinute > 59) {
            throw new IllegalArgumentException("Minute must be between 0 and 59");
        } else {
            this.maxMinute = maxMinute;
        }
        List<Integer> minutes = new ArrayList<>();
        for (int m = 0; m <= this.maxMinute; m++) {
            minutes.add(m);
        }
        super.setData(minutes);
        setSelectedMinute(minute);
    }

    public MinutePicker(Context context) {
        this(context, null);
    }

    public MinutePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar calendar = Calendar.getInstance();
        maxMinute = calendar.get(Calendar.MINUTE);
        List<Integer> minutes = new ArrayList<>();
        for (int min = 0; min <= maxMinute; min++) {
            minutes.add(min);
        }
        super.setData(minutes);

        minute=calendar.get(Calendar.MINUTE);
        clampSelection();

    }
    public int getCurrentMinute() {
        // Reads the value at the wheel's current position, which can differ from the stored minute
        // returned by getSelectedMinute.
        return (Integer) getData().get(getCurrentItemPosition());
    }
    public int getSelectedMinute() {
        return minute;
    }
    @Override
    public void setData(List minutes) {
        throw new UnsupportedOperationException ("You can not invoke setData in NewWheelMinutePicker");
    }
}
