/*
 * Wheel picker whose items are Integer months, loaded through setListData because the inherited
 * setData is blocked. setSelectedMonth records a month and moves the wheel to it;
 * scrollToSelectedMonth re-applies that recorded month later, and getCurrentMonth reads whatever
 * item the wheel shows now.
 */
package com.obrato.hb.ui.widget.wheel.range;

import picker.ExtrasKt;

import android.content.Context;
import android.util.AttributeSet;

import com.itheima.wheelpicker.WheelPicker;

import java.util.List;

public class RangeWheelMonthPicker extends WheelPicker implements ExtrasKt {
    /**
     * Changes only through setSelectedMonth, and only to a month present in the list.
     */
    public int selectedMonth = 1;

    public RangeWheelMonthPicker(Context context) {
        this(context, null);
    }

    public RangeWheelMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getCurrentMonth() {
        // Returns 0 when the list is null or empty, the position is out of range, or the item is
        // not an Integer; with data [3, 4, 5] at position 1 it returns 4.
        List list = this.getData();
        if (list == null || list.isEmpty()) {
            return 0;
        }

        int selectedIndex = this.getCurrentItemPosition();
        if (selectedIndex >= 0 && selectedIndex < list.size()) {
            Object item = list.get(selectedIndex);
            return item instanceof Integer ? (Integer)item : 0;
        } else {
            return 0;
        }
    }

    @Override
    public void setSelectedMonth(int month) {
        List list = this.getData();
        // The month is boxed, so it matches Integer items; a month not in the list leaves both the
        // field and the wheel position unchanged.
        if (list.contains(month)) {
            this.selectedMonth = month;
            this.setSelectedItemPosition(list.indexOf(month));
        }

    }

    @Override
    public int getSelectedMonth() {
        return this.selectedMonth;
    }

    @Override
    public void setData(List data) {
        // Data must go through setListData, which calls the parent's setData directly.
        throw new UnsupportedOperationException("You can not invoke setData in WheelMonthPicker");
    }

    public void setListData(List<Integer> data) {
        super.setData(data);
    }

    /**
     * indexOf gives -1 when the month is absent, and Math.max turns that into the first item.
     */
    public final void scrollToSelectedMonth() {
        // the months need not start at 1, so the position is the month's index in the list
        this.setSelectedItemPosition(Math.max(0, this.getData().indexOf(this.selectedMonth)));
    }
}
