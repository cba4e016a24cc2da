/*
 * Draws calendar day cells as progress rings. A day's scheme text is parsed as a whole number,
 * turned into degrees by toAngle, and drawn as a coloured arc starting at the top, with a grey
 * track arc for the rest of the circle. iLLLIili丨 sets radius, which i丨 and li丨丨ILlLl both read,
 * so until it runs their circles and arcs have radius 0. isFuture compares a date with the
 * device's current day; it keeps future days from getting a background circle and decides which
 * paint their number uses.
 */
package app.calendar;

import model.CalendarDate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.Li_2;

import java.util.Calendar;

/**
 * 以圆弧显示进度的日历日期视图
 */
public class ProgressDayView extends Li_2 {

    /**
     * Both arcs are strokes 2.2 dp wide: at density 3 that is 6.6 + 0.5 = 7.1, truncated to 7 px.
     */
    public Paint progressPaint = new Paint();
    public Paint trackPaint = new Paint();
    public int radius;

    public ProgressDayView(Context context) {
        super(context);
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(dpToPx(context, 2.2f));
        progressPaint.setColor(0xBBF54A00);

        trackPaint.setAntiAlias(true);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(dpToPx(context, 2.2f));
        trackPaint.setColor(0x90CFCFCF);
    }

    /**
     * Compares year, then month, then day with today in the default time zone. Calendar.MONTH is
     * zero-based, hence the + 1, so calendar.month is compared as 1-based. Any later month of the
     * current year counts as future whatever the day, and today itself returns false.
     */
    public final boolean isFuture(CalendarDate calendar) {
        int year = calendar.year;
        int month = calendar.month;
        int day = calendar.day;
        Calendar today = Calendar.getInstance();
        int currentYear = today.get(Calendar.YEAR);
        int currentMonth = today.get(Calendar.MONTH) + 1;
        int currentDay = today.get(Calendar.DAY_OF_MONTH);
        if (year > currentYear) {
            return true;
        } else if (year == currentYear && month > currentMonth) {
            return true;
        } else return year == currentYear && month == currentMonth && day > currentDay;
    }

    // 按日期项宽高计算圆半径
    @Override
    public void iLLLIili丨() {
        // Integer division comes first: min(100, 120)/11 = 9, times 4 gives 36.
        radius = Math.min(丨丨I, 丨iLILLL) / 11 * 4;
    }


    // 非未来日期绘制圆形背景
    @Override
    public boolean i丨(Canvas canvas, CalendarDate calendar, int x, int y, boolean hasScheme) {
        // Future days get no background circle. Both paths return false.
        if (isFuture(calendar)) {
            return false;
        }
        canvas.drawCircle(x + 丨丨I / 2, y + 丨iLILLL / 2, radius, 丨II);
        return false;
    }

    // 绘制日期文字
    @Override
    public void lilL(Canvas canvas, CalendarDate calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + 丨丨I / 2;
        // Every number is centred at x + 丨丨I / 2 on the baseline y + LLLIILli.
        float top = y + LLLIILli;
        // A selected day uses IIII丨II if it is in the future and l丨LILi丨L otherwise, then returns
        // before the unselected paints.
        if (isSelected) {
            if (isFuture(calendar))
                canvas.drawText(String.valueOf(calendar.day), cx, top, IIII丨II);
            else
                canvas.drawText(String.valueOf(calendar.day), cx, top, l丨LILi丨L);
            return;
        }
        if (hasScheme) {
            // Paint choice checks isToday first, then the date's own hasScheme field, which is
            // separate from the hasScheme parameter.
            canvas.drawText(String.valueOf(calendar.day), cx, top, calendar.isToday ? 丨1Li丨丨 : calendar.hasScheme ? Ili丨1II丨丨 : IIII丨II);
        } else {
            canvas.drawText(String.valueOf(calendar.day), cx, top, calendar.isToday ? 丨1Li丨丨 : calendar.hasScheme ? i丨1lLLI : IIII丨II);
            // For a future day the number is drawn a second time in IIII丨II, on top of the first
            // drawing.
            if (isFuture(calendar)) {
                canvas.drawText(String.valueOf(calendar.day), cx, top, IIII丨II);
            }
        }
    }

    // 按标记文字中的百分比绘制进度圆弧
    @Override
    public void li丨丨ILlLl(Canvas canvas, CalendarDate calendar, int x, int y) {
        int centerX = x + 丨丨I / 2;
        int centerY = y + 丨iLILLL / 2;
        // schemeText must hold a plain integer, or Integer.parseInt throws NumberFormatException.
        // For "75" the angle is 270, so the progress arc sweeps 270 degrees clockwise from -90
        // (the top) and the track covers the last 90 degrees from 180.
        int degree = toAngle(Integer.parseInt(calendar.schemeText));
        canvas.drawArc(new RectF(centerX - radius, centerY - radius, centerX + radius,
                centerY + radius), -90, degree, false, progressPaint);
        canvas.drawArc(new RectF(centerX - radius, centerY - radius, centerX + radius,
                centerY + radius), degree - 90, 360 - degree, false, trackPaint);
    }


    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }


    /**
     * Maps a 0–100 value to 0–360 degrees at 3.6 per unit, truncated: 33 gives 118.8, which
     * becomes 118.
     */
    public static int toAngle(int progress) {
        return (int) (progress * 3.6);
    }
}
