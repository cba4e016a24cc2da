// Stand-in for CalendarView's month view base (com.haibin.calendarview), not served here, under the
// name and field names the app's day views (app.calendar.ProgressDayView, LayoutSchemeDayView) use.
// It lays the shown month out in rows of seven cells (Sunday first) and asks the subclass to draw
// each day: i丨 draws the selected background, li丨丨ILlLl the scheme, lilL the text. A tap selects
// the day in its CalendarView.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;
import java.util.List;

import model.CalendarDate;

public abstract class Li_2 extends View {
    /** Cell width and height. */
    protected int 丨丨I, 丨iLILLL;
    /** Text baseline within a cell. */
    protected float LLLIILli;
    /** Scheme background, selected background. */
    protected Paint ilI丨丨L = new Paint(Paint.ANTI_ALIAS_FLAG), 丨II = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Day texts: current month, other or disabled, selected, today, with a scheme. */
    protected Paint i丨1lLLI = textPaint(0xFF333333), IIII丨II = textPaint(0xFFCCCCCC),
            l丨LILi丨L = textPaint(0xFFFFFFFF), 丨1Li丨丨 = textPaint(0xFFFF2E40), Ili丨1II丨丨 = textPaint(0xFF333333);

    CalendarView host;
    List<CalendarDate> days = Collections.emptyList();
    int firstColumn;

    public Li_2(Context context) {
        super(context);
        ilI丨丨L.setColor(0xFF00DB7E);
        丨II.setColor(0x3300DB7E);
    }

    private Paint textPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(14 * getContext().getResources().getDisplayMetrics().density);
        return paint;
    }

    /** Called before drawing, once the cell size is known. */
    public void iLLLIili丨() {
    }

    public abstract boolean i丨(Canvas canvas, CalendarDate calendar, int x, int y, boolean hasScheme);

    public abstract void li丨丨ILlLl(Canvas canvas, CalendarDate calendar, int x, int y);

    public abstract void lilL(Canvas canvas, CalendarDate calendar, int x, int y, boolean hasScheme, boolean isSelected);

    private int rows() {
        return (firstColumn + days.size() + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rowHeight = (int) (52 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(rowHeight * Math.max(rows(), 1), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (days.isEmpty()) return;
        丨丨I = getWidth() / 7;
        丨iLILLL = getHeight() / rows();
        LLLIILli = 丨iLILLL / 2f - (i丨1lLLI.ascent() + i丨1lLLI.descent()) / 2;
        iLLLIili丨();
        CalendarDate selected = host == null ? null : host.selected;
        for (int i = 0; i < days.size(); i++) {
            CalendarDate day = days.get(i);
            int cell = firstColumn + i;
            int x = (cell % 7) * 丨丨I, y = (cell / 7) * 丨iLILLL;
            boolean isSelected = selected != null && selected.toString().equals(day.toString());
            boolean selectedDrawn = isSelected && i丨(canvas, day, x, y, day.hasScheme);
            if (day.hasScheme && !selectedDrawn) li丨丨ILlLl(canvas, day, x, y);
            lilL(canvas, day, x, y, day.hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && 丨丨I > 0 && 丨iLILLL > 0) {
            int index = ((int) event.getY() / 丨iLILLL) * 7 + (int) event.getX() / 丨丨I - firstColumn;
            if (host != null && index >= 0 && index < days.size()) host.onDayClick(days.get(index));
        }
        return true;
    }
}
