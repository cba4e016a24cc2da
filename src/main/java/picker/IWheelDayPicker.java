package picker;

/**
 * A day wheel (com.itheima.wheelpicker.widgets.WheelDayPicker): year and 0-based month set the
 * days shown; months are passed 1-based.
 */
public interface IWheelDayPicker {
    int getCurrentDay();

    int getSelectedDay();

    void setSelectedDay(int day);

    int getYear();

    void setYear(int year);

    int getMonth();

    void setMonth(int month);

    void setYearAndMonth(int year, int month);
}
