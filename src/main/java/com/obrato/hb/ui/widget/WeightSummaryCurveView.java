/*
 * Draws a weight line chart and lets the user pick a point by touch. Callers build a Summary
 * through Summary.Item and pass it to setData. onDraw then paints the grid and bottom labels,
 * followed by either the empty-state title or the target line, curve, extreme labels and selection
 * box, in that order. Vertical placement comes from ranges that updateRanges derives from the view
 * height, and each x position is sidePadding plus index times an even step. Touch handling changes
 * selectedIndex and showIndicator, and hit-tests against boxRect as left by the previous
 * drawSelection.
 */
package com.obrato.hb.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;

import com.obrato.hb.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.calendar2.ScreenUtil;

/**
 * Line chart of weight values with first/last and extreme labels, an optional dashed target line
 * and a tap-to-select indicator box. It draws nothing of the curve until a Summary with the
 * required arrays is set.
 */
public class WeightSummaryCurveView extends View {

    // Height of the indicator box in dp
    private static final int INDICATOR_HEIGHT = 46;

    /**
     * Its stroke width comes from lineStrokeWidth, so initPaints has to run after init has
     * converted the dimensions.
     */
    public Paint linePaint;
    public Paint circlePaint;
    public Paint innerDotPaint;
    /**
     * Several draw methods reuse this paint and change its text size and color. drawExtremeLabel
     * sets only the size, so it relies on drawCurve having just reset the color to white.
     */
    public Paint labelPaint;
    public Paint titlePaint;
    public Paint gridPaint;
    public Paint dashPaint;
    public Paint indicatorLinePaint;
    public Paint indicatorFillPaint;

    public Drawable hintIcon;
    public Drawable emptyIcon;
    /**
     * Fills the translucent halo circle behind the selected dot.
     */
    public Paint bgPaint;
    /**
     * Draws the date text inside the indicator box. The extreme labels use labelPaint instead.
     */
    public Paint extremePaint;
    /**
     * Draws the selected point's xLabels text inside the indicator box.
     */
    public Paint valuePaint;

    /**
     * Null until setData is called. onDraw, drawPoint and onTouchEvent each check it before
     * reading arrays.
     */
    public Summary summary;

    // Selected point index
    public int selectedIndex = 0;
    /**
     * Starts false. Any ACTION_DOWN sets it to true, so the box first appears on touch unless
     * setShowIndicator turned it on earlier.
     */
    public boolean showIndicator = false;
    /**
     * Becomes true once the pointer strays more than touchSlop from the down position on either
     * axis. A moved gesture never counts as a tap on the box.
     */
    public boolean isMoved = false;
    /**
     * The down position that later MOVE events are measured against.
     */
    public float touchDownX = 0f;
    public float touchDownY = 0f;
    /**
     * The platform's scaled touch slop, in pixels.
     */
    public float touchSlop;

    public OnIndicatorClickListener indicatorClickListener;
    /**
     * Maps a point index to the data index passed to OnIndicatorClickListener. It is taken from the summary
     * when setData is called.
     */
    public int[] clickIndexes;

    // Indicator rect
    public RectF boxRect;

    /**
     * Besides sizing the outer dot, it sets the spacing between an extreme label and its dot.
     */
    public int dotRadius;
    public int innerDotRadius;
    /**
     * The x of the first point. The last point sits at width minus sidePadding.
     */
    public int sidePadding;
    public int labelGap;
    /**
     * The band below the chart that holds the bottom labels. The chart area is getHeight() minus
     * this value.
     */
    public int bottomPadding;
    public int lineStrokeWidth;
    public int textMargin;
    public int iconSize;
    public int iconMargin;
    public int indicatorRadius;

    // Layout
    public int boxTop;
    /**
     * The indicator box is this wide and starts boxTop below the view's top. Its height comes from
     * INDICATOR_HEIGHT.
     */
    public int boxWidth;

    // Path of the weight curve, reused on every draw
    public Path curvePath;

    // Vertical ranges, computed after layout and recomputed when the size changes
    public float valueTop;
    public float valueBottom;
    public float clampTop;
    public float clampBottom;

    // True when the current touch started inside the indicator box
    public boolean touchOnIndicator = false;

    /**
     * Extra downward offset for the first and last x labels.
     */
    public int baselineOffset;
    public int smallGap;

    // Date formats for the indicator box
    public final SimpleDateFormat parseFormat      = new SimpleDateFormat("yyyyMMdd",     Locale.getDefault());
    public final SimpleDateFormat displayFormat    = new SimpleDateFormat("yyyy.MM.dd",   Locale.getDefault());

