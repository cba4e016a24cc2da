// Stand-in for CalendarView's week view base (com.haibin.calendarview), not served here, under the
// name and field names the app's app.calendar.SchemeDayView uses: one row of seven cells with the
// days of the current week (Sunday first), each drawn by the subclass; today is the selected day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.Calendar;

import model.CalendarDate;

public abstract class u4e28u4e28ilII_2 extends View {
    /** Cell width and height. */
    protected int 丨丨I, 丨iLILLL;
    /** Text baseline within a cell. */
    protected float LLLIILli;
    /** Scheme background. */
    protected Paint ilI丨丨L = new Paint(Paint.ANTI_ALIAS_FLAG);

    public u4e28u4e28ilII_2(Context context) {
        super(context);
        ilI丨丨L.setColor(0xFF00DB7E);
    }

    public abstract boolean i丨(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme);

    public abstract void li丨丨ILlLl(Canvas canvas, CalendarDate calendar, int x);

    public abstract void lilL(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (52 * getResources().getDisplayMetrics().density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        丨丨I = getWidth() / 7;
        丨iLILLL = getHeight();
        LLLIILli = 丨iLILLL / 2f + 7 * getResources().getDisplayMetrics().density / 2;
        Calendar c = Calendar.getInstance();
        int today = c.get(Calendar.DAY_OF_YEAR);
        c.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - c.get(Calendar.DAY_OF_WEEK));
        for (int i = 0; i < 7; i++, c.add(Calendar.DAY_OF_MONTH, 1)) {
            CalendarDate day = new CalendarDate();
            day.year = c.get(Calendar.YEAR);
            day.month = c.get(Calendar.MONTH) + 1;
            day.day = c.get(Calendar.DAY_OF_MONTH);
            day.isToday = c.get(Calendar.DAY_OF_YEAR) == today;
            boolean selectedDrawn = day.isToday && i丨(canvas, day, i * 丨丨I, false);
            if (day.hasScheme && !selectedDrawn) li丨丨ILlLl(canvas, day, i * 丨丨I);
            lilL(canvas, day, i * 丨丨I, false, day.isToday);
        }
    }
}
