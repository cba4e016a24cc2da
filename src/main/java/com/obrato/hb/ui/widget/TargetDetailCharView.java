/*
 * Draws a two-series trend chart on a canvas, with both series sharing one value scale and one
 * date axis. setData stores the lists, works out the combined minimum and maximum, and asks for a
 * redraw. onDraw then draws the grid and labels, and drawChartCurves rebuilds points1 and points2
 * from the data and the current view size before stroking the curves and dots. The first series
 * gets a smoothed curve with a fixed control offset and a ring on every point. The second gets
 * offsets scaled to its point spacing, rings only on its two ends, and an optional dashed last
 * segment. Paints are built once in the constructor and reused on every draw.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.calendar2.ScreenUtil;

/**
 * 目标详情曲线图，用于展示两组曲线趋势：
 * 1. 第一组数据（dataList1）为饼干色平滑曲线，每个数据点都绘制圆点；
 * 2. 第二组数据（dataList2）为绿色平滑曲线，根据数据点间距动态调整控制点偏移量，并标出首尾两个点；
 * 3. 图表区域包含网格线、日期标签以及数值标签。
 */
public class TargetDetailCharView extends View {

    // ----------------------- 尺寸参数 -----------------------
    public final float LABEL_RIGHT_MARGIN = ScreenUtil.dp(25);
    public final float LABEL_GAP = ScreenUtil.dp(5);
    public final float PADDING_LEFT = ScreenUtil.dp(34);
    public final float PADDING_RIGHT = ScreenUtil.dp(10);
    public final float PADDING_TOP = ScreenUtil.dp(30);
    public final float PADDING_BOTTOM = ScreenUtil.dp(20);
    public final float SMALL_TEXT_SIZE = ScreenUtil.sp(9);
    public final float NORMAL_TEXT_SIZE = ScreenUtil.sp(11);
    public final float LINE_WIDTH = ScreenUtil.dp(0.75f);
    public final int POINT_RADIUS = ScreenUtil.dp(3);
    public final float DASH_LENGTH = ScreenUtil.dp(4);
    public final float GAP_LENGTH = ScreenUtil.dp(4);
    public final float CURVE_LINE_WIDTH = ScreenUtil.dp(3);
    public final float LATEST_DASH_ON = ScreenUtil.dp(5);
    public final float LATEST_DASH_OFF = ScreenUtil.dp(5);

    // ----------------------- 曲线平滑度参数 -----------------------
    public final float MIN_FACTOR = 0.2f;  // 控制点X偏移系数
    /**
     * Upper bound in calcControlOffset: whatever the density, a segment's control offset never
     * exceeds 0.35 of its own horizontal spacing.
     */
    public final float MAX_FACTOR = 0.35f; // 最大偏移系数
    /**
     * Applied unchanged to every segment of the first curve, so short segments bend relatively
     * more than long ones.
     */
    public final float CONTROL_POINT_X_OFFSET = ScreenUtil.dp(15); // 饼干色曲线控制点X偏移量（像素）
    // ----------------------- 颜色参数 -----------------------
    public final int TRANSPARENT_BLUE =
            android.graphics.Color.parseColor("#00357ef6");
    public final int TRANSLUCENT_BLUE =
            android.graphics.Color.parseColor("#1A357ef6");
    public final int BACKGROUND_COLOR = Color.parseColor("#F8F9FB");

    public final int TEXT_COLOR = Color.parseColor("#999999");
    public final int CANDY_COLOR = Color.parseColor("#CCF8E5");
    public final int GREEN_COLOR = Color.parseColor("#00DB7E");
    public final int GREEN_POINT_COLOR = Color.parseColor("#00DB7E");
    public final int CANDY_POINT_COLOR = Color.parseColor("#CCF8E5");

    // ----------------------- 数据–点存储 -----------------------
    // List1 为原始数据点（饼干颜色曲线），List2 为绿色实线数据点


    // 画笔
    public Paint backgroundPaint;
    public Paint gridLinePaint;
    public Paint textPaint;
    public Paint candyCurvePaint;
    public Paint greenCurvePaint;
    public Paint latestDashedPaint;
    public Paint pointPaint;
    public Paint strokePaint;
    public Paint invisibleFillPaint;
    public MaskFilter blurMaskFilter;