    /**
     * Every constructor runs init, so dimensions, drawables and paints exist before the first
     * draw.
     */
    public WeightSummaryCurveView(Context context) {
        super(context);
        init();
    }

    public WeightSummaryCurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WeightSummaryCurveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Converts all dp sizes to pixels before initPaints, because the paints read lineStrokeWidth.
     * It then defers range computation until the view has a height, since getHeight() is still
     * zero here.
     */
    public final void init() {
        dotRadius        = ScreenUtil.dp2px(getContext(), 3.5F);
        innerDotRadius   = ScreenUtil.dp2px(getContext(), 1.5F);
        sidePadding      = ScreenUtil.dp2px(getContext(), 30);
        labelGap         = ScreenUtil.dp2px(getContext(), 6F);
        bottomPadding    = ScreenUtil.dp2px(getContext(), 45F);
        lineStrokeWidth  = ScreenUtil.dp2px(getContext(), 3);
        textMargin       = ScreenUtil.dp2px(getContext(), 4f);
        iconSize         = ScreenUtil.dp2px(getContext(), 22f);
        iconMargin       = ScreenUtil.dp2px(getContext(), 5f);
        indicatorRadius  = ScreenUtil.dp2px(getContext(), 7.5f);
        boxTop           = ScreenUtil.dp2px(getContext(), 15f);
        boxWidth         = ScreenUtil.dp2px(getContext(), 87f);
        baselineOffset   = ScreenUtil.dp2px(getContext(), 2f);
        smallGap         = ScreenUtil.dp2px(getContext(), 9f);

        hintIcon         = ContextCompat.getDrawable(getContext(), R.mipmap.ii11llLII);
        curvePath        = new Path();
        boxRect          = new RectF();
        emptyIcon        = ContextCompat.getDrawable(getContext(), R.mipmap.LLi1Li1i);
        touchSlop        = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        initPaints();

        // Compute the vertical ranges once the view has been laid out
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                updateRanges();
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public final void initPaints() {
        linePaint = newPaint();
        linePaint.setColor(Color.parseColor("#ffffff"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeWidth(lineStrokeWidth);
        // The layer type applies to the whole view, and linePaint is passed as the layer's paint.
        setLayerType(LAYER_TYPE_HARDWARE, linePaint);

        circlePaint = newPaint();
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(Color.parseColor("#ffffff"));

        innerDotPaint = newPaint();
        innerDotPaint.setStyle(Paint.Style.FILL);
        innerDotPaint.setColor(Color.parseColor("#ffffff"));

        labelPaint = newPaint();
        labelPaint.setTextSize(ScreenUtil.sp2px(getContext(), 12));
        labelPaint.setColor(Color.parseColor("#70ffffff"));

        titlePaint = newPaint();
        titlePaint.setColor(Color.parseColor("#ffffff"));
        titlePaint.setTextSize(ScreenUtil.sp2px(getContext(), 14));

        gridPaint = newPaint();
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(1f);

        dashPaint = newPaint();
        dashPaint.setTextSize(ScreenUtil.sp2px(getContext(), 10));
        dashPaint.setColor(Color.parseColor("#70ffffff"));
        dashPaint.setStrokeWidth(1f);
        dashPaint.setStyle(Paint.Style.STROKE);
        // The dash pattern is 3dp drawn, then 1.5dp skipped.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{ScreenUtil.dp2px(getContext(), 3),
                ScreenUtil.dp2px(getContext(), 1.5f)}, 0));

        indicatorLinePaint = newPaint();
        indicatorLinePaint.setColor(0xFFFFFFFF);
        indicatorLinePaint.setStrokeWidth(ScreenUtil.dp2px(getContext(), 0.5f));
        indicatorLinePaint.setStyle(Paint.Style.STROKE);
        indicatorLinePaint.setPathEffect(new DashPathEffect(new float[]{ScreenUtil.dp2px(getContext(), 3),
                ScreenUtil.dp2px(getContext(), 1.5f)}, 0));

        indicatorFillPaint = newPaint();
        indicatorFillPaint.setStyle(Paint.Style.FILL);
        indicatorFillPaint.setColor(Color.parseColor("#ffffff"));

        bgPaint = newPaint();
        bgPaint.setColor(0x66FFFFFF);
        bgPaint.setStyle(Paint.Style.FILL);

        extremePaint = newPaint();
        extremePaint.setTextSize(ScreenUtil.sp2px(getContext(), 10));
        extremePaint.setColor(Color.parseColor("#00C06C"));
        valuePaint = newPaint();
        valuePaint.setTextSize(ScreenUtil.sp2px(getContext(), 14));
        valuePaint.setColor(Color.parseColor("#00C06C"));
    }

