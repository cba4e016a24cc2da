/*
 * Wheel picker listing the days of one month: setting the year or month rebuilds the day list
 * through updateDayList, and setSelectedDay scrolls the wheel to a 1-based day. The month setters
 * take months 1 to 12 and store them 0-based, as Calendar expects. Day lists are shared by every
 * instance through a static cache keyed by the month's length.
 */
package com.itheima.wheelpicker.widgets;

import picker.IWheelDayPicker;

import android.content.Context;
import android.util.AttributeSet;

import com.itheima.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Day picker.
 */
public class WheelDayPicker extends WheelPicker
        implements IWheelDayPicker {

    /**
     * Keyed by the number of days in the month, so all pickers showing 30-day months receive the
     * same list object.
     */
    public static final Map<Integer, List<Integer>> dayListCache = new HashMap<>();
    public Calendar calendar = Calendar.getInstance();
    public int year = calendar.get(Calendar.YEAR);
    public int month = calendar.get(Calendar.MONTH);
    public int selectedDay;


    public WheelDayPicker(Context context) {
        this(context, null);
    }

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The picker starts on today; the list is built before scrolling so that the target
        // position exists.
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        updateDayList();
        scrollToSelectedDay();
    }

    @Override
    public int getCurrentDay() {
        // Reads the day from the list entry under the wheel, through its string form, rather than
        // from selectedDay.
        return Integer.valueOf(String.valueOf(getData().get(getCurrentItemPosition())));
    }

    @Override
    public int getMonth() {
        return month;
    }

    @Override
    public int getSelectedDay() {
        return selectedDay;
    }

    @Override
    public int getYear() {
        return year;
    }

    @Override
    public void setYearAndMonth(int year, int month) {
        this.year = year;
        // A caller's 2 (February) is stored as 1, which is Calendar.FEBRUARY.
        this.month = month - 1;
        updateDayList();
    }

    @Override
    public void setMonth(int month) {
        this.month = month - 1;
        updateDayList();
    }

    @Override
    public void setSelectedDay(int day) {
        this.selectedDay = day;
        scrollToSelectedDay();
    }

    @Override
    public void setYear(int year) {
        this.year = year;
        updateDayList();
    }

    public final void updateDayList() {
        // Setting the day to 1 first keeps a day such as 31 from rolling February forward into
        // March, which would give 31 instead of 28 or 29.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<Integer> dayList = dayListCache.get(maxDays);

        if (dayList == null) {
            dayList = new ArrayList<>();
            for (int i = 1; i <= maxDays; i++) {
                dayList.add(i);
            }
            dayListCache.put(maxDays, dayList);
        }
        super.setData(dayList);
    }

    public final void scrollToSelectedDay() {
        // Day 1 sits at position 0; the day list is not rebuilt here.
        setSelectedItemPosition(selectedDay - 1);
    }

    @Override
    public void setData(List data) {
        // Data reaches the wheel only through updateDayList, which calls the superclass directly.
        throw new UnsupportedOperationException("You can not invoke setData " +
                "in WheelDayPicker");
    }
}
