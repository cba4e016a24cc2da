/*
 * Draws one day cell of a calendar month grid on top of Li_2 by overriding three of its drawing
 * hooks. i丨 paints a filled circle behind days that have a scheme. lilL writes the day number, or
 * "今" for today, with the scheme text below it. li丨丨ILlLl draws nothing. The six paints are set up
 * once in the constructor and reused on every draw, and lilL picks among them from the isSelected
 * and hasScheme flags.
 */
package app.calendar;

import model.CalendarDate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.haibin.calendarview.Li_2;

public class LayoutSchemeDayView extends Li_2 {

    /**
     * All text paints use CENTER alignment, so the x given to drawText, x + 丨丨I / 2, is where each
     * string is centred.
     */
    public Paint dayPaint = new Paint();
    public Paint schemePaint = new Paint();
    public Paint infoPaint = new Paint();
    public Paint selectedDayPaint = new Paint();
    public Paint selectedSchemePaint = new Paint();
    /**
     * Used for day numbers when hasScheme is false: the same size and weight as dayPaint but a
     * light grey instead of #333333.
     */
    public Paint disabledDayPaint = new Paint();
    /**
     * Written by i丨 just before each circle is drawn; it stays 0 until the first scheme day is
     * drawn.
     */
    public int radius;

    /**
     * infoPaint gets no text size or bold here, unlike the other five paints.
     */
    public LayoutSchemeDayView(Context context) {
        super(context);
        selectedDayPaint.setAntiAlias(true);
        selectedDayPaint.setStyle(Paint.Style.FILL);
        selectedDayPaint.setTextAlign(Paint.Align.CENTER);
        selectedDayPaint.setFakeBoldText(true);
        selectedDayPaint.setColor(Color.WHITE);
        // Day numbers are 14 dp and scheme text is 10 dp; at a density of 3.0 these become 42 px
        // and 30 px.
        selectedDayPaint.setTextSize(dpToPx(getContext(), 14));

        selectedSchemePaint.setAntiAlias(true);
        selectedSchemePaint.setStyle(Paint.Style.FILL);
        selectedSchemePaint.setTextAlign(Paint.Align.CENTER);
        selectedSchemePaint.setFakeBoldText(true);
        selectedSchemePaint.setColor(Color.WHITE);
        selectedSchemePaint.setTextSize(dpToPx(getContext(), 10));

        dayPaint.setAntiAlias(true);
        dayPaint.setStyle(Paint.Style.FILL);
        dayPaint.setTextAlign(Paint.Align.CENTER);
        dayPaint.setFakeBoldText(true);
        dayPaint.setColor(Color.parseColor("#333333"));
        dayPaint.setTextSize(dpToPx(getContext(), 14));

        disabledDayPaint.setAntiAlias(true);
        disabledDayPaint.setStyle(Paint.Style.FILL);
        disabledDayPaint.setTextAlign(Paint.Align.CENTER);
        disabledDayPaint.setFakeBoldText(true);
        disabledDayPaint.setColor(Color.parseColor("#D6D6D6"));
        disabledDayPaint.setTextSize(dpToPx(getContext(), 14));

        schemePaint.setAntiAlias(true);
        schemePaint.setStyle(Paint.Style.FILL);
        schemePaint.setTextAlign(Paint.Align.CENTER);
        schemePaint.setFakeBoldText(true);
        schemePaint.setColor(Color.parseColor("#333333"));
        schemePaint.setTextSize(dpToPx(getContext(), 10));

        infoPaint.setAntiAlias(true);
        infoPaint.setStyle(Paint.Style.FILL);
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setColor(Color.parseColor("#333333"));
    }

    // 绘制选中日期的背景
    @Override
    public boolean i丨(Canvas canvas, CalendarDate calendar, int x, int y, boolean hasScheme) {
        // The circle's centre is lifted 2 dp above the middle of 丨iLILLL. For x=0, y=0, 丨丨I=100,
        // 丨iLILLL=120 at density 2, cx=50 and cy=60-4=56.
        int cx = x + 丨丨I / 2, cy = y + 丨iLILLL / 2 - dpToPx(getContext(), 2);
        // Only scheme days get a circle. The radius uses integer division before the multiply, so
        // min(100, 120) gives 100/11=9, then 9*5=45.
        if (hasScheme) {
            // 有标记的日期绘制圆形背景
            radius = Math.min(丨丨I, 丨iLILLL) / 11 * 5;
            canvas.drawCircle(cx, cy, radius, ilI丨丨L);
        }
        // Returns true whether or not a circle was drawn.
        return true;
    }


    // 绘制日期文字与标记文字
    @Override
    public void lilL(Canvas canvas, CalendarDate calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // Day text sits a sixth of 丨iLILLL above y + LLLIILli and scheme text a tenth below it.
        // With 丨iLILLL=120 that is 20 px above and 12 px below, 32 px apart.
        int cx = x + 丨丨I / 2;
        int cy = y - 丨iLILLL / 6;
        String text = String.valueOf(calendar.day);
        // Today always shows "今" instead of its number, whatever the other flags are.
        if (calendar.isToday) {
            text = "今";
        }
        // Selected scheme days use the white paints and return early so the dark or grey text
        // below is not drawn over them. A selected day without a scheme falls through to the
        // normal drawing.
        if (isSelected && hasScheme) {
            // 选中且有标记样式
            if (!TextUtils.isEmpty(calendar.schemeText)) {
                canvas.drawText(text, cx, cy + LLLIILli, selectedDayPaint);
                canvas.drawText(calendar.schemeText, cx, y + 丨iLILLL / 10 + LLLIILli, selectedSchemePaint);
            } else {
                canvas.drawText(text, cx, cy + LLLIILli, selectedDayPaint);
            }
            return;
        }
        // The day number is dark for scheme days and grey for all others.
        if (hasScheme) {
            canvas.drawText(text, cx, cy + LLLIILli, dayPaint);
        } else {
            canvas.drawText(text, cx, cy + LLLIILli, disabledDayPaint);
        }

        // Scheme text is drawn whenever it is non-empty, even when hasScheme is false.
        if (!TextUtils.isEmpty(calendar.schemeText)) {
            canvas.drawText(calendar.schemeText, cx,
                    y + 丨iLILLL / 10 + LLLIILli, schemePaint);
        }
    }

    /**
     * Left empty, so this hook adds nothing to the cell.
     */
    @Override
    public void li丨丨ILlLl(Canvas canvas, CalendarDate calendar, int x, int y) {
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 1.75 is 17.5 +
     * 0.5 = 18.
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

}