    /**
     * Every paint here is antialiased and dithered.
     */
    public final Paint newPaint() {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setDither(true);
        return p;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateRanges();
    }

    // Recalculate layout ranges, called after layout and whenever the size changes
    public final void updateRanges() {
        // Example: height 300px with bottomPadding 135px gives content 165. Points then fall
        // between 54.45 and 110.55, and the target line is kept between 24.75 and 140.25.
        float contentHeight = getHeight() - bottomPadding;

        valueTop    = 0.33f * contentHeight;
        valueBottom = 0.67f * contentHeight;
        clampTop    = 0.15f * contentHeight;
        clampBottom = contentHeight * 0.85f;
    }

    public void setData(Summary summary) {
        this.summary = summary;
        this.clickIndexes = summary.getClickIndexes();
        this.selectedIndex = 0;
        invalidate();
    }

    public void setShowIndicator(boolean show) {
        this.showIndicator = show;
        invalidate();
    }

    public void setOnIndicatorClickListener(OnIndicatorClickListener listener) {
        this.indicatorClickListener = listener;
    }

    // Call after data refresh to redraw
    public void refresh() {
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawGrid(canvas);

        drawBottomLabels(canvas);

        if (!hasData()) {
            drawEmptyHint(canvas);
            return;
        }

        drawTarget(canvas);
        drawCurve(canvas);

        if (showIndicator) {
            drawSelection(canvas);
        }
    }

    public final boolean hasData() {
        if (summary == null) return false;
        // A set, non-null title marks the summary as an empty state. onDraw then shows
        // drawEmptyHint even if the arrays are filled.
        if (summary.hasTitle() && summary.getTitle() != null) return false;
        // extremeIndexes must be exactly [max index, min index]. Lengths are not compared, so
        // xLabels and dateLabels must be at least as long as values, or drawing indexes past their
        // end.
        return summary.getExtremeIndexes() != null && summary.getExtremeIndexes().length == 2
                && summary.getValues() != null && summary.getXLabels() != null
                && summary.getDateLabels() != null;
    }

    public final void drawGrid(Canvas canvas) {
        int w = getWidth();
        float chartH = getHeight() - bottomPadding;
        float dy = chartH / 3f;
        // Four lines at 0, 1/3, 2/3 and the full chart height split it into three bands. For a
        // content height of 165 they sit at 0, 55, 110 and 165. The bottom line gets the higher
        // alpha.
        for (int i = 0; i < 4; i++) {
            gridPaint.setColor(i == 3 ? 0x4FFFFFFF : 0x33FFFFFF);
            float y = dy * i;
            canvas.drawLine(0, y, w, y, gridPaint);
        }
    }

