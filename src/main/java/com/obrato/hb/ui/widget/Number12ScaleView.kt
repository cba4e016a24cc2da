/*
 * A horizontal ruler picker for a whole number from 1 to 12. Ticks labelled 1 to 12 are drawn
 * along the bottom edge, 25dp apart, and the selected value sits under a fixed indicator in the
 * center. Dragging shifts scrollOffset within minOffset..maxOffset, and updateScrollPosition folds
 * each whole spacing of offset into selectedPart, rebasing the offset and its bounds as it goes.
 * On release, finishScroll rounds the leftover offset, and startFling may then start a Scroller
 * whose steps computeScroll feeds through the same update path. Each change of selectedPart is
 * reported to the listener through notifyPartSelected.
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
import kotlin.jvm.JvmOverloads
import kotlin.math.abs
import kotlin.math.roundToInt

class Number12ScaleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Called synchronously from setInitSelectedPart, touch handling and computeScroll with the new
     * part value.
     */
    interface OnPartSelectedListener {
        fun onPartSelected(part: Int)
    }

    /**
     * MIN_PART and MAX_PART bound the selected value, and PART_COUNT is the last tick drawn.
     */
    companion object {
        const val DEFAULT_SPACING = 2.5f
        const val DEFAULT_TICK_HEIGHT = 25
        const val DEFAULT_TICK_STEP = 4
        const val DEFAULT_GAP = 8
        const val DEFAULT_TEXT_OFFSET = 16
        const val MAX_PART = 12
        const val MIN_PART = 1
        const val PART_COUNT = 12
    }

    /**
     * Pixels per dp; every dp size here is multiplied by it, so at density 2 the part spacing is
     * 50px.
     */
    private val density: Float = context.resources.displayMetrics.density

    // 定位拘束值
    private var maxOffset = 0f
    /**
     * Bounds for scrollOffset relative to the current part: maxOffset brings part 1 to the center
     * and minOffset brings part 12 there; with part 6 and 50px spacing the range is -300..250.
     */
    private var minOffset = 0f

    // 每一份的间隔宽度
    private val partSpacing = DEFAULT_TICK_HEIGHT * density

    // 刻度线长度
    private val tickLength = DEFAULT_TEXT_OFFSET * density

    /**
     * Obtained on the first event of a gesture and recycled at ACTION_UP or ACTION_CANCEL, so each
     * gesture gets a fresh tracker.
     */
    private var velocityTracker: VelocityTracker? = null

    // 滑动的最小速度
    private val minFlingVelocity: Int

    // 滑动的Scroller
    private val scroller = Scroller(context)

    // 手指上一个触摸点
    private var lastTouchX = 0

    // 当前选中的份
    private var selectedPart = 6

    // 滑动偏移量（像素）
    private var scrollOffset = 0

    /**
     * 当前选中的份
     */
    val currentSelectedPart: Int
        get() = selectedPart

    private var partListener: OnPartSelectedListener? = null
    fun setOnPartSelectedListener(listener: OnPartSelectedListener?) {
        partListener = listener
    }

    private val tickPaint: Paint = Paint().apply {
        isAntiAlias = true
    }

    // 指示器宽度（dp）
    private var indicatorWidth = 4f
    /**
     * Colors are kept as strings and parsed with Color.parseColor on every draw, so an unparseable
     * value throws from onDraw rather than from setColors.
     */
    private var indicatorColor = "#00DB7E"
    private var normalColor = "#999999"
    private var selectedTextColor = "#00DB7E"
    private var normalTextColor = "#666666"
    private var selectedColor = "#00DB7E"
    private val indicatorPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    private var viewHeight = 0
    private var viewWidth = 0
    init {
        val configuration = ViewConfiguration.get(context)
        // Minimum fling speed in pixels per second, scaled for the device.
        minFlingVelocity = configuration.scaledMinimumFlingVelocity
    }

    /**
     * Recomputes the offset bounds from selectedPart; the size captured here is what drawing uses
     * to find the center and the bottom edge.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // 获取视图宽高
        viewWidth = right - left
        viewHeight = bottom - top
        maxOffset = (selectedPart - MIN_PART) * partSpacing
        minOffset = (selectedPart - MAX_PART) * partSpacing
    }

    /**
     * 设置选中份数
     *
     * @param part 份数（1-12，超出范围时取边界值）
     */
    fun setInitSelectedPart(part: Int) {
        // Out-of-range input is clamped, so 15 becomes 12 and 0 becomes 1; the listener is told
        // even when the value does not change.
        selectedPart = part.coerceIn(MIN_PART, MAX_PART)
        maxOffset = (selectedPart - MIN_PART) * partSpacing
        minOffset = (selectedPart - MAX_PART) * partSpacing
        scrollOffset = 0
        notifyPartSelected()
        invalidate()
    }

    /**
     * 设置颜色
     */
    fun setColors(
        indicatorColor: String,
        selectedColor: String,
        normalColor: String
    ) {
        this.indicatorColor = indicatorColor
        this.selectedColor = selectedColor
        this.selectedTextColor = selectedColor
        this.normalColor = normalColor
        this.normalTextColor = normalColor
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()

        // 确保velocityTracker不为空
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        // Every event, including DOWN, goes to the tracker, so the velocity read at UP covers the
        // whole gesture.
        velocityTracker?.addMovement(event)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops any running fling; any offset it left is dropped without rounding, and the
                // drag restarts from offset 0.
                scroller.forceFinished(true)
                lastTouchX = x
                scrollOffset = 0
                lastTouchX = x
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = x - lastTouchX
                val newOffset = scrollOffset + dx
                // A step that would leave minOffset..maxOffset is ignored rather than clamped, so
                // the drag can stop short of the edge by up to one step.
                if ((newOffset.toFloat() in minOffset..maxOffset)) {
                    scrollOffset = newOffset
                    updateScrollPosition()
                }
                lastTouchX = x
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Rounding runs before the fling, so the fling starts from offset 0 with
                // lastTouchX 0, matching the Scroller's start x of 0. This case returns false.
                finishScroll()
                startFling()
                velocityTracker?.recycle()
                velocityTracker = null
            }

            else -> {
                // Other actions only resync lastTouchX with the pointer.
                lastTouchX = x
                return true
            }
        }
        return false
    }

    /**
     * 处理滑动结束
     */
    private fun finishScroll() {
        // Rounds the remaining offset to whole spacings and adds that count to selectedPart; with
        // 50px spacing an offset of -20 rounds to 0, so the part is kept and the ticks snap back.
        val precisePart = (scrollOffset.toFloat() / partSpacing).roundToInt()
        val newPart = (selectedPart + precisePart).coerceIn(MIN_PART, MAX_PART)

        if (newPart != selectedPart) {
            selectedPart = newPart
            maxOffset = (selectedPart - MIN_PART) * partSpacing
            minOffset = (selectedPart - MAX_PART) * partSpacing
            notifyPartSelected()
        }
        // Zeroing lastTouchX lines it up with the Scroller's start position, which computeScroll
        // subtracts from.
        lastTouchX = 0
        scrollOffset = 0
        postInvalidate()
    }

    /**
     * 开始惯性滑动
     */
    private fun startFling() {
        // Velocity is in pixels per second; below the scaled minimum no fling starts.
        velocityTracker?.computeCurrentVelocity(1000)
        val xVelocity = velocityTracker?.xVelocity ?: 0f
        if (abs(xVelocity) > minFlingVelocity) {
            // The fling limits are measured from the current offset, so the Scroller never targets
            // past part 1 or part 12.
            val maxFlingX = (maxOffset - scrollOffset).toInt()
            val minFlingX = -(scrollOffset - minOffset).toInt()
            scroller.fling(0, 0, xVelocity.toInt(), 0, minFlingX, maxFlingX, 0, 0)
            // The redraw triggers computeScroll, which advances the fling frame by frame.
            postInvalidate()
        }
    }

    /**
     * 计算惯性滑动位置
     */
    override fun computeScroll() {
        // Each frame turns the Scroller's change in x since the last frame into an offset step.
        super.computeScroll()
        if (scroller.computeScrollOffset()) {
            val finalX = scroller.finalX
            // Reaching the final x ends the fling by snapping through finishScroll.
            if (scroller.currX == finalX) {
                finishScroll()
                return
            }
            val currX = scroller.currX
            // During a fling, lastTouchX holds the previous Scroller x rather than a finger
            // position.
            val dx = currX - lastTouchX
            val newOffset = scrollOffset + dx
            // 更新滑动位置
            if ((newOffset.toFloat() in minOffset..maxOffset)) {
                scrollOffset = newOffset
                updateScrollPosition()
                lastTouchX = currX
            } else {
                // 到达边界时停止滑动
                scroller.forceFinished(true)
                finishScroll()
            }
        }
    }

    /**
     * 绘制方法
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制刻度
        drawTicks(canvas)
        // 绘制指示器
        drawIndicator(canvas)
    }

    /**
     * 绘制刻度
     */
    private fun drawTicks(canvas: Canvas) {
        canvas.save()
        // Tick n sits at centerX + scrollOffset - (selectedPart - n) * partSpacing, so with offset
        // 0, part 6 and 50px spacing, tick 4 lands 100px left of center.
        val centerX = viewWidth / 2f
        // 文字画笔
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 12 * density
            textAlign = Paint.Align.CENTER
        }
        // 计算需要绘制的刻度范围
        for (part in MIN_PART..PART_COUNT) {
            // 计算刻度位置
            val x = centerX + scrollOffset - (selectedPart - part) * partSpacing
            // 只绘制可见区域的刻度
            val tIW = textPaint.measureText("12")
            // Ticks are skipped only once they are more than the width of "12" outside either
            // edge, so labels cut by an edge still draw partly.
            if (x >= -tIW && x <= viewWidth + tIW) {
                // 设置刻度画笔样式
                tickPaint.color = Color.parseColor(normalColor)
                tickPaint.strokeWidth = 1 * density
                // 绘制刻度
                canvas.drawLine(x, viewHeight.toFloat(), x, viewHeight - tickLength, tickPaint)
                // 绘制份数标签
                textPaint.color = Color.parseColor(normalTextColor)
                // The label baseline sits 8dp above the top of the tick.
                val textY = viewHeight - tickLength - (8 * density)
                canvas.drawText(part.toString(), x, textY, textPaint)
            }
        }
        canvas.restore()
    }

    /**
     * 绘制指示器
     */
    private fun drawIndicator(canvas: Canvas) {
        canvas.save()
        val viewCenterX = viewWidth / 2f
        val cornerRadius = 4 * density // 圆角半径
        indicatorPaint.color = Color.parseColor(indicatorColor)
        // A 4dp-wide bar as tall as a tick, centered horizontally on the bottom edge, so at offset
        // 0 it covers the selected part's tick.
        val halfWidth = indicatorWidth * density / 2
        val rect = RectF(
            viewCenterX - halfWidth,
            viewHeight - tickLength,
            viewCenterX + halfWidth,
            viewHeight.toFloat()
        )
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, indicatorPaint)
        canvas.restore()
    }

    /**
     * 更新滑动位置
     */
    private fun updateScrollPosition() {
        // 计算份数变化
        val precisePart = (scrollOffset.toFloat() / partSpacing).roundToInt()
        // Past half a spacing, the part moves by the rounded count and the offset shrinks by the
        // same distance, so nothing jumps: with spacing 50, part 6 and offset 30, the part becomes
        // 5, the offset becomes -20, and tick 5 stays at centerX-20.
        if (abs(precisePart) > 0) {
            val newPart = (selectedPart - precisePart).coerceIn(MIN_PART, MAX_PART)
            // At either end the clamp keeps the part unchanged, so the offset is not rebased
            // there.
            if (newPart != selectedPart) {
                selectedPart = newPart
                maxOffset = (selectedPart - MIN_PART) * partSpacing
                minOffset = (selectedPart - MAX_PART) * partSpacing
                scrollOffset -= (precisePart * partSpacing).roundToInt()
                notifyPartSelected()
            }
        }
        postInvalidate()
    }

    private fun notifyPartSelected() {
        partListener?.onPartSelected(selectedPart)
    }
}
