/*
 * Draws a seven-slot weight trend chart, with a text label under each slot and a rounded bar whose
 * top height follows that slot's value. setTrendData keeps at most seven points, resets the range
 * and updateRange finds the smallest and largest positive values. onMeasure lays out the vertical
 * positions (chartTop, chartBottom, baseY) and one slot rectangle per index from the measured size
 * only. onDraw then draws a label for every slot and either a value-scaled bar via valueToY or, in
 * privacy mode, a placeholder bar whose top steps lower with each index. XML attributes override
 * the default colors and sizes, and the paints are refreshed after they are read.
 */
package com.obrato.hb.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.obrato.hb.R
import kotlin.math.min
import app.text2.dpToPx

class WeightTrendChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 图表绘制区域
    private var chartTop = 0f
    /**
     * Both are set in onMeasure; chartBottom is the Y that valueToY returns for values that are
     * not positive.
     */
    private var chartHeight = 0f
    private var chartBottom = 0f
    // 柱子颜色
    private var barColor = Color.parseColor("#00DB7E")
    private var blankColor = Color.parseColor("#ffffff")
    private var valueTextColor = barColor
    private var selectedLabelColor = barColor
    private var labelColor = Color.parseColor("#999999")
    private var barWidth = dpToPx(6.0).toFloat()
    private var valueTextSize = dpToPx(10).toFloat() // 选中数值文字大小
    private var labelTextSize = valueTextSize // 底部标签文字大小
    private var titleGap = dpToPx(4.0).toFloat()
    /**
     * Half the bar width as the corner radius gives the bar fully round ends.
     */
    private var barRadius = barWidth.toFloat() / 2   // 胶囊圆角
    /**
     * The Y where bars end, just above the label area; set in onMeasure.
     */
    private var baseY = 0f
    /**
     * Pixel height of the bounds of sampleLabel, measured with labelPaint.
     */
    private var titleHeight = 0
    // 底部安全边距
    private val bottomMargin = dpToPx(6.0).toFloat()
    // 画笔
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL; textAlign = Paint.Align.CENTER }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL; textAlign = Paint.Align.CENTER }
    // 数据
    private val points = mutableListOf<WeightTrendChartBean>()
    // 最高值
    private var maxValue = 0f
    // 最低值
    private var minValue = 0f
    // 系数
    private val barWidthRatio = 0.75F
    // gap
    private val gapSmall = dpToPx(2).toFloat()
    private val gapMedium = dpToPx(4.0).toFloat()
    private val spacingLarge = dpToPx(6.0).toFloat()
    /**
     * Horizontal width of each slot rectangle, since right = left + barSpacing in onMeasure.
     */
    private val barSpacing = dpToPx(12).toFloat()
    // 柱子数量
    private val pointCount = 7
    // 柱子之间的空隙
    private var barHalfWidth = 0f
    private val barRects = Array(pointCount) { RectF() }
    // 隐私模式下的占位柱区域
    private val highlightRects = Array(pointCount) { RectF() }
    private val barRect = RectF()

    // 隐私模式开关
    private var privacyMode: Boolean = false

    /**
     * Only changes which branch onDraw takes; labels are still drawn in privacy mode.
     */
    fun setPrivacyMode(privacyMode: Boolean) {
        this.privacyMode = privacyMode
        invalidate()
    }

    // 空条颜色（数据=0 时）
    private val emptyBarColor = Color.parseColor("#F4F4F4")

    init {
        // Runs first so the paints hold the default sizes and colors even when attrs is null;
        // readAttributes calls it again after overriding them.
        updatePaints()
        readAttributes(attrs)
        // 初始化所有矩形为空矩形，避免 null 异常
        for (i in 0 until pointCount) {
            barRects[i] = RectF()
            highlightRects[i] = RectF()
        }
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // With no attribute set, the defaults from the field initializers are kept.
        if (attrs == null) return
        // 读取 WeightTrendChartView 自定义属性
        val ta = context.obtainStyledAttributes(attrs, R.styleable.WeightTrendChartView)
        try {
            barColor = ta.getColor(R.styleable.WeightTrendChartView_barColor, barColor)
            blankColor = ta.getColor(R.styleable.WeightTrendChartView_blankColor, blankColor)
            valueTextColor = ta.getColor(R.styleable.WeightTrendChartView_valueTextColor, valueTextColor)
            selectedLabelColor = ta.getColor(R.styleable.WeightTrendChartView_selectedLabelColor, selectedLabelColor)
            labelColor = ta.getColor(R.styleable.WeightTrendChartView_labelColor, labelColor)
            barWidth = ta.getDimension(R.styleable.WeightTrendChartView_barWidth, barWidth)
            valueTextSize = ta.getDimension(R.styleable.WeightTrendChartView_valueTextSize, valueTextSize)
            labelTextSize = ta.getDimension(R.styleable.WeightTrendChartView_labelTextSize, labelTextSize)
            titleGap = ta.getDimension(R.styleable.WeightTrendChartView_titleGap, titleGap)
            // Recomputed after barWidth may have been overridden, so the radius still matches the
            // bar width.
            barRadius = barWidth.toFloat() / 2

            updatePaints()
        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads throws.
            ta.recycle()
        }
    }

    private fun updatePaints() {
        barPaint.strokeWidth = barWidth.toFloat()
        // The label paint gets only its size here; its color is set on every drawLabel call
        // because it depends on selection.
        valuePaint.apply {
            textSize = valueTextSize
            color = valueTextColor
        }
        labelPaint.textSize = labelTextSize
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val w = measuredWidth - paddingLeft - paddingRight
        val h = measuredHeight - paddingTop - paddingBottom

        val realH = h - gapMedium - gapSmall

        // 标签文字高度
        val textBounds = Rect()
        labelPaint.getTextBounds(sampleLabel, 0, sampleLabel.length, textBounds)
        titleHeight = textBounds.height()
        // 数值文字高度
        valuePaint.getTextBounds(sampleValue, 0, sampleValue.length, textBounds)
        // labelHeight is the height of the value text sample, while titleHeight above holds the
        // label text height.
        labelHeight = textBounds.height()

        // 图表高度 = 可用高度 - 标签高度 - 标签间距 - 数值文字高度 - 间距
        chartHeight = realH - titleHeight - titleGap - labelHeight - gapMedium
        // 关键：底部在标签上方
        baseY = (measuredHeight - paddingBottom - titleHeight - gapSmall - titleGap).toFloat()
        // 底部Y：预留底部边距
        chartBottom = baseY - bottomMargin
        // 图表顶部Y
        chartTop = paddingTop + gapMedium * 2 + labelHeight

        // 柱子两侧空隙统一计算
        val barWidth = (w / pointCount - barSpacing) / 2
        barHalfWidth = barWidth
        // 一行摆满7个
        for (index in 0 until pointCount) {
            // Each slot advances by 2 * barHalfWidth + barSpacing; with no padding, 32 and 36 give
            // a stride of 100, so slot 0 spans 32 to 68 and slot 2 starts at 232.
            val left = paddingLeft + barHalfWidth + (barHalfWidth * 2 + barSpacing) * index
            val top = paddingTop + gapMedium * 2 + labelHeight
            val right = left + barSpacing
            // The slot reaches the bottom padding edge, and drawLabel places its text baseline
            // relative to this bottom.
            val bottom = measuredHeight - paddingBottom
            barRects[index].set(left, top, right, bottom.toFloat())
            // 隐私模式占位柱，顶部按下标逐个下移
            val hLeft = (barSpacing - this.barWidth) / 2 + left
            // Each index starts spacingLarge lower, so with 18 px the slot at index 3 begins 54 px
            // below slot 0.
            val hTop = paddingTop + gapMedium * 2 + labelHeight + spacingLarge * index
            val hRight = right - (barSpacing - this.barWidth) / 2
            val hBottom = baseY.toFloat()
            highlightRects[index].set(hLeft, hTop, hRight, hBottom)
        }
    }

    private var labelHeight = 0

    // 用于测量文字高度的示例文字
    private val sampleLabel = "今"
    private val sampleValue = "0.0"
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn unless exactly seven points are held; setTrendData keeps at most seven,
        // so a shorter list leaves the chart blank.
        if (points.size != pointCount) return
        points.forEachIndexed { index, point ->
            val rect = barRects[index] ?: return@forEachIndexed
            drawLabel(canvas, rect, point)
            if (privacyMode) {
                drawHighlight(canvas, index)
            } else {
                drawBar(canvas, rect, point)
            }
        }
    }

    private fun drawHighlight(canvas: Canvas,index: Int) {
        // 根据下标拿到对应高亮矩形
        val highlightRect = highlightRects[index] ?: return

        // Placeholder bars always use blankColor, whatever the value or selection.
        barPaint.color = blankColor

        canvas.drawRoundRect(
            highlightRect,
            barRadius,
            barRadius,
            barPaint
        )
    }

    private fun drawBar(canvas: Canvas, rect: RectF, point: WeightTrendChartBean) {
        // Unselected points with no positive value get blankColor; a selected point keeps
        // barColor.
        val isMissing = (!point.isSelect && point.value <= 0f)

        barPaint.color = if (isMissing) blankColor else barColor

        // Centers a bar of barWidth inside the wider slot rectangle.
        val offset = (rect.width() - barWidth) / 2f
        val left = rect.left + offset
        val right = rect.right - offset

        val topY = valueToY(point.value)

        // A value of exactly zero draws a dot of diameter barWidth resting on baseY in
        // emptyBarColor. A negative value takes the else branch with topY = chartBottom, a bar
        // bottomMargin tall.
        if (point.value == 0f) {
            // 数值为0：在底部画空圆点
            barPaint.color = emptyBarColor
            val diameter = barWidth.toFloat()
            val centerX = (left + right) / 2f
            val centerY = baseY - diameter / 2f
            canvas.drawCircle(centerX, centerY, diameter / 2f, barPaint)
        } else {
            barRect.set(left, topY, right, baseY)
            canvas.drawRoundRect(barRect, barRadius, barRadius, barPaint)
        }
        if (point.isSelect) {
            val centerX = (left + right) / 2f
            // The value text sits gapMedium above the bar top; for values that are not positive
            // that top is chartBottom.
            val centerY = topY - gapMedium
            canvas.drawText(point.valueString, centerX, centerY, valuePaint)
        }
    }

    private fun drawLabel(canvas: Canvas, rect: RectF, point: WeightTrendChartBean) {
        val label = point.label
        // The text baseline sits gapSmall above the bottom of the slot.
        val baseY = rect.bottom - gapSmall
        labelPaint.color = if (point.isSelect) selectedLabelColor else labelColor
        val centerX = (rect.left + rect.right) / 2f
        canvas.drawText(label, centerX, baseY, labelPaint)
    }

    // 根据数值计算柱顶 Y 坐标
    private fun valueToY(value: Float): Float {
        if (value <= 0f || maxValue <= 0f) return chartBottom

        val validPoints = points.filter { it.value > 0f }
        // A single positive point gets a fixed height whatever its value; chartHeight 206 gives
        // 206 * 3 / 4 * 0.3 = 46.35 above baseY.
        if (validPoints.size == 1) {
            val fixedMax = (chartHeight * 3 / 4) * 0.3f
            return baseY - fixedMax
        }
        // Min-max scaling: the maximum reaches chartTop and the minimum reaches chartTop +
        // usableHeight. With min 60, max 70 and value 65, ratio = 0.5, usableHeight = 154.5 * 0.75
        // = 115.875 and targetY = chartTop + 57.94.
        if (minValue > 0f && minValue < maxValue) {
            val range = maxValue - minValue
            val ratio = 1 - (value - minValue) / range
            val usableHeight = (chartHeight * 3 / 4) * barWidthRatio
            val targetY = chartTop + usableHeight * ratio
            return min(chartBottom, targetY)
        }
        // Reached with two or more positive points that share one value; the ratio is then 0, so
        // those bars top out at chartTop.
        val ratio = 1 - (value / maxValue)
        val targetY = chartTop + (chartHeight * 3 / 4) * ratio
        return min(chartBottom, targetY)
    }

    fun setTrendData(list: List<WeightTrendChartBean>?) {
        // The extremes are reset here because updateRange only widens them once seeded; a null
        // list clears the chart.
        points.clear()
        maxValue = 0f
        minValue = 0f
        list?.take(pointCount)?.let { points.addAll(it) }
        updateRange()
        invalidate()
    }

    private fun updateRange() {
        // The first positive value seeds both extremes, with maxValue == 0f meaning no seed yet;
        // values that are not positive never affect the range.
        points.forEach {
            val v = it.value
            if (v > 0) {
                if (maxValue == 0f) {
                    maxValue = v
                    minValue = v
                } else {
                    if (v > maxValue) maxValue = v
                    if (v < minValue) minValue = v
                }
            }
        }
    }


    // 自定义数据类
    data class WeightTrendChartBean(
        val label: String,
        val value: Float,
        val valueString: String,
        var isSelect: Boolean = false
    )
}