    public final void drawCurve(Canvas canvas) {
        float[] values = summary.getValues();
        String[] xLabels = summary.getXLabels();
        int[] maxAndMinIndex = summary.getExtremeIndexes();
        int maxIndex = maxAndMinIndex[0];
        int minIndex = maxAndMinIndex[1];
        int length = values.length;

        // An empty values array draws nothing. drawTarget and drawSelection also stop on length
        // zero.
        if (length == 0) return;
        // Resets the size to 12sp because drawTarget, which runs just before, leaves labelPaint at
        // 10sp.
        labelPaint.setTextSize(ScreenUtil.sp2px(getContext(), 12));

        curvePath.reset();

        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // The range comes from the indexes the caller supplied, not from scanning values. valueToY
        // does not clamp, so a value beyond these two lands outside valueTop..valueBottom.
        float maxValue = values[maxIndex];
        float minValue = values[minIndex];

        // A single point sits at the center of the chart area with its label just above the dot.
        // No path is drawn.
        if (length == 1) {
            float x = viewWidth / 2;
            float y = (viewHeight - bottomPadding) / 2;
            drawPoint(canvas, x, y, 0);
            String label = xLabels[0];
            canvas.drawText(label, x - textWidth(label, labelPaint) / 2f, y - labelGap, labelPaint);
            return;
        }

        // Example: width 1080 with sidePadding 90 gives usableWidth 900. With 4 values, stepX is
        // 300 and points sit at x = 90, 390, 690 and 990.
        int usableWidth = viewWidth - 2 * sidePadding;
        float stepX = (float) usableWidth / (length - 1);

        boolean showAllPoints = !summary.isOnlyExtremes();

        float firstX = sidePadding;
        float firstY = valueToY(maxValue, minValue, values[0]);
        curvePath.moveTo(firstX, firstY);

        String firstLabel = xLabels[0];
        String bottomFirstLabel = firstLabel;
        labelPaint.setColor(Color.parseColor("#70ffffff"));
        // The first point's label goes into the bottom band in the dimmed color. The paint is then
        // set back to white for the extreme labels drawn later.
        canvas.drawText(bottomFirstLabel, firstX - textWidth(bottomFirstLabel, labelPaint) / 2f,
                viewHeight - bottomPadding / 2 - textHeight(labelPaint, bottomFirstLabel) / 2f + baselineOffset, labelPaint);
        labelPaint.setColor(Color.parseColor("#ffffff"));

        for (int i = 1; i < length; i++) {
            float cx = sidePadding + i * stepX;
            float cy = valueToY(maxValue, minValue, values[i]);

            // Control point X at midpoint between two adjacent points (cubic Bezier)
            float prevCx = (i - 0.5f) * stepX + sidePadding;
            float prevCy = valueToY(maxValue, minValue, values[i - 1]);

            // Both control points share the midpoint x, one at the previous y and one at the
            // current y. Each point is therefore entered and left horizontally, and each segment's
            // height stays between its two endpoints.
            curvePath.cubicTo(prevCx, prevCy, prevCx, cy, cx, cy);

            // The last label is drawn inside the loop because only there is the last point's x at
            // hand.
            if (i == length - 1) {
                String label = xLabels[i];
                String bottomLastLabel = label;
                labelPaint.setColor(Color.parseColor("#70ffffff"));
                canvas.drawText(bottomLastLabel, cx - textWidth(bottomLastLabel, labelPaint) / 2f,
                        viewHeight - bottomPadding / 2 - textHeight(labelPaint, bottomLastLabel) / 2f + baselineOffset, labelPaint);
                labelPaint.setColor(Color.parseColor("#ffffff"));
            }
        }

        linePaint.setStrokeWidth(summary.isOnlyExtremes() ? lineStrokeWidth : lineStrokeWidth);
        canvas.drawPath(curvePath, linePaint);

        // Labels are drawn before the dots so the dots are painted over them.
        drawExtremeLabel(canvas, maxIndex, maxValue, minValue, stepX, true);
        drawExtremeLabel(canvas, minIndex, maxValue, minValue, stepX, false);

        // With onlyExtremes, only the max and min dots are drawn. Otherwise every index goes to
        // drawPoint, which still drops non-extreme dots when there are more than seven values.
        if (!showAllPoints) {
            float maxX = sidePadding + maxIndex * stepX;
            float maxY = valueToY(maxValue, minValue, values[maxIndex]);
            drawPoint(canvas, maxX, maxY, maxIndex);

            float minX = sidePadding + minIndex * stepX;
            float minY = valueToY(maxValue, minValue, values[minIndex]);
            drawPoint(canvas, minX, minY, minIndex);
        } else {
            for (int i = 0; i < length; i++) {
                float cx = sidePadding + i * stepX;
                float cy = valueToY(maxValue, minValue, values[i]);
                drawPoint(canvas, cx, cy, i);
            }
        }
    }

