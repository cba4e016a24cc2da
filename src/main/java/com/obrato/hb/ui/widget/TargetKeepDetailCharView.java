/*
 * Draws a weight trend card with a baseline, a dashed grid, descriptions of the first and last
 * entries, min and max labels, and a green line joining the first and last data points with ringed
 * dots at both ends. setData stores the list, scans it for the min and max values the vertical
 * scale needs, and asks for a redraw. onDraw runs drawGrid and then drawChart, so the curve is
 * painted over the grid. drawChart rebuilds the pixel points from the data on every pass. The
 * dashed lines at one and two thirds of the chart height match where computePoints places the
 * minimum and maximum and where drawLabels prints them.
 */
package com.obrato.hb.ui.widget;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.calendar2.ScreenUtil;

/**
 * 目标保持详情曲线图
 */
public class TargetKeepDetailCharView extends View {

    public float unusedValue;

    public TargetKeepDetailCharView(Context context) {
        this(context, null);
    }

    public TargetKeepDetailCharView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TargetKeepDetailCharView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    // 左侧纵轴标签区域宽度
    public final float labelPadding = ScreenUtil.dp2px(25.0F);
    /**
     * Vertical space between the baseline and the first and last descriptions drawn under it.
     */
    public final float labelGap = ScreenUtil.dp2px(5.0F);

    // 曲线图区域内边距
    public final float leftPadding = ScreenUtil.dp2px(34.0F);
    public final float rightPadding = ScreenUtil.dp2px(10.0F);
    /**
     * topPadding and bottomPadding bound the chart height used for both the grid and the point
     * scale. The unit label is also placed just under topPadding.
     */
    public final float topPadding = ScreenUtil.dp2px(30.0F);
    public final float bottomPadding = ScreenUtil.dp2px(20.0F);
    public final float labelTextSize = ScreenUtil.sp2px(9f);
    public final float unitTextSize = ScreenUtil.sp2px(11f);

    // 线宽等尺寸
    public final float strokeWidth = ScreenUtil.dp2px(0.75f);
    /**
     * Outer radius of the end dots; the white fill inside is three quarters of it.
     */
    public final int dotRadius = ScreenUtil.dp2px(3f);
    public final float dashOn = ScreenUtil.dp2px(4f);
    public final float dashOff = ScreenUtil.dp2px(4f);
    public final float curveStrokeWidth = ScreenUtil.dp2px(3f);
    public final float spareGap = ScreenUtil.dp2px(5f);
    public final float spareOffset = ScreenUtil.dp2px(5f);
    public final float blurRadius = ScreenUtil.dp2px(15f);
    /**
     * computeOffset uses these factors: an offset is at least 0.2 of a segment's width when the
     * range is zero and at most 0.35 of it.
     */
    public final float lowFactor = 0.2f;
    public final float highFactor = 0.35f;
    public final int transparentBlue = Color.parseColor("#00357ef6");
    public final int lightBlue = Color.parseColor("#1A357ef6");
    public final int backgroundGray = Color.parseColor("#F8F9FB");
    public final int gray = Color.parseColor("#999999");
    public final int greenColor = Color.parseColor("#00DB7E");
    public final int greenAccent = Color.parseColor("#00DB7E");

    public MaskFilter blurMask;

    public Paint baselinePaint;
    public Paint dashedPaint;
    public Paint labelPaint;
    public Paint curvePaint;
    public Paint dotStrokePaint;
    public Paint dotFillPaint;
    public Paint fillPaint;

    public Path curvePath;
    public Path spareCurvePath;
    public Path spareTextPath;

    /**
     * Cleared and refilled by drawChart on every draw, because computePoints only appends.
     */
    public List<PointF> points = new ArrayList<>();
    public float averageXStep;

    public List<ReportBarBean> data;

    /**
     * setData resets these sentinels and then narrows them. Because maxValue starts at 0, the
     * maximum never goes below 0.
     */
    public float maxValue = 0;
    public float minValue = Float.MAX_VALUE;

