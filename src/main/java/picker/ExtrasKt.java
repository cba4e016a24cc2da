/*
 * Only the selected month can be set; the current month is read-only here.
 */
package picker;

/**
 * A month wheel (com.obrato.hb.ui.widget.wheel.range.RangeWheelMonthPicker).
 */
public interface ExtrasKt {
    int getCurrentMonth();

    int getSelectedMonth();

    void setSelectedMonth(int month);
}