    /**
     * Draws the point's xLabels text with a parenthesized max or min tag. For the max, both sit
     * above the dot; for the min, both sit below it. Each text is kept inside the side paddings:
     * with px 90, xWidth 60 and sidePadding 90, px minus 30 is 60, which is raised to 90.
     */
    public final void drawExtremeLabel(Canvas canvas, int idx, float maxValue, float minValue, float stepX, boolean isMax) {
        float[] values = summary.getValues();
        String[] xLabels = summary.getXLabels();
        if (idx < 0 || idx >= values.length) return;

        float px = sidePadding + idx * stepX;
        float py = valueToY(maxValue, minValue, values[idx]);
        String xStr = xLabels[idx];

        String weightStr = "(" + (isMax ? "最高" : "最低") + ")";

        // Widths depend on text size, so the tag is measured at 10sp and the value at 12sp. Each
        // size is set again before drawing, and the method leaves labelPaint at 10sp.
        labelPaint.setTextSize(ScreenUtil.sp2px(getContext(), 10));
        float weightWidth = textWidth(weightStr, labelPaint);
        float weightTextHeight = textHeight(labelPaint, weightStr);

        labelPaint.setTextSize(ScreenUtil.sp2px(getContext(), 12));
        float xWidth = textWidth(xStr, labelPaint);
        float xTextHeight = textHeight(labelPaint, xStr);

        int vw = getWidth();
        float xPaintX = Math.max(sidePadding, Math.min(px - xWidth / 2f, vw - sidePadding - xWidth));
        float weightX = Math.max(sidePadding, Math.min(px - weightWidth / 2f, vw - sidePadding - weightWidth));

        if (isMax) {
            // For the max, the tag's baseline is dotRadius plus labelGap above the dot, and the
            // value line sits one text height above the tag.
            float weightY = py - dotRadius - labelGap;
            float xY = weightY - weightTextHeight - 0f;
            labelPaint.setTextSize(ScreenUtil.sp2px(getContext(), 12));
            canvas.drawText(xStr, xPaintX, xY, labelPaint);
            labelPaint.setTextSize(ScreenUtil.sp2px(getContext(), 10));
            canvas.drawText(weightStr, weightX, weightY, labelPaint);
        } else {
            // For the min, the value line's baseline is one text height past the gap below the
            // dot, and the tag goes a further text height lower.
            float xY = py + dotRadius + labelGap + xTextHeight;
            float weightY = xY + weightTextHeight + 0f;
            labelPaint.setTextSize(ScreenUtil.sp2px(getContext(), 12));
            canvas.drawText(xStr, xPaintX, xY, labelPaint);
            labelPaint.setTextSize(ScreenUtil.sp2px(getContext(), 10));
            canvas.drawText(weightStr, weightX, weightY, labelPaint);
        }
    }

    // Value to pixel Y
    public final float valueToY(float maxValue, float minValue, float value) {
        // A flat series puts every point at the chart's vertical middle and avoids dividing by
        // zero.
        if (maxValue == minValue) {
            return (getHeight() - bottomPadding) / 2f;
        }
        return valueBottom - (value - minValue) * ((valueBottom - valueTop) / (maxValue - minValue));
    }

    /**
     * Used for the target line only, so that a target far outside the data range stays between
     * clampTop and clampBottom.
     */
    public final float clampValueY(float maxValue, float minValue, float value) {
        if (maxValue == minValue) {
            // With a flat series, a target above the data goes to clampTop and one below goes to
            // clampBottom.
            if (value > maxValue) return clampTop;
            if (value < maxValue) return clampBottom;
            return (getHeight() - bottomPadding) / 2f;
        }
        float rawY = valueToY(maxValue, minValue, value);
        // Example: target 50 with range 60–70 gives a raw y of 110.55 + 10 * 5.61 = 166.65, which
        // is clamped to 140.25.
        if (rawY < clampTop) return clampTop;
        if (rawY > clampBottom) return clampBottom;
        return rawY;
    }

    public final void drawPoint(Canvas canvas, float cx, float cy, int index) {
        // The selected point always gets its dot while the indicator shows, even where the rules
        // below would hide it.
        if (showIndicator && index == selectedIndex) {
            canvas.drawCircle(cx, cy, dotRadius, circlePaint);
            canvas.drawCircle(cx, cy, innerDotRadius, innerDotPaint);
            return;
        }
        if (summary != null && summary.getValues() != null) {
            int length = summary.getValues().length;
            int[] maxAndMinIndex = summary.getExtremeIndexes();
            // Seven or fewer values show every dot. Longer series show only the max and min dots.
            if (length <= 7) {
                canvas.drawCircle(cx, cy, dotRadius, circlePaint);
                canvas.drawCircle(cx, cy, innerDotRadius, innerDotPaint);
            } else if (index == maxAndMinIndex[0] || index == maxAndMinIndex[1]) {
                canvas.drawCircle(cx, cy, dotRadius, circlePaint);
                canvas.drawCircle(cx, cy, innerDotRadius, innerDotPaint);
            }
        }
    }

