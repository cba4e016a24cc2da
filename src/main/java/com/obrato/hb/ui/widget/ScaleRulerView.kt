/*
 * Draws a horizontal ruler whose centre indicator marks a numeric value, and lets the user drag or
 * fling it to change that value in whole steps within a range. Touch moves and fling frames add
 * pixel distance to scrollOffset. applyScrollDelta turns each full tick spacing of that distance
 * into a one-unit change and keeps the remainder, so the ticks move smoothly. When the gesture or
 * fling ends, snapToTick rounds what is left to the nearest tick and clamps it to the range, and
 * every change is passed to the ValueChangeListener.
 */
package com.obrato.hb.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.Scroller
import kotlin.math.abs
import kotlin.math.roundToInt

class ScaleRulerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 常量定义
    companion object {
        /**
         * Besides gating notifications, this number is also the long-tick interval in
         * drawSingleTick, so with 5, values such as 15 and 20 get long ticks.
         */
        const val STATE_ACTIVE = 5

        // 尺寸常量（dp 值）
        const val TICK_SPACING_DP = 12
        const val MAJOR_TICK_INTERVAL = 10
        const val LONG_TICK_LENGTH = 26
        const val SHORT_TICK_LENGTH = 14
        const val TEXT_SIZE = 12
        const val LABEL_OFFSET = 8
        const val STROKE_MAJOR = 2
        const val STROKE_MINOR = 1
        const val CORNER_RADIUS = 4
    }

    // 核心属性
    private val density = context.resources.displayMetrics.density
    private val minFlingVelocity: Int = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    /**
     * Pixel distance dragged past currentValue that has not yet become whole steps; it is positive
     * when the content moves left, which raises the value.
     */
    private var scrollOffset = 0
    private var lastTouchX = 0
    private var velocityTracker: VelocityTracker? = null
    private val scroller = Scroller(context)
    private var viewWidth = 0
    private var viewHeight = 0

    // 数据范围
    private var minValue = 0f
    private var maxValue = 100f
    private var currentValue = 50f
    private var state = STATE_ACTIVE

    // 尺寸参数（dp 值）
    private var tickSpacing = TICK_SPACING_DP

    // 画笔
    private val linePaint = Paint().apply { isAntiAlias = true }
    private val indicatorPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    // 指示器
    private var indicatorWidth = 4f
    private var indicatorColor = "#00DB7E"
    private var tickColor = "#999999"
    private var textColor = "#666666"


    // 设置数据范围
    fun setRange(
        value: Float, max: Float, min: Float
    ) {
        // The value is stored as given, without clamping to min and max; note that the argument
        // order is value, max, min.
        currentValue = value
        maxValue = max
        minValue = min
        invalidate()
        lastTouchX = 0
        scrollOffset = 0
        notifyValueChanged()
    }

    interface ValueChangeListener {
        fun onValueChanged(value: Float)
    }

    override fun computeScroll() {
        super.computeScroll()
        if (scroller.computeScrollOffset()) {
            // Once the fling reaches its end, the leftover offset is rounded into the value;
            // before that, each frame's movement is fed in like a drag.
            if (scroller.currX == scroller.finalX) {
                snapToTick()
            } else {
                val currX = scroller.currX
                // The fling starts at x 0, and snapToTick has already set lastTouchX to 0, so this
                // difference is the movement per frame; in a rightward fling currX grows, the
                // delta is negative, and the value falls.
                scrollOffset += lastTouchX - currX
                applyScrollDelta()
                lastTouchX = currX
            }
        }
    }

    /**
     * 绘制中心指示器
     */
    private fun drawIndicator(canvas: Canvas) {
        canvas.save()
        val height = LONG_TICK_LENGTH * density
        val width = indicatorWidth * density

        val radius = CORNER_RADIUS * density
        val centerX = viewWidth / 2f
        indicatorPaint.color = Color.parseColor(indicatorColor)
        canvas.drawRoundRect(
            RectF(
                centerX - width / 2,
                viewHeight - height,
                centerX + width / 2,
                viewHeight.toFloat()
            ), radius, radius, indicatorPaint
        )
        canvas.restore()
    }

    private fun notifyValueChanged() {
        if (state == STATE_ACTIVE) {
            valueChangeListener?.onValueChanged(currentValue)
        }
    }

    private fun startFling() {
        // Velocity is in pixels per second; below the system minimum no fling starts and the ruler
        // stays where snapToTick put it.
        velocityTracker?.computeCurrentVelocity(1000)
        val xVel = velocityTracker?.xVelocity ?: 0f
        if (abs(xVel) > minFlingVelocity) {
            scroller.fling(
                0, 0, xVel.toInt(), 0,
                Int.MIN_VALUE, Int.MAX_VALUE,
                0, 0
            )
        }
        velocityTracker?.recycle()
        velocityTracker = null
    }

    // 绘制流程
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawTicks(canvas)
        drawIndicator(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        viewWidth = right - left
        viewHeight = bottom - top
    }

    // 事件处理
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val currX = event.x.toInt()

        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain()
        velocityTracker?.addMovement(event)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                lastTouchX = currX
                scrollOffset = 0
            }

            MotionEvent.ACTION_MOVE -> {
                // Dragging left by 30 px adds 30 to the offset, and applyScrollDelta converts it
                // once it reaches a full spacing.
                scrollOffset += lastTouchX - currX
                applyScrollDelta()
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                // Snapping first sets lastTouchX to 0 and posts a redraw, which gives the scroller
                // a zero origin and triggers the first computeScroll frame.
                snapToTick()
                startFling()
                // Returning here skips the lastTouchX update below, so lastTouchX stays at the 0
                // set by snapToTick.
                return false
            }
        }
        lastTouchX = currX
        return true
    }

    /**
     * 对齐到最近的刻度并更新数值
     */
    private fun snapToTick() {
        val scrollThreshold = tickSpacing * density
        // With density 2 the spacing is 24 px, so an offset of 30 gives 1.25 and rounds to 1 step,
        // while -13 gives -0.54 and rounds to -1.
        val steps = Math.round(scrollOffset / scrollThreshold)
        var value = currentValue + steps
        if (value <= minValue) value = minValue else if (value > maxValue) value = maxValue
        currentValue = value
        lastTouchX = 0
        scrollOffset = 0
        notifyValueChanged()
        postInvalidate()
    }

    /**
     * 绘制刻度尺
     */
    private fun drawTicks(canvas: Canvas) {
        canvas.save()
        val centerX = viewWidth / 2f

        linePaint.color = Color.parseColor(tickColor)
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = (TEXT_SIZE * density)
            color = Color.parseColor(textColor)
            textAlign = Paint.Align.CENTER
        }

        // 计算左右两侧刻度
        var offset = 0
        // The loop ends through the offset check, and offset grows by two spacings on each pass;
        // at 1080 px wide with 24 px spacing, it stops once offset exceeds 4320, after 91 passes,
        // each handling one tick on each side.
        for (i in 0 until Int.MAX_VALUE) {
            if (offset > viewWidth * 4) break
            // 右侧刻度
            val leftX = centerX - scrollOffset + i * tickSpacing * density
            val nextValue = currentValue + i
            if (leftX < viewWidth - paddingRight && nextValue <= maxValue) {
                drawSingleTick(canvas, leftX, nextValue, textPaint)
            } // 左侧刻度
            // Mirrors the tick on the left for values below currentValue, bounded by the left
            // padding and minValue.
            val rightX = centerX - scrollOffset - i * tickSpacing * density
            val prevValue = currentValue - i
            if (rightX > paddingLeft && prevValue >= minValue) {
                drawSingleTick(canvas, rightX, prevValue, textPaint)
            }
            offset += (tickSpacing * density).toInt() * 2
        }
        canvas.restore()
    }

    /**
     * 绘制单个刻度线
     */
    private fun drawSingleTick(
        canvas: Canvas, x: Float, value: Float, textPaint: Paint
    ) {
        // 设置线宽
        linePaint.strokeWidth =
            if (value % MAJOR_TICK_INTERVAL == 0f) STROKE_MAJOR * density else STROKE_MINOR * density
        // Multiples of ten get a thicker stroke and a label, multiples of state get a long tick,
        // and all others a short one: with state 5, 20 is long, thick and labelled, 15 is long and
        // thin, and 13 is short.
        val isLongTick = value % state == 0f
        val shouldDrawText = value % MAJOR_TICK_INTERVAL == 0f
        val startY: Float
        val stopY: Float
        if (isLongTick) {
            startY = viewHeight.toFloat()
            stopY = viewHeight - LONG_TICK_LENGTH * density
            canvas.drawLine(x, startY, x, stopY, linePaint)
            if (shouldDrawText) {
                val textStr = value.toInt().toString()
                val textY = stopY - LABEL_OFFSET * density
                canvas.drawText(textStr, x, textY, textPaint)
            }
        } else {
            startY = viewHeight.toFloat()
            stopY = viewHeight - SHORT_TICK_LENGTH * density
            canvas.drawLine(x, startY, x, stopY, linePaint)
        }
    }

    private var valueChangeListener: ValueChangeListener? = null

    val value: Float
        get() = currentValue

    fun setValueChangeListener(listener: ValueChangeListener?) {
        valueChangeListener = listener
    }

    /**
     * 将当前滚动偏移按刻度间距转换为数值变化，并更新滚动偏移余数
     */
    private fun applyScrollDelta() {
        val threshold = tickSpacing * density
        // toInt truncates toward zero, so 50 px at 24 px spacing gives 2 steps and leaves 2 px,
        // while -30 gives -1 and leaves -6.
        val steps = (scrollOffset / threshold).toInt()
        if (abs(steps) > 0) {
            currentValue += steps.toFloat()
            scrollOffset -= (steps * tickSpacing * density).roundToInt()
            // 简单边界校验
            if (currentValue <= minValue) {
                currentValue = minValue
                scrollOffset = 0
                scroller.forceFinished(true)
            } else if (currentValue > maxValue) {
                currentValue = maxValue
                scrollOffset = 0
                scroller.forceFinished(true)
            }
            notifyValueChanged()
        }
        // Posted even when no step was taken, so the sub-step offset is still redrawn and, during
        // a fling, the next computeScroll frame follows.
        postInvalidate()
    }
}
