/*
 * Draws seven values as a smoothed line chart with weekday labels and lets a tap highlight one
 * column's point. Values arrive from loadSampleData during construction or from setData;
 * updateRange turns them into a padded min/max, and updatePoints maps them to pixel positions once
 * the view has a size, which onSizeChanged supplies. onDraw then draws, bottom layer first, the
 * baseline, vertical guides, curve, points and labels from the shared points list. selectedIndex
 * is written by onTouchEvent and setData and read by both the guide and point drawing.
 */
package com.obrato.hb.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.text2.dpToPx

/**
 * 周数据折线图表自定义控件
 */
class WeekLineChartView @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null, 
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    // 画笔定义
    private val linePaint: Paint
    private val pointPaint: Paint
    private val pointBgPaint: Paint
    private val textPaint: Paint
    private val highlightPaint: Paint
    private val highlightBgPaint: Paint
    private val horizontalLinePaint: Paint
    private val verticalLinePaint: Paint

    // 数据点和值列表
    private val points = mutableListOf<PointF>()
    /**
     * Parallel to points by index; points stays empty until the view has a non-zero size and
     * exactly DAY_COUNT values are held.
     */
    private val values = mutableListOf<Float>()

    // 星期标签
    private val dayLabels = arrayOf("一", "二", "三", "四", "五", "六", "日")

    // 图表参数
    private var maxValue = 0f
    private var minValue = 0f
    val POINT_RADIUS: Float = 4.0.dpToPx().toFloat()
    val HIGHLIGHT_RADIUS: Float = 4.0.dpToPx().toFloat()
    /**
     * Cleared by setData and by tapping the already selected column again.
     */
    private var selectedIndex = -1  // 当前选中的点索引，-1表示没有选中
    
    // 图表区域参数
    private var columnWidth = 0f  // 每列宽度
    /**
     * Both are set only by updatePoints, so they stay 0 until the first pass with a real width and
     * height.
     */
    private var chartBottom = 0f  // 图表底部Y坐标

    /**
     * At construction width and height are 0, so loadSampleData fills values and the range but
     * leaves points empty until onSizeChanged runs.
     */
    init {
        // 初始化折线画笔
        linePaint = Paint().apply {
            color = Color.parseColor("#00DB7E")
            strokeWidth = 2.0.dpToPx().toFloat()
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }

        // 初始化垂直线画笔
        verticalLinePaint = Paint().apply {
            color = Color.parseColor("#F4F4F4")
            strokeWidth = 1.0.dpToPx().toFloat()
            style = Paint.Style.STROKE
            isAntiAlias = true
        }

        // 初始化水平线画笔
        horizontalLinePaint = Paint().apply {
            color = Color.parseColor("#CBCBCB")
            strokeWidth = 1.5f
            style = Paint.Style.STROKE
            isAntiAlias = true
        }

        // 初始化点背景画笔
        pointBgPaint = Paint().apply {
            color = Color.WHITE
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        // 初始化点描边画笔
        pointPaint = Paint().apply {
            color = Color.parseColor("#00DB7E")
            style = Paint.Style.STROKE
            strokeWidth = 1.0.dpToPx().toFloat()
            isAntiAlias = true
        }
        
        // 初始化高亮点画笔
        highlightPaint = Paint().apply {
            color = Color.parseColor("#FFAA00")
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        
        // 初始化文本画笔
        textPaint = Paint().apply {
            color = Color.WHITE
            textSize = TEXT_SIZE.spToPx()
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        }
        
        // 初始化高亮背景画笔
        highlightBgPaint = Paint().apply {
            color = Color.parseColor("#FFAA00")
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        // 加载示例数据
        loadSampleData()
    }

    // **************************************** 初始化方法 ****************************************
    /**
     * 加载示例数据
     */
    private fun loadSampleData() {
        values.clear()
        values.addAll(listOf(75.0f, 80.9f, 72.3f, 91.5f, 68.7f, 76.4f, 88.1f))
        // The range must be computed before updatePoints, because the Y mapping divides by
        // maxValue - minValue.
        updateRange()
        updatePoints()
    }

    // **************************************** 绘制方法 ****************************************
    /**
     * 绘制所有点
     */
    private fun drawPoints(canvas: Canvas) {
        // 绘制数据点
        points.forEachIndexed { index, point ->
            if (index < values.size) {
                // 如果是选中的点，使用高亮样式
                if (index == selectedIndex) {
                    // 绘制高亮点
                    canvas.drawCircle(point.x, point.y, HIGHLIGHT_RADIUS, highlightPaint)

                    // 绘制数值标签
                    val valueText = String.format("%.1f", values[index])
                    val textWidth = textPaint.measureText(valueText)
                    val textHeight = textPaint.descent() - textPaint.ascent()

                    // 计算文本背景矩形大小
                    val padding = 6f
                    val bgWidth = textWidth + padding * 2
                    // The box runs from 4 px above the circle's top up by bgHeight; the baseline
                    // works out to box top + padding / 2 - ascent, which centres the text with 3
                    // px above and below.
                    val bgHeight = textHeight + padding

                    // 绘制文本背景
                    canvas.drawRoundRect(
                        point.x - bgWidth / 2,
                        point.y - HIGHLIGHT_RADIUS - textHeight - padding - 4f,
                        point.x + bgWidth / 2,
                        point.y - HIGHLIGHT_RADIUS - 4f,
                        4f, // 圆角
                        4f, // 圆角
                        highlightBgPaint
                    )

                    // 绘制文本
                    canvas.drawText(
                        valueText,
                        point.x,
                        point.y - HIGHLIGHT_RADIUS - textHeight - padding - 4f + textHeight - textPaint.descent() - (textHeight - bgHeight) / 2,
                        textPaint
                    )
                } else {
                    // 普通点
                    canvas.drawCircle(point.x, point.y, POINT_RADIUS, pointBgPaint)
                    // White fill, then green stroke on top, so the circle hides the curve running
                    // through it.
                    canvas.drawCircle(point.x, point.y, POINT_RADIUS, pointPaint)
                }
            }
        }
    }

    /**
     * Order sets layering: guides sit under the curve, and points are drawn last among chart marks
     * so they cover it.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制背景
        canvas.drawColor(Color.parseColor("#FFFFFF"))
        
        // 绘制水平基线
        drawHorizontalLine(canvas)
        
        // 绘制每个数据点的垂直线
        drawVerticalLines(canvas)

        // 绘制连接线
        val linePath = createLinePath()
        canvas.drawPath(linePath, linePaint)

        // 绘制数据点
        drawPoints(canvas)
        
        // 绘制星期标签
        drawDayLabels(canvas)
    }
    
    /**
     * 绘制每个数据点的垂直线
     */
    private fun drawVerticalLines(canvas: Canvas) {
        // verticalLinePaint is shared and mutated; drawVerticalLine resets colour, width and dash
        // on every call, so the selected column's orange dashed style does not carry over to the
        // next column.
        points.forEachIndexed { index, point ->
            // 如果是当前选中的点，使用明显的颜色和样式绘制垂直线
            if (index == selectedIndex) {
                // 绘制普通垂直线
                drawVerticalLine(canvas, point)
                // 在普通垂直线上叠加更突出的选中线
                verticalLinePaint.color = Color.parseColor("#FFAA00")
                verticalLinePaint.strokeWidth = 3f
                verticalLinePaint.pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f) // 虚线效果
                canvas.drawLine(point.x, point.y, point.x, chartBottom, verticalLinePaint)
            } else {
                // 绘制普通垂直线
                drawVerticalLine(canvas, point)
            }
        }
    }
    
    /**
     * 绘制水平基线
     */
    private fun drawHorizontalLine(canvas: Canvas) {
        // Spans the full width at chartBottom, the same Y that every point reaches when its value
        // sits at the padded minimum.
        canvas.drawLine(0f, chartBottom, width.toFloat(), chartBottom, horizontalLinePaint)
    }
    
    /**
     * 绘制垂直线
     */
    private fun drawVerticalLine(canvas: Canvas, point: PointF) {
        // 绘制完整的垂直线（从图表顶部到底部）
        verticalLinePaint.color = Color.parseColor("#F4F4F4")
        verticalLinePaint.strokeWidth = 1.0.dpToPx().toFloat()
        verticalLinePaint.pathEffect = null
        canvas.drawLine(point.x, 0f, point.x, chartBottom, verticalLinePaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Recomputes columnWidth, chartBottom and every point from the unchanged values for the
        // new size.
        updatePoints()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Column is x / columnWidth truncated; with width 700, columnWidth is 100 and a tap at
            // x = 250 selects column 2. A second tap in column 2 clears it. Only ACTION_DOWN is
            // consumed; other actions fall through to View.
            MotionEvent.ACTION_DOWN -> {
                // 计算触摸点所在的列
                val touchedColumn = (event.x / columnWidth).toInt()
                // 点击列外或再次点击已选中的列时取消选中
                selectedIndex = if (touchedColumn !in 0..6 || selectedIndex == touchedColumn) -1 else touchedColumn
                invalidate()
                return true
            }
        }
        return super.onTouchEvent(event)
    }
    
    /**
     * 设置数据点数值
     * @param newValues 新的数据点数值，长度必须为7
     */
    fun setData(newValues: List<Float>?) {
        // Null or any size other than 7 is ignored, keeping the previous values and selection.
        if (newValues != null && newValues.size == 7) {
            values.clear()
            values.addAll(newValues)
            updateRange()
            updatePoints()
            // The old index would otherwise highlight a point holding a different value.
            selectedIndex = -1  // 重置选中状态
            invalidate()
        }
    }

    // **************************************** 数据处理方法 ****************************************
    /**
     * 更新数据和位置范围
     */
    private fun updateRange() {
        // An empty list gives a fixed 60 to 100 range.
        if (values.isEmpty()) {
            minValue = 60f
            maxValue = 100f
            return
        }

        minValue = values[0]
        maxValue = values[0]

        for (value in values) {
            minValue = minOf(minValue, value)
            maxValue = maxOf(maxValue, value)
        }

        // 增加边界空间 10%
        val range = maxValue - minValue
        // For the sample data, min 68.7 and max 91.5 give range 22.8 and padding 2.28, so the
        // range becomes 66.42 to 93.78. If all values are equal, range 0 is raised to 1, padding
        // is 0.1, and the span 0.2 keeps the division in updatePoints non-zero.
        val padding = maxOf(range, 1f) * PADDING_RATIO // 确保范围不小于1
        minValue -= padding
        maxValue += padding
    }

    /**
     * 更新点的坐标和位置
     */
    private fun updatePoints() {
        points.clear()
        // Points are cleared first, so a bad size or count leaves the chart with no points, curve
        // or labels.
        if (values.size != DAY_COUNT || width == 0 || height == 0) return
        
        // 计算每列宽度
        columnWidth = width.toFloat() / DAY_COUNT
        // chartBottom - 底部余量值
        chartBottom = height - BOTTOM_MARGIN
        // 留有顶部余量
        val usableHeight = chartBottom - CHART_PADDING

        values.forEachIndexed { index, value ->
            // 区间内显示为描点居中显示
            val xPos = columnWidth * index + (columnWidth / 2)
            
            // With height 400, chartBottom is 320 and usableHeight 280: a value at minValue maps
            // to y = 320 and one at maxValue to y = 40. Padding keeps real data inside that band,
            // and coerceIn clamps anything outside it. X is the column centre, e.g. 50, 150, … for
            // columnWidth 100.
            val yPos = usableHeight - (
                    (value - minValue) / (maxValue - minValue)
                    ).coerceIn(0f, 1f) * usableHeight + CHART_PADDING
            points.add(PointF(xPos, yPos))
        }
    }

    /**
     * 创建折线路径
     */
    private fun createLinePath(): Path {
        val path = Path()
        // With fewer than two points an empty path is returned and nothing is stroked.
        if (points.size < 2) return path

        path.moveTo(points[0].x, points[0].y)

        // 使用贝塞尔曲线实现平滑连接
        for (i in 0 until points.size - 1) {
            val p1 = points[i]
            val p2 = points[i + 1]

            // Each control point sits a third of the way across at its own endpoint's height, so
            // tangents are horizontal at every data point. Each segment's Y then stays between its
            // two endpoints and never overshoots a peak.
            val controlPoint1x = p1.x + (p2.x - p1.x) / 3
            val controlPoint1y = p1.y

            val controlPoint2x = p2.x - (p2.x - p1.x) / 3
            val controlPoint2y = p2.y

            path.cubicTo(
                controlPoint1x, controlPoint1y,
                controlPoint2x, controlPoint2y,
                p2.x, p2.y
            )
        }

        return path
    }

    /**
     * 绘制星期标签
     */
    private fun drawDayLabels(canvas: Canvas) {
        // 基于文本画笔创建标签画笔
        val labelPaint = Paint(textPaint).apply {
            // A copy of textPaint is made on every draw and then overridden, so textPaint itself
            // is left unchanged.
            color = Color.parseColor("#757575")
            textSize = LABEL_TEXT_SIZE.spToPx()
            textAlign = Paint.Align.CENTER
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        }

        val labelMargin = LABEL_MARGIN.spToPx()
        val descent = labelPaint.descent()
        val labelTop = chartBottom + labelMargin
        // This simplifies to labelTop - ascent, putting the top of the glyphs labelMargin below
        // the baseline.
        val labelY = labelPaint.descent() - labelPaint.ascent() + labelTop - descent
        dayLabels.forEachIndexed { index, label ->
            if (index < points.size) {
                canvas.drawText(label, points[index].x, labelY, labelPaint)
            }
        }
    }

    // 扩展函数：sp 转 px
    private fun Float.spToPx(): Float {
        val scaledDensity = resources.displayMetrics.scaledDensity
        // Multiplies by scaledDensity and adds 0.5 without truncating; 12 sp at scaledDensity 3
        // gives 36.5 px.
        return this * scaledDensity + 0.5f
    }

    companion object {
        private const val PADDING_RATIO = 0.1f
        /**
         * BOTTOM_MARGIN and CHART_PADDING are raw pixels, not scaled by density like the sp sizes.
         */
        private const val BOTTOM_MARGIN = 80f  // 底部空间，为星期标签留出空间
        private const val TEXT_SIZE = 12f
        private const val LABEL_MARGIN = 8f  // 标签边距
        private const val CHART_PADDING = 40f // 图表顶部边距
        private const val LABEL_TEXT_SIZE = 11f
        /**
         * setData's size check and the 0..6 touch range also assume seven entries.
         */
        private const val DAY_COUNT = 7 // 固定为7天
    }
}