    public final void drawSelection(Canvas canvas) {
        if (summary == null) return;
        float[] values = summary.getValues();
        String[] xLabels = summary.getXLabels();
        String[] dateLabels = summary.getDateLabels();
        int[] maxAndMinIndex = summary.getExtremeIndexes();
        int maxIndex = maxAndMinIndex[0];
        int minIndex = maxAndMinIndex[1];

        int length = values.length;
        // This stops on an empty series and on a selectedIndex beyond the values.
        if (length == 0 || selectedIndex >= length) return;
        float maxValue = values[maxIndex];
        float minValue = values[minIndex];
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        float cx, cy;
        // Matches drawCurve's single-point position. With one value max equals min, so valueToY
        // returns the chart's vertical middle.
        if (length == 1) {
            cx = viewWidth / 2;
            cy = valueToY(maxValue, minValue, values[selectedIndex]);
        } else {
            int usableWidth = viewWidth - 2 * sidePadding;
            float stepX = (float) usableWidth / (length - 1);
            cx = sidePadding + selectedIndex * stepX;
            cy = valueToY(maxValue, minValue, values[selectedIndex]);
        }

        float boxH = ScreenUtil.dp2px(getContext(), INDICATOR_HEIGHT);
        float left = cx - boxWidth / 2;
        float right = left + boxWidth;
        // The box is shifted to stay inside the view. Example: cx 90 and boxWidth 261 give left
        // -40.5, which becomes 0 with right 261.
        if (left < 0) {
            left = 0;
            right = boxWidth;
        } else if (right > viewWidth) {
            right = viewWidth;
            left = viewWidth - boxWidth;
        }
        // The rect is kept so that isInBox can hit-test the next touch against what was drawn.
        boxRect.set(left, boxTop, right, boxTop + boxH);
        canvas.drawRoundRect(boxRect, iconMargin, iconMargin, indicatorFillPaint);

        // A dashed guide runs from the box bottom to the chart bottom through the selected x. The
        // halo and dot are drawn over it.
        canvas.drawLine(cx, boxRect.bottom, cx, viewHeight - bottomPadding, indicatorLinePaint);
        canvas.drawCircle(cx, cy, indicatorRadius, bgPaint);
        drawPoint(canvas, cx, cy, selectedIndex);

        String value = xLabels[selectedIndex];
        String date;
        // Labels that are not yyyyMMdd fall back to the raw string, and a null entry to an empty string.
        try {
            date = displayFormat.format(parseFormat.parse(dateLabels[selectedIndex]));
        } catch (Exception ex) {
            date = dateLabels[selectedIndex] != null ? dateLabels[selectedIndex] : "";
        }

        float valueH = textHeight(valuePaint, value);
        float dateH = textHeight(extremePaint, date);
        float totalH = valueH + dateH;
        // A third of the box's spare height goes above the two text lines. Example: a 138px box
        // with heights 30 and 40 gives startY at top plus 22.67. The date baseline is at startY+30
        // and the value baseline at startY+70.
        float startY = boxRect.top + (boxRect.height() - totalH) / 3f;

        float dateW = textWidth(date, extremePaint);
        canvas.drawText(date, boxRect.centerX() - dateW / 2f, startY + dateH, extremePaint);

        float valueW = textWidth(value, valuePaint);
        // The value text is nudged 3dp right of center.
        canvas.drawText(value, boxRect.centerX() - valueW / 2f + ScreenUtil.dp2px(getContext(), 3), startY + totalH, valuePaint);
    }