    public int[] gradientColors = {lightBlue, transparentBlue};
    /**
     * Controls only the dashed grid lines; the solid baseline, descriptions and labels are drawn
     * either way.
     */
    public boolean needDrawDotted = true;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 默认 wrap_content 时提供合理大小
        int desiredWidth = ScreenUtil.dp2px(100.0F);
        int desiredHeight = ScreenUtil.dp2px(100.0F);
        setMeasuredDimension(measureDimension(desiredWidth, widthMeasureSpec),
                measureDimension(desiredHeight, heightMeasureSpec));
    }

    public final int measureDimension(int defaultSize, int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        // Example with a default of 100dp: EXACTLY 300px returns 300, AT_MOST 200px returns the
        // smaller of 100dp and 200, and UNSPECIFIED returns 100dp.
        if (mode == MeasureSpec.EXACTLY) return size;
        else if (mode == MeasureSpec.AT_MOST) return Math.min(defaultSize, size);
        else return defaultSize;
    }

    /**
     * 初始化所有 Paint
     */
    public final void initPaints() {
        blurMask = new BlurMaskFilter(15.0F, BlurMaskFilter.Blur.SOLID);

        // 基准线与虚线
        baselinePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        baselinePaint.setStrokeWidth(strokeWidth);
        baselinePaint.setColor(backgroundGray);

        dashedPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        dashedPaint.setColor(backgroundGray);
        dashedPaint.setStyle(Paint.Style.STROKE);
        dashedPaint.setStrokeWidth(strokeWidth);
        dashedPaint.setPathEffect(new DashPathEffect(new float[]{dashOn, dashOff}, 0));

        // 标签文字
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        labelPaint.setColor(gray);
        // The paint starts at the unit size, which the descriptions use. drawLabels switches to
        // the smaller label size and then restores this size, so the next frame's descriptions
        // keep it.
        labelPaint.setTextSize(unitTextSize);
        labelPaint.setStyle(Paint.Style.FILL);

        // 曲线
        curvePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        curvePaint.setStrokeWidth(curveStrokeWidth);
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setColor(greenColor);

        // 端点圆点
        dotStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // A stroke of half the radius is centred on the circle, so the ring runs from 0.75 to 1.25
        // of dotRadius. The white fill drawn at 0.75 meets its inner edge exactly.
        dotStrokePaint.setStrokeWidth(dotRadius / 2f);
        dotStrokePaint.setColor(greenAccent);
        dotStrokePaint.setStyle(Paint.Style.STROKE);
        dotFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        dotFillPaint.setColor(Color.WHITE);
        dotFillPaint.setStyle(Paint.Style.FILL);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data nothing is drawn, not even the grid. This also keeps drawDescriptions from
        // calling get(0) on an empty list.
        if (data == null || data.isEmpty()) return;
        drawGrid(canvas);
        drawChart(canvas);
    }

    /**
     * 重新计算数据点并绘制曲线与端点
     */
    public final void drawChart(Canvas canvas) {
        // Without this clear, each redraw would append another full set of points to the old ones.
        points.clear();
        computePoints();
        averageXStep = averageSegmentWidth(points);
        drawCurve(canvas);
        drawEndpointDots(canvas);
    }

    private float getChartHeight() {
        // Example: a view 200px high with 30dp and 20dp paddings at density 2 gives 200 - 60 - 40
        // = 100px of chart height.
        return getHeight() - topPadding - bottomPadding;
    }

    private float getCurveLineHeight() {
        return getChartHeight();
    }

    private float getBottomY() {
        return getHeight() - bottomPadding;
    }

    private float getChartWidth() {
        return getWidth() - leftPadding - rightPadding;
    }

    private float getCurveRightX() {
        return getWidth() - rightPadding;
    }

    private float getCurveLeftX() {
        return leftPadding;
    }

    /**
     * 根据区段宽度与差值计算偏移量，最大为宽度的 0.35 倍；差值为 0 时取宽度的 0.2 倍。
     *
     * @param segmentWidth 区段宽度
     * @param segmentRange 区段差值
     * @return 偏移量
     */
    public final float computeOffset(float segmentWidth, float segmentRange) {
        // Example with width 100: range 0 gives 20; range 200 gives rel 0.5, so 20 * 0.5 = 10;
        // range 50 gives rel capped at 2, so 40, then capped by 35.
        if (segmentRange == 0) return segmentWidth * lowFactor;
        float rel = Math.min(segmentWidth / segmentRange, 2f);
        float lowOffset = lowFactor * segmentWidth;
        float highOffset = highFactor * segmentWidth;
        return Math.min(lowOffset * rel, highOffset);
    }

    /**
     * 在底部绘制首尾数据的描述文字
     */
    public final void drawDescriptions(Canvas canvas, float leftX, float rightX, float bottomY) {
        String labelDate = data.get(0).getDesc();
        String labelToday = data.get(data.size() - 1).getDesc();
        Rect bounds1 = new Rect();
        Rect bounds2 = new Rect();
        labelPaint.getTextBounds(labelDate, 0, labelDate.length(), bounds1);
        labelPaint.getTextBounds(labelToday, 0, labelToday.length(), bounds2);
        // drawText takes a baseline, so adding each text's bounds height places the top of the
        // text about labelGap below bottomY. Subtracting the width right-aligns the last
        // description to rightX.
        canvas.drawText(labelDate, leftX, bounds1.height() + bottomY + labelGap, labelPaint);
        canvas.drawText(labelToday, rightX - bounds2.width(), bounds2.height() + bottomY + labelGap, labelPaint);
    }

    /**
     * 计算所有数据点的像素坐标
     */
    public final void computePoints() {
        if (data.isEmpty()) return;
        float chartWidth = getChartWidth();
        float height = getCurveLineHeight();
        float max = maxValue;
        float min = minValue;
        float availableHeight = height / 3f;
        // The min value maps to one third of the chart height above the bottom and the max to two
        // thirds. Example: height 300, bottom 400, min 100, max 120 gives scale 100 / 20 = 5, so
        // 100 lands at y = 300, 110 at y = 250 and 120 at y = 200. When all values are equal,
        // dividing by 1 puts every point on the lower dashed line.
        float scale = availableHeight / (max - min == 0 ? 1 : max - min);
        // A single entry gives a step of 0, so its point sits at the left edge; with n entries the
        // last point lands exactly at the right edge.
        float step = data.size() > 1 ? chartWidth / (data.size() - 1) : 0f;

        int ix = 0;
        for (ReportBarBean bean : data) {
            float x = getCurveLeftX() + ix * step;
            float y = getBottomY() - availableHeight - (bean.getValuesF() - min) * scale;
            points.add(new PointF(x, y));
            ix++;
        }
    }

    /**
     * 绘制首尾两点之间的曲线
     */
    public final void drawCurve(Canvas canvas) {
        // The control point is the midpoint of the two ends, so the quadratic degenerates into a
        // straight segment from first to last. Points in between affect only the vertical scale,
        // not the path.
        if (points.size() < 2) return;
        curvePath = new Path();
        PointF first = points.get(0);
        curvePath.moveTo(first.x, first.y);
        PointF last = points.get(points.size() - 1);
        float midX = (first.x + last.x) / 2f;
        float midY = (first.y + last.y) / 2f;
        curvePath.quadTo(midX, midY, last.x, last.y);
        canvas.drawPath(curvePath, curvePaint);
    }

    /**
     * 绘制起止端点圆点
     */
    public final void drawEndpointDots(Canvas canvas) {
        if (points.isEmpty()) return;

        // 起始点（白底 + 绿圈）
        dotStrokePaint.setColor(greenAccent);
        // Each dot is a green ring first, then a white disc on top, so the curve's end is hidden
        // inside the dot.
        canvas.drawCircle(points.get(0).x, points.get(0).y, dotRadius, dotStrokePaint);
        canvas.drawCircle(points.get(0).x, points.get(0).y, dotRadius * 3 / 4f, dotFillPaint);

        // 结束点
        PointF last = points.get(points.size() - 1);
        canvas.drawCircle(last.x, last.y, dotRadius, dotStrokePaint);
        canvas.drawCircle(last.x, last.y, dotRadius * 3 / 4f, dotFillPaint);
    }

    /**
     * 计算相邻点之间的平均水平间距
     */
    public final float averageSegmentWidth(List<PointF> list) {
        // For points spaced evenly by computePoints this equals the step; fewer than two points
        // give 0, which avoids dividing by zero.
        if (list.size() < 2) return 0;
        float total = 0;
        for (int i = 0; i < list.size() - 1; i++) {
            total += Math.abs(list.get(i + 1).x - list.get(i).x);
        }
        return total / (list.size() - 1);
    }

    public final void drawLabels(Canvas canvas, float bottomY, float availableTextHeight) {
        // String.valueOf on a float always prints a decimal part, e.g. 120 becomes "120.0".
        String minLabel = String.valueOf(minValue);
        String maxLabel = String.valueOf(maxValue);
        Rect minLabelRect = new Rect();
        Rect maxLabelRect = new Rect();
        Rect unitRect = new Rect();
        labelPaint.setTextSize(labelTextSize);
        labelPaint.getTextBounds(minLabel, 0, minLabel.length(), minLabelRect);
        labelPaint.getTextBounds(maxLabel, 0, maxLabel.length(), maxLabelRect);
        canvas.drawText(minLabel, labelPadding - minLabelRect.width(), bottomY - availableTextHeight + minLabelRect.height() / 2f, labelPaint);
        // The labels are centred on the two dashed lines: the min at one third and the max at two
        // thirds of the chart height above bottomY, where computePoints puts those values.
        canvas.drawText(maxLabel, labelPadding - maxLabelRect.width(), bottomY - availableTextHeight * 2 + maxLabelRect.height() / 2f, labelPaint);
        labelPaint.setTextSize(unitTextSize);
        String unitLabel = "(斤)";
        labelPaint.getTextBounds(unitLabel, 0, unitLabel.length(), unitRect);
        // Drawn at the top of the chart area in the unit size restored just above, right-aligned
        // like the value labels.
        canvas.drawText(unitLabel, labelPadding - unitRect.width(), topPadding + unitRect.height(), labelPaint);
    }

    /**
     * 在图表区域内绘制背景网格、底部描述文字及纵轴标签
     */
    public final void drawGrid(Canvas canvas) {
        float chartWidth = getChartWidth();
        float h = getChartHeight();
        float bottom = getBottomY();
        float left = getCurveLeftX();
        float right = getCurveRightX();

        // The baseline ignores needDrawDotted and always marks the bottom of the chart.
        canvas.drawLine(left, bottom, right, bottom, baselinePaint);

        float avail3 = h / 3f;
        float y1 = bottom - avail3;
        if (needDrawDotted) canvas.drawLine(left, y1, right, y1, dashedPaint);
        float y2 = bottom - 2 * avail3;
        if (needDrawDotted) canvas.drawLine(left, y2, right, y2, dashedPaint);

        float w1 = chartWidth / 6f;
        // The loop runs from 0 to 6 inclusive, so it draws seven vertical lines splitting the
        // width into six columns, including lines on both edges.
        for (int i = 0; i <= 6; i++) {
            float x = left + i * w1;
            if (needDrawDotted) canvas.drawLine(x, bottom - h, x, bottom, dashedPaint);
        }
        // The descriptions must come before drawLabels, because drawLabels temporarily changes the
        // shared labelPaint size.
        drawDescriptions(canvas, left, right, bottom);
        drawLabels(canvas, bottom, avail3);
    }

    public void setData(List<ReportBarBean> data) {
        this.data = data;
        // Resetting before the scan drops the old range. With a null list the sentinels stay as
        // set, and onDraw returns before using them.
        maxValue = 0;
        minValue = Float.MAX_VALUE;
        if (data != null) {
            for (ReportBarBean bean : data) {
                float value = bean.getValuesF();
                maxValue = Math.max(maxValue, value);
                minValue = Math.min(minValue, value);
            }
        }
        // postInvalidate can be called from any thread; the new data is drawn on the next frame.
        postInvalidate();
    }

    public void setNeedDrawDotted(boolean needDrawDotted) {
        // Only the dashed lines change, but the whole view must be redrawn to show or hide them.
        this.needDrawDotted = needDrawDotted;
        postInvalidate();
    }
}
