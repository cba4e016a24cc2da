// Stand-in for WheelPicker's date wheel (com.itheima.wheelpicker.widgets), not served here: a wheel
// of the days between two dates; a drag that ends on a day reports it to the listener.
package com.itheima.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.itheima.wheelpicker.WheelPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WheelDatePicker extends WheelPicker {
    public interface OnDateSelectedListener {
        void onDateSelected(WheelDatePicker picker, Date date);
    }

    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private final List<Date> dates = new ArrayList<>();
    private OnDateSelectedListener listener;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The days from start to end, both included, as the wheel's items. */
    public void setDateRange(Date start, Date end) {
        dates.clear();
        List<String> labels = new ArrayList<>();
        Calendar day = dayOf(start);
        Calendar last = dayOf(end);
        while (!day.after(last)) {
            dates.add(day.getTime());
            labels.add(format.format(day.getTime()));
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        setData(labels);
    }

    public void setSelectedDate(Date date) {
        String label = format.format(date);
        for (int i = 0; i < dates.size(); i++) {
            if (format.format(dates.get(i)).equals(label)) setSelectedItemPosition(i);
        }
    }

    public Date getCurrentDate() {
        return dates.isEmpty() ? null : dates.get(getCurrentItemPosition());
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onItemSelected(int position) {
        if (listener != null && position < dates.size()) listener.onDateSelected(this, dates.get(position));
    }

    private static Calendar dayOf(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }
}