    /**
     * Touching the chart moves the indicator to the nearest point; a tap that
     * starts inside the indicator box reports the click index of the selected
     * point to the registered listener.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets touches pass through while there is nothing to select.
        if (summary == null || summary.getXLabels() == null) {
            return false;
        }

        int action = event.getActionMasked();
        // The count comes from xLabels, so the step matches drawCurve only when xLabels and values
        // have the same length.
        int count = summary.getXLabels().length;
        boolean single = (count == 1);
        int usableWidth = getWidth() - 2 * sidePadding;
        // A single point uses 1 as the step, which avoids dividing by zero.
        float stepX = single ? 1f : (float) usableWidth / (count - 1);

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                touchDownX = event.getX();
                touchDownY = event.getY();
                // A box hit counts only if the box was already showing. This is computed before
                // showIndicator is forced on below.
                touchOnIndicator = showIndicator && isInBox(touchDownX, touchDownY);
                isMoved = false;

                showIndicator = true;

                if (single) {
                    selectedIndex = 0;
                } else if (!touchOnIndicator) {
                    // Card area: move indicator to nearest point
                    float relX = event.getX() - sidePadding;
                    float ratio = relX / usableWidth;
                    float halfWidth = usableWidth * 0.5f;
                    float xStart = event.getX() - halfWidth * ratio;
                    float xEnd = (1f - ratio) * halfWidth + event.getX();
                    // On the first touch outside the box, the selection jumps to the point nearest
                    // the finger.
                    updateSelection(usableWidth, count, stepX, event.getX(), xStart, xEnd);
                }
                // Indicator area: consume event, no movement
                invalidate();
                // Returning true on down is what makes the view receive the following MOVE and UP
                // events.
                return true;
            }

            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - touchDownX;
                float dy = event.getY() - touchDownY;
                if (!isMoved && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    isMoved = true;
                }
                // Once the slop is exceeded, dragging moves the selection. Gestures that start on
                // the box never move it.
                if (isMoved && !single && !touchOnIndicator) {
                    updateSelection(usableWidth, count, stepX, event.getX(), 0f, 0f);
                    invalidate();
                }
                return true;
            }

            case MotionEvent.ACTION_UP: {
                // A tap means the finger went down on the box and never exceeded the slop. The
                // listener receives clickIndexes[selectedIndex], not selectedIndex, and is skipped
                // when that entry is missing.
                if (!isMoved && touchOnIndicator && indicatorClickListener != null) {
                    if (clickIndexes != null && selectedIndex < clickIndexes.length) {
                        indicatorClickListener.onIndicatorClick(this, clickIndexes[selectedIndex]);
                    }
                }
                return true;
            }
        }

        // Other actions, such as ACTION_CANCEL, fall through to View's default handling.
        return super.onTouchEvent(event);
    }

    public interface OnIndicatorClickListener {
        void onIndicatorClick(WeightSummaryCurveView curveView, int dataIndex);
    }

    /**
     * Before the first drawSelection, boxRect is empty, and an empty RectF contains no point.
     */
    public final boolean isInBox(float x, float y) {
        return boxRect.contains(x, y);
    }

    // Select the point nearest to inputX
    public final void updateSelection(int usableWidth, int count, float stepX,
                                      float inputX, float xStart, float xEnd) {
        // Rounds to the nearest index and clamps it to 0..count-1. Example: stepX 300 and
        // sidePadding 90 with inputX 560 give 470/300 + 0.5 = 2.07, so index 2. An inputX of 20
        // gives 0.27, so index 0.
        int idx = Math.max(0, Math.min((int) ((inputX - sidePadding) / stepX + 0.5f), count - 1));
        if (idx != selectedIndex) {
            selectedIndex = idx;
        }
    }

    /**
     * Centers the icon and title as one group on the chart area. The icon is vertically centered
     * on the chart's middle and the title line is centered on the icon.
     */
    public final void drawEmptyHint(Canvas canvas) {
        if (summary == null || summary.getTitle() == null) {
            return;
        }
        String title = summary.getTitle();

        Paint.FontMetricsInt fmi = titlePaint.getFontMetricsInt();
        float lineHeight= fmi.bottom - fmi.top;

        float textWidth = textWidth(title, titlePaint);
        float contentWidth = textWidth + iconSize + iconMargin;

        int centerX = getWidth() / 2;
        int centerY = (getHeight() - bottomPadding) / 2;

        canvas.save();
        canvas.translate(centerX - contentWidth / 2f, centerY - iconSize / 2);
        emptyIcon.setBounds(0, 0, iconSize, iconSize);
        emptyIcon.draw(canvas);
        // Puts the text line's center at the icon's center. Example: iconSize 66, lineHeight 50
        // and fmi.top -40 give a baseline of 8 + 40 = 48.
        canvas.drawText(title, (iconSize + iconMargin), (iconSize - lineHeight)/2f - fmi.top, titlePaint);
        canvas.restore();
    }

    public final void drawTarget(Canvas canvas) {
        float targetValue = summary.getTargetValue();
        // Zero or negative means no target. A Summary built without targetValue keeps the default
        // 0.
        if (targetValue <= 0) return;

        float[] values = summary.getValues();
        if (values.length == 0) return;
        int[] extremeIndexes = summary.getExtremeIndexes();
        float maxValue = values[extremeIndexes[0]];
        float minValue = values[extremeIndexes[1]];

        float y = clampValueY(maxValue, minValue, targetValue);

        canvas.drawLine(0, y, getWidth(), y, dashPaint);
        // The label is the prefix plus targetText, drawn at the left margin just below the line.
        // This leaves labelPaint at 10sp and white, which drawCurve resets.
        labelPaint.setTextSize(ScreenUtil.sp2px(getContext(), 10));
        labelPaint.setColor(Color.parseColor("#ffffff"));
        String windowTitle = "目标" + summary.getTargetText();
        canvas.drawText(windowTitle, textMargin, y + textHeight(labelPaint, windowTitle) + lineStrokeWidth, labelPaint);
    }

