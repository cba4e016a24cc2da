// Stand-in for CalendarView (com.haibin.calendarview), not served here: shows one month through the
// month view class it is given (a Li_2), marks the days given by setSchemeDate, moves between
// months and reports month changes and selected days. Months are 1-based.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.CalendarDate;

/**
 * Unlike the library's CalendarView, this stub has no month pager and no week or year view: the
 * shown month changes only through the scroll methods, never by a swipe.
 */
public class CalendarView extends FrameLayout {
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub sets no date range, so nothing here ever calls onCalendarOutOfRange, unlike
         * the library, which reports taps outside its range through it.
         */
        void onCalendarOutOfRange(CalendarDate calendar);

        void onCalendarSelect(CalendarDate calendar, boolean isClick);
    }

    private final int curYear, curMonth, curDay;
    private int year, month;
    CalendarDate selected;
    private Map<String, CalendarDate> schemes = new HashMap<>();
    private Li_2 monthView;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener selectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar today = Calendar.getInstance();
        year = curYear = today.get(Calendar.YEAR);
        month = curMonth = today.get(Calendar.MONTH) + 1;
        curDay = today.get(Calendar.DAY_OF_MONTH);
        selected = day(curYear, curMonth, curDay);
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setMonthView(Class<?> cls) {
        try {
            monthView = (Li_2) cls.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        monthView.host = this;
        removeAllViews();
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refresh();
    }

    public void setSchemeDate(Map<String, CalendarDate> schemes) {
        this.schemes = schemes == null ? new HashMap<>() : schemes;
        refresh();
    }

    public void scrollToCurrent() {
        scrollToCalendar(curYear, curMonth, curDay);
    }

    public void scrollToPre() {
        showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
    }

    public void scrollToNext() {
        showMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
    }

    public void scrollToCalendar(int year, int month, int day) {
        selected = day(year, month, day);
        showMonth(year, month);
        refresh();
        if (selectListener != null) selectListener.onCalendarSelect(selected, false);
    }

    void onDayClick(CalendarDate day) {
        selected = day;
        refresh();
        if (selectListener != null) selectListener.onCalendarSelect(day, true);
    }

    private void showMonth(int year, int month) {
        if (year == this.year && month == this.month) return;
        this.year = year;
        this.month = month;
        refresh();
        if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
    }

    private CalendarDate day(int year, int month, int day) {
        CalendarDate date = new CalendarDate();
        date.year = year;
        date.month = month;
        date.day = day;
        date.isToday = year == curYear && month == curMonth && day == curDay;
        CalendarDate scheme = schemes.get(date.toString());
        if (scheme != null) {
            date.hasScheme = true;
            date.schemeText = scheme.schemeText;
        }
        return date;
    }

    private void refresh() {
        if (monthView == null) return;
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        List<CalendarDate> days = new ArrayList<>();
        for (int d = 1; d <= first.getActualMaximum(Calendar.DAY_OF_MONTH); d++) days.add(day(year, month, d));
        monthView.days = days;
        monthView.firstColumn = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        monthView.requestLayout();
        monthView.invalidate();
    }
}
