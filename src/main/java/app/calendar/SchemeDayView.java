/*
 * Draws one day cell of a single-row calendar on top of u4e28u4e28ilII_2. Its hooks receive only
 * x, so vertical positions are measured from the row's own top. i丨 paints a circle behind scheme
 * days in the #00DB7E colour the constructor gives ilI丨丨L. lilL writes the day number, or "今" for
 * today, with scheme text beneath it. The paints are configured once in the constructor and chosen
 * per draw from the isSelected and hasScheme flags.
 */
package app.calendar;

import model.CalendarDate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.haibin.calendarview.u4e28u4e28ilII_2;

/**
 * 显示标记文字的单行日历日期视图
 */
public class SchemeDayView extends u4e28u4e28ilII_2 {

    /**
     * Text paints are CENTER-aligned, so the cx passed to drawText is where each string is
     * centred.
     */
    public Paint dayPaint = new Paint();
    public Paint schemePaint = new Paint();
    public Paint infoPaint = new Paint();
    public Paint selectedDayPaint = new Paint();
    public Paint selectedSchemePaint = new Paint();
    /**
     * Set by i丨 before each circle is drawn; it is 0 until the first scheme day.
     */
    public Paint disabledDayPaint = new Paint();
    public int radius;

    public SchemeDayView(Context context) {
        super(context);
        selectedDayPaint.setAntiAlias(true);
        selectedDayPaint.setStyle(Paint.Style.FILL);
        selectedDayPaint.setTextAlign(Paint.Align.CENTER);
        selectedDayPaint.setFakeBoldText(true);
        // Selected text is white, to stand out on the coloured circle drawn by i丨.
        selectedDayPaint.setColor(0xFFFFFFFF);
        selectedDayPaint.setTextSize(dpToPx(getContext(), 14));

        selectedSchemePaint.setAntiAlias(true);
        selectedSchemePaint.setStyle(Paint.Style.FILL);
        selectedSchemePaint.setTextAlign(Paint.Align.CENTER);
        selectedSchemePaint.setFakeBoldText(true);
        selectedSchemePaint.setColor(0xFFFFFFFF);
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

        // infoPaint gets no text size or bold here.
        infoPaint.setAntiAlias(true);
        infoPaint.setStyle(Paint.Style.FILL);
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setColor(Color.parseColor("#333333"));
        // ilI丨丨L is not declared in this class; this sets the fill colour i丨 uses for the
        // scheme-day circle.
        ilI丨丨L.setColor(Color.parseColor("#00DB7E"));
    }

    // 绘制选中日期的背景
    @Override
    public boolean i丨(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme) {
        // The circle is centred at half of 丨iLILLL with no upward offset. For 丨丨I=90, 丨iLILLL=90
        // and x=0 that is (45, 45).
        int cx = x + 丨丨I / 2, y = 丨iLILLL / 2;
        // Only scheme days get a circle, and the method returns true either way. Integer division
        // comes first: min(90, 90)/11 = 8, times 5 gives 40.
        if (hasScheme) {
            // 有标记的日期绘制圆形背景
            radius = Math.min(丨丨I, 丨iLILLL) / 11 * 5;
            canvas.drawCircle(cx, y, radius, ilI丨丨L);
        }
        return true;
    }


    // 绘制日期文字与标记文字
    @Override
    public void lilL(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + 丨丨I / 2;
        // The negative offset raises the day text a sixth of 丨iLILLL above LLLIILli. With
        // 丨iLILLL=90 the day baseline is LLLIILli - 15 and the scheme baseline is LLLIILli + 9.
        int top = -丨iLILLL / 6;
        String text = String.valueOf(calendar.day);
        // Today always shows "今" in place of its number.
        if (calendar.isToday){
            text = "今";
        }
        // Selected scheme days use the white paints and return early. A selected day without a
        // scheme falls through to the normal drawing.
        if (isSelected && hasScheme) {
            // 选中且有标记样式
            if (!TextUtils.isEmpty(calendar.schemeText)) {
                canvas.drawText(text, cx, top + LLLIILli, selectedDayPaint);
                // The sum is cast to int, dropping any fraction before drawing.
                canvas.drawText(calendar.schemeText, cx, (int) (LLLIILli + 丨iLILLL / 10), selectedSchemePaint);
            } else {
                canvas.drawText(text, cx, top + LLLIILli, selectedDayPaint);
            }
            return;
        }

        // The day number is dark for scheme days and grey otherwise.
        if (hasScheme) {
            canvas.drawText(text, cx, top + LLLIILli, dayPaint);
        }else {
            canvas.drawText(text, cx, top + LLLIILli, disabledDayPaint);
        }
        // Non-empty scheme text is drawn even when hasScheme is false; a null or "" value is
        // skipped.
        if (!TextUtils.isEmpty(calendar.schemeText)) {
            canvas.drawText(calendar.schemeText, cx, (int) (LLLIILli + 丨iLILLL / 10), schemePaint);

        }
    }

    /**
     * Left empty, so this hook adds nothing to the cell.
     */
    @Override
    public void li丨丨ILlLl(Canvas canvas, CalendarDate calendar, int x) {
    }

    /**
     * Adding 0.5 before truncation rounds to the nearest pixel: 14 dp at density 1.5 gives 21.
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