    public final void drawBottomLabels(Canvas canvas) {
        // This runs before the hasData check in onDraw, so bottom labels also appear in the empty
        // state.
        if (summary == null) return;
        String[] bottomLabels = summary.getBottomLabels();
        if (bottomLabels == null) return;

        int count = bottomLabels.length;
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        labelPaint.setColor(Color.parseColor("#70ffffff"));
        labelPaint.setTextSize(ScreenUtil.sp2px(getContext(), 12));

        // A lone label is centered horizontally, 16dp above the view's bottom edge.
        if (count == 1) {
            String label = bottomLabels[0];
            float w = textWidth(label, labelPaint);
            float h = textHeight(labelPaint, label);
            canvas.drawText(label, (viewWidth - w) / 2f, viewHeight - ScreenUtil.dp2px(getContext(), 16), labelPaint);
            return;
        }

        int usableWidth = viewWidth - 2 * sidePadding;
        // Labels are spaced with the same step as the points, centered on each point's x.
        float stepX = (float) usableWidth / (count - 1);

        for (int i = 0; i < count; i++) {
            String label = bottomLabels[i];
            float w = textWidth(label, labelPaint);
            float h = textHeight(labelPaint, label);
            float cx = sidePadding + i * stepX;
            canvas.drawText(label, cx - w / 2f, viewHeight - bottomPadding / 2 + h*3/2f - ScreenUtil.dp2px(getContext(), 10), labelPaint);
        }
    }

    public final float textWidth(String text, Paint paint) {
        return paint.measureText(text);
    }

    /**
     * The text argument is ignored. The height is the font's full bottom-to-top line height, so it
     * is the same for every string at a given size.
     */
    public final float textHeight(Paint paint, String text) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        return fm.bottom - fm.top;
    }

    /**
     * Holds what the view draws. extremeIndexes is [max index, min index] into values.
     * clickIndexes maps each point index to the data index reported on a box tap.
     */
    public static class Summary {
        public float[] values;
        public String[] xLabels;
        public String[] dateLabels;
        public String[] bottomLabels;
        public float targetValue;
        public String targetText;
        public boolean onlyExtremes;
        public int[] extremeIndexes;
        public int[] clickIndexes;
        public String title;
        public boolean titleSet;

        public static class Item {
            /**
             * Each setter writes straight into this one Summary. build returns that same instance,
             * so calls made after build still change it.
             */
            public final Summary helper;

            public Item() {
                helper = new Summary();
            }

            public Item title(String title) {
                // Marks the title as set. A non-null title puts the view in its empty state.
                helper.title = title;
                helper.titleSet = true;
                return this;
            }

            public Item targetValue(float targetValue) {
                helper.targetValue = targetValue;
                return this;
            }

            public Item extremeIndexes(int[] extremeIndexes) {
                helper.extremeIndexes = extremeIndexes;
                return this;
            }

            public Item xLabels(String[] xLabels) {
                helper.xLabels = xLabels;
                return this;
            }

            public Item dateLabels(String[] dateLabels) {
                helper.dateLabels = dateLabels;
                return this;
            }

            public Item values(float[] values) {
                helper.values = values;
                return this;
            }

            public Item onlyExtremes(boolean onlyExtremes) {
                helper.onlyExtremes = onlyExtremes;
                return this;
            }

            public Item bottomLabels(String[] bottomLabels) {
                helper.bottomLabels = bottomLabels;
                return this;
            }

            public Item targetText(String targetText) {
                helper.targetText = targetText;
                return this;
            }

            public Item clickIndexes(int[] clickIndexes) {
                helper.clickIndexes = clickIndexes;
                return this;
            }

            public Summary build() {
                return helper;
            }
        }

        public float[] getValues() { return values; }
        public String[] getXLabels() { return xLabels; }
        public String[] getDateLabels() { return dateLabels; }
        public String[] getBottomLabels() { return bottomLabels; }
        public void setBottomLabels(String[] bottomLabels) { this.bottomLabels = bottomLabels; }
        public int[] getExtremeIndexes() { return extremeIndexes; }
        public float getTargetValue() { return targetValue; }
        public String getTargetText() { return targetText; }
        public boolean isOnlyExtremes() { return onlyExtremes; }
        public int[] getClickIndexes() { return clickIndexes; }
        public String getTitle() { return title; }
        /**
         * Becomes true once title is called, even with null. hasData treats the summary as empty
         * only when the title is also non-null.
         */
        public boolean hasTitle() { return titleSet; }
    }
}