    // 路径
    public Path candyPath;
    public Path greenPath;
    public Path extraPath;

    public List<ReportBarBean> dataList1;

    public List<ReportBarBean> dataList2;
    // 图表实际坐标点，dataList1对应 points1，dataList2对应 points2
    public List<PointF> points1 = new ArrayList<>();
    /**
     * Both point lists are cleared and refilled on every draw, so they always match the current
     * view size and data.
     */
    public List<PointF> points2 = new ArrayList<>();

    /**
     * Extremes across both lists together, reset and recomputed in setData; the starting values
     * mean no data has been seen yet.
     */
    public float maxValue1 = 0;
    public float minValue1 = Float.MAX_VALUE;


    public float latestSpacing1; // 第一组数据点平均间隔
    public float latestSpacing2; // 第二组数据点平均间隔，用于绿色曲线控制点偏移
    // 渐变颜色数组
    public int[] gradientColors = new int[]{TRANSLUCENT_BLUE, TRANSPARENT_BLUE};

    public boolean needDrawDotted = true;

    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");

    public TargetDetailCharView(Context context) {
        this(context, null);
    }

    public TargetDetailCharView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain here, so every instance has its paints ready before the
     * first draw.
     */
    public TargetDetailCharView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * 初始化画笔及各个绘图对象
     */
    public final void initPaints() {
        blurMaskFilter = new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID);

        // 底部坐标轴画笔
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        backgroundPaint.setStrokeWidth(LINE_WIDTH);
        backgroundPaint.setColor(BACKGROUND_COLOR);

        // 网格线画笔（虚线样式）
        gridLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // Grid lines use the background color, dashed as DASH_LENGTH on and GAP_LENGTH off,
        // starting at phase 0.
        gridLinePaint.setColor(BACKGROUND_COLOR);
        gridLinePaint.setStyle(Paint.Style.STROKE);
        gridLinePaint.setStrokeWidth(LINE_WIDTH);
        gridLinePaint.setPathEffect(new DashPathEffect(new float[]{DASH_LENGTH, GAP_LENGTH}, 0));

        // 文本画笔
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        textPaint.setColor(TEXT_COLOR);
        textPaint.setTextSize(NORMAL_TEXT_SIZE);
        textPaint.setStyle(Paint.Style.FILL);

        // 饼干颜色曲线画笔（dataList1）
        candyCurvePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        candyCurvePaint.setStrokeWidth(CURVE_LINE_WIDTH);
        candyCurvePaint.setStyle(Paint.Style.STROKE);
        candyCurvePaint.setColor(CANDY_COLOR);

        // 绿色实线画笔（dataList2）
        greenCurvePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        greenCurvePaint.setStrokeWidth(CURVE_LINE_WIDTH);
        greenCurvePaint.setStyle(Paint.Style.STROKE);
        greenCurvePaint.setColor(GREEN_COLOR);

        // 虚线画笔（用于最后一段曲线）
        latestDashedPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        latestDashedPaint.setStrokeWidth(CURVE_LINE_WIDTH);
        latestDashedPaint.setStyle(Paint.Style.STROKE);
        latestDashedPaint.setColor(GREEN_COLOR);
        // Draws the last segment of the second series with the same color and width as the solid
        // curve, so only the dash pattern tells them apart.
        latestDashedPaint.setPathEffect(new DashPathEffect(new float[]{LATEST_DASH_ON, LATEST_DASH_OFF}, 0));

        // 数据点边框画笔
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // The stroke is centered on the circle's edge. With a 3dp radius the 1.5dp stroke covers
        // 2.25dp to 3.75dp. The white fill of radius 3/4 * 3 = 2.25dp then sits exactly inside the
        // ring.
        strokePaint.setStrokeWidth(POINT_RADIUS / 2f);
        strokePaint.setColor(CANDY_POINT_COLOR);
        strokePaint.setStyle(Paint.Style.STROKE);

        // 数据点内部（白色填充）
        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        pointPaint.setColor(Color.WHITE);
        pointPaint.setStyle(Paint.Style.FILL);

        invisibleFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        invisibleFillPaint.setStyle(Paint.Style.FILL);

    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both series must be non-empty. Otherwise nothing is drawn, not even the grid, because
        // the label and point code index the first and last elements.
        if (dataList1 == null || dataList2 == null || dataList1.isEmpty() || dataList2.isEmpty()) return;
        drawGrid(canvas);
        drawChartCurves(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int defaultWidth = ScreenUtil.dp(100);
        int defaultHeight = ScreenUtil.dp(100);
        // Without a size hint from the parent, the view falls back to 100dp on each side.
        int measuredWidth = measureSize(defaultWidth, widthMeasureSpec);
        int measuredHeight = measureSize(defaultHeight, heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * 测量尺寸辅助方法
     */
    public final int measureSize(int defaultSize, int measureSpec) {
        int result = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // EXACTLY takes the parent's size and AT_MOST caps the default at the parent's limit.
        // UNSPECIFIED falls through and keeps the default.
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(defaultSize, specSize);
        }
        return result;
    }


    public void setData(List<ReportBarBean> dataList1, List<ReportBarBean> l2) {
        this.dataList1 = dataList1;
        this.dataList2 = l2;
        // The range is reset before scanning, so values from an earlier setData call never widen
        // the new scale.
        this.maxValue1 = 0;
        this.minValue1 = Float.MAX_VALUE;

        // 在两组数据上计算数值范围
        if (dataList1 != null) {
            for (ReportBarBean bean : dataList1) {
                float value = bean.getValuesF();
                maxValue1 = Math.max(maxValue1, value);
                minValue1 = Math.min(minValue1, value);
            }
        }

        // Both lists feed the same min and max, so the two curves are plotted on one shared value
        // scale.
        if (l2 != null) {
            for (ReportBarBean bean : l2) {
                float value = bean.getValuesF();
                maxValue1 = Math.max(maxValue1, value);
                minValue1 = Math.min(minValue1, value);
            }
        }
        // postInvalidate queues a redraw that also works when setData is called off the UI thread.
        // Points are computed at draw time, not here.
        postInvalidate();
    }


    /**
     * 绘制网格及坐标轴
     */
    public final void drawGrid(Canvas canvas) {
        float width = getChartWidth();
        float height = getChartHeight();
        float bottomY = getBottomY();
        float leftX = getCurveLeftX();
        float rightX = getCurveRightX();

        // 绘制底部坐标轴
        canvas.drawLine(leftX, bottomY, rightX, bottomY, backgroundPaint);
        // 绘制网格线
        float rowStep = height / 3;
        float colStep = width / 6;
        float y1 = bottomY - rowStep;
        float y2 = bottomY - 2 * rowStep;
        canvas.drawLine(leftX, y1, rightX, y1, gridLinePaint);
        canvas.drawLine(leftX, y2, rightX, y2, gridLinePaint);

        // Runs seven times (0 through 6), giving lines at both edges and five inside, which split
        // the width into six equal columns.
        for (int i = 0; i <= 6; i++) {
            float x = leftX + i * colStep;
            canvas.drawLine(x, bottomY - height, x, bottomY, gridLinePaint);
        }

        // 绘制日期标签
        drawDateLabels(canvas, leftX, rightX, bottomY);
        // 绘制数值标签
        drawValueLabels(canvas, bottomY, rowStep);
    }

    /**
     * 绘制底部日期标签
     */
    public final void drawDateLabels(Canvas canvas, float leftX, float rightX, float bottomY) {
        // The dates come from the first and last elements of dataList1 only. The x axis in
        // computePoints spans both lists.
        Date startDate = dataList1.get(0).getDate();
        Date endDate = dataList1.get(dataList1.size() - 1).getDate();
        String startStr = dateFormat.format(startDate);
        String endStr = dateFormat.format(endDate);
        Rect startRect = new Rect();
        Rect endRect = new Rect();
        textPaint.getTextBounds(startStr, 0, startStr.length(), startRect);
        textPaint.getTextBounds(endStr, 0, endStr.length(), endRect);
        canvas.drawText(startStr, leftX, bottomY + startRect.height() + LABEL_GAP, textPaint);
        // The end date is right-aligned by subtracting its measured width from rightX. Both labels
        // sit one text height plus LABEL_GAP below the axis.
        canvas.drawText(endStr, rightX - endRect.width(), bottomY + endRect.height() + LABEL_GAP, textPaint);
    }

    /**
     * 绘制数值标签
     */
    public final void drawValueLabels(Canvas canvas, float bottomY, float rowStep) {


        // The minimum goes on the lower grid line and the maximum on the upper one, matching where
        // computePoints places those values.
        String maxStr1 = String.valueOf(minValue1);

        String minStr2 = String.valueOf(maxValue1);

        Rect maxRect1 = new Rect();
        Rect minRect1 = new Rect();
        Rect unitRect = new Rect();
        // textPaint is shared with the date labels. The size is switched to small here and
        // restored to normal below, and the unit label and the next frame's date labels depend on
        // that restore.
        textPaint.setTextSize(SMALL_TEXT_SIZE);
        textPaint.getTextBounds(maxStr1, 0, maxStr1.length(), maxRect1);
        textPaint.getTextBounds(minStr2, 0, minStr2.length(), minRect1);
        // Labels are right-aligned to LABEL_RIGHT_MARGIN. Adding half the text height centers each
        // baseline vertically on its grid line.
        canvas.drawText(maxStr1, LABEL_RIGHT_MARGIN - maxRect1.width(),
                bottomY - rowStep + maxRect1.height() / 2f, textPaint);

        canvas.drawText(minStr2, LABEL_RIGHT_MARGIN - minRect1.width(),
                bottomY - rowStep * 2 + minRect1.height() / 2f, textPaint);
        textPaint.setTextSize(NORMAL_TEXT_SIZE);
        textPaint.getTextBounds("(斤)", 0, "(斤)".length(), unitRect);
        // The unit label is drawn near the top of the plot area, right-aligned like the value
        // labels.
        canvas.drawText("(斤)", LABEL_RIGHT_MARGIN - unitRect.width(), PADDING_TOP + unitRect.height(), textPaint);
    }

    /**
     * 绘制曲线及数据点
     */
    public final void drawChartCurves(Canvas canvas) {

        points1.clear();
        points2.clear();
        // Points must be rebuilt before the spacings are measured, and the spacings before any
        // curve is drawn, because calcControlOffset reads latestSpacing2.
        computePoints();
        // 计算两组数据点间平均间隔
        latestSpacing1 = averageSpacing(points1);
        latestSpacing2 = averageSpacing(points2);

        // Drawing order sets the stacking: the first curve goes underneath, then the green curve
        // and its dashed tail, and the dots go last so they sit on top of both curves.
        drawCandyCurve(canvas);
        drawGreenCurve(canvas);
        // The dashed tail needs at least two points, because it reads the second-to-last and last
        // points.
        if (needDrawDotted && points2.size() >= 2) drawLatestDashed(canvas);
        drawDots(canvas);
    }


    public void setNeedDrawDotted(boolean needDrawDotted) {
        this.needDrawDotted = needDrawDotted;
        postInvalidate();
    }

    public final void drawGreenCurve(Canvas canvas) {
        if (points2.size() < 2) return;

        Path path = new Path();
        greenPath = path;
        // With the dashed tail on, the solid path stops one segment early and leaves the last
        // segment to drawLatestDashed. With only two points the loop does not run, the solid path
        // is empty, and the dashed segment is the whole curve.
        int endIndex = needDrawDotted ? points2.size() - 2 : points2.size() - 1;
        boolean isFirst = true;
        float avgSpacing = latestSpacing2;

        // 每段都需要下一个点，不能越过列表末尾
        for (int i = 0; i < endIndex && i + 1 < points2.size(); i++) {
            PointF p0 = points2.get(i);
            PointF p1 = points2.get(i + 1);
            float deltaX = Math.abs(p1.x - p0.x);

            if (isFirst) {
                path.moveTo(p0.x, p0.y);
                isFirst = false;
            }

            // 动态计算控制点偏移量（基于数据点间距）
            float dynamicOffset = calcControlOffset(deltaX, avgSpacing);
            float midX = (p0.x + p1.x) / 2;

            // Both control points share one x and take the y values of the two endpoints, which
            // gives flat tangents at each point. The side of the midpoint they go to depends on
            // whether the segment goes down or up on screen.
            if (p1.y > p0.y) {
                float cp = midX - dynamicOffset;
                path.cubicTo(cp, p0.y, cp, p1.y, p1.x, p1.y);
            } else {
                float cp = midX + dynamicOffset;
                path.cubicTo(cp, p0.y, cp, p1.y, p1.x, p1.y);
            }
        }

        // 绘制主路径
        canvas.drawPath(path, greenCurvePaint);


    }

    /**
     * 用虚线绘制第二组数据的最后一段曲线
     */
    public final void drawLatestDashed(Canvas canvas) {
        Path path = new Path();
        int lastIndex = points2.size() - 1;
        // Precondition: at least two points, which drawChartCurves checks before calling.
        PointF p0 = points2.get(lastIndex - 1);
        PointF p1 = points2.get(lastIndex);
        float deltaX = Math.abs(p1.x - p0.x);
        path.moveTo(p0.x, p0.y);
        // Uses the same offset rule as the solid curve, so the dashed tail joins the solid part
        // without a change in shape.
        float dynamicOffset = calcControlOffset(deltaX, latestSpacing2);
        float midX = (p0.x + p1.x) / 2;

        if (p1.y > p0.y) {
            float cp = midX - dynamicOffset;
            path.cubicTo(cp, p0.y, cp, p1.y, p1.x, p1.y);
        } else {
            float cp = midX + dynamicOffset;
            path.cubicTo(cp, p0.y, cp, p1.y, p1.x, p1.y);
        }
        canvas.drawPath(path, latestDashedPaint);
    }

    private float getBottomY() {
        // Screen y grows downward, so larger values get smaller y and are drawn higher up.
        return getHeight() - PADDING_BOTTOM;
    }

    private float getCurveLineHeight() {
        return getChartHeight();
    }

    public final float calcControlOffset(float spacing, float avgSpacing) {
        // When there is no average spacing (fewer than two points), the offset falls back to a
        // flat 0.2 of the spacing.
        if (avgSpacing == 0) return MIN_FACTOR * spacing; // 防零保护
        float density = spacing / avgSpacing;
        // Worked through: spacing 40 with average 20 gives density 2, factor 0.2*40*2 = 16, capped
        // at 0.35*40 = 14. Spacing 10 with average 20 gives density 0.5 and factor 1, under the
        // cap of 3.5.
        float factor = MIN_FACTOR * spacing * Math.min(density, 2);
        return Math.min(factor, MAX_FACTOR * spacing);
    }

    /**
     * 绘制饼干色曲线（dataList1）
     */
    public final void drawCandyCurve(Canvas canvas) {
        if (points1.size() < 2) return;

        Path path = new Path();
        candyPath = path;

        // For exactly two points, the quadratic control point is the midpoint, so the segment is
        // drawn straight.
        if (points1.size() == 2) {
            PointF p0 = points1.get(0);
            path.moveTo(p0.x, p0.y);
            PointF p1 = points1.get(1);
            float midX = (p0.x + p1.x) / 2;
            float midY = (p0.y + p1.y) / 2;
            path.quadTo(midX, midY, p1.x, p1.y);
        } else {
            boolean isFirst = true;
            for (int i = 0; i < points1.size() - 1; i++) {
                PointF p0 = points1.get(i);
                PointF p1 = points1.get(i + 1);
                if (isFirst) {
                    path.moveTo(p0.x, p0.y);
                    isFirst = false;
                }
                float midX = (p0.x + p1.x) / 2;
                if (p1.y > p0.y) {
                    float cp = midX - CONTROL_POINT_X_OFFSET;
                    path.cubicTo(cp, p0.y, cp, p1.y, p1.x, p1.y);
                } else {
                    float cp = midX + CONTROL_POINT_X_OFFSET;
                    path.cubicTo(cp, p0.y, cp, p1.y, p1.x, p1.y);
                }
            }
        }

        canvas.drawPath(path, candyCurvePaint);
    }

    /**
     * 第一组原有数据点，白色填充饼干色边框
     */
    public final void drawDots(Canvas canvas) {
        // dataList1数据点：绘制白底饼干色边框
        for (PointF p : points1) {
            // The color is set on every pass because the green end dots below leave strokePaint
            // green after each frame.
            strokePaint.setColor(CANDY_POINT_COLOR);
            canvas.drawCircle(p.x, p.y, POINT_RADIUS, strokePaint);
            canvas.drawCircle(p.x, p.y, POINT_RADIUS * 3f / 4, pointPaint);
        }

        // 第二组数据的首尾点（白底绿色边框）
        if (!points2.isEmpty()) {
            strokePaint.setColor(GREEN_POINT_COLOR);
            // The first and last points are ringed even when they are the same point, so a
            // one-point series gets a single dot drawn twice.
            canvas.drawCircle(points2.get(0).x, points2.get(0).y, POINT_RADIUS, strokePaint);
            canvas.drawCircle(points2.get(0).x, points2.get(0).y, POINT_RADIUS * 3f / 4, pointPaint);

            PointF last1 = points2.get(points2.size() - 1);
            canvas.drawCircle(last1.x, last1.y, POINT_RADIUS, strokePaint);
            canvas.drawCircle(last1.x, last1.y, POINT_RADIUS * 3f / 4, pointPaint);
        }

    }


    /**
     * 计算平均间隔（数据点间距的平均值）
     */
    public final float averageSpacing(List<PointF> points) {
        if (points.size() < 2) return 0;
        float sum = 0;
        for (int i = 0; i < points.size() - 1; i++) {
            // Absolute gaps are averaged over size - 1 segments. For x values 0, 30 and 90 the
            // result is (30 + 60) / 2 = 45.
            sum += Math.abs(points.get(i + 1).x - points.get(i).x);
        }
        return sum / (points.size() - 1);
    }

    private float getChartWidth() {
        return getWidth() - PADDING_LEFT - PADDING_RIGHT;
    }

    private float getChartHeight() {
        return getHeight() - PADDING_TOP - PADDING_BOTTOM;
    }

    private float getCurveLeftX() {
        return PADDING_LEFT;
    }

    private float getCurveRightX() {
        return getWidth() - PADDING_RIGHT;
    }

    /**
     * 计算图表上各个实际点数据（同时填充 points1, points2）
     */
    public final void computePoints() {
        // The earliest and latest dates are taken from each list's first and last elements, so
        // both lists are expected in date order.
        if (dataList1.isEmpty() || dataList2.isEmpty()) return;
        Date min = dataList1.get(0).getDate();
        if (dataList2.get(0).getDate().before(min)) min = dataList2.get(0).getDate();
        Date end = dataList1.get(dataList1.size() - 1).getDate();
        if (dataList2.get(dataList2.size() - 1).getDate().after(end)) end = dataList2.get(dataList2.size() - 1).getDate();
        float curveWidth = getChartWidth();
        float chartHeight = getCurveLineHeight();
        float valueRange1 = maxValue1 - minValue1;
        // If every value is equal the range becomes 1, which avoids dividing by zero and puts all
        // points on the lower dashed line.
        if (valueRange1 == 0) valueRange1 = 1;
        // The data range is stretched over one third of the height. For a 300px plot and values 50
        // to 60, scaleY1 is 100/10 = 10, so a value of 55 lands 100 + 50 pixels above the bottom.
        float scaleY1 = chartHeight / 3 / valueRange1;

        // 使用两组数据合并后的日期跨度，确保x轴覆盖全部数据
        long dateRange = daysBetween(min, end);
        // A zero day span gives a scale of 0, which places every point on the left edge.
        float scaleX = dateRange > 0 ? curveWidth / dateRange : 0;

        // 计算第一组数据点
        for (ReportBarBean pt : dataList1) {
            float x = getCurveLeftX() + daysBetween(min, pt.getDate()) * scaleX;
            float y = getBottomY() - chartHeight / 3 - (pt.getValuesF() - minValue1) * scaleY1;
            points1.add(new PointF(x, y));
        }

        // 计算第二组数据点（仅绿色实线）
        for (ReportBarBean pt : dataList2) {
            float x = getCurveLeftX() + daysBetween(min, pt.getDate()) * scaleX;
            float y = getBottomY() - chartHeight / 3 - (pt.getValuesF() - minValue1) * scaleY1;
            points2.add(new PointF(x, y));
        }

    }

    /**
     * 利用毫秒偏移计算日期间隔天数
     */
    public long daysBetween(Date start, Date end) {
        try {
            // Integer division by 86,400,000 milliseconds drops partial days, and the absolute
            // value makes argument order irrelevant. A null date throws NullPointerException,
            // which is caught and turned into 0.
            return Math.abs(end.getTime() - start.getTime()) / (1000 * 60 * 60 * 24);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

}
