package model;

import java.util.Locale;

/**
 * One day of the month calendar (com.haibin.calendarview.CalendarView and the app.calendar day
 * views). month is 1-based. toString() gives "yyyyMMdd", the key of CalendarView.setSchemeDate.
 */
public class CalendarDate {
    public int year;
    public int month;
    public int day;
    public boolean isToday;
    public boolean hasScheme;
    public String schemeText;

    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }
}
