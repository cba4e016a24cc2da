/*
 * Draws a square ring: a full background circle with a progress arc over it, starting at the top
 * and running clockwise. sweepAngle is the shared state. setProgress sets it from a percent, and
 * updateProgress sets it from a fraction, either at once or through a ValueAnimator. onDraw reads
 * sweepAngle on each invalidate. Stroke width and both colours come from XML attributes, and only
 * the top colour can be changed later.
 */
package com.obrato.hb.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.obrato.hb.R

class CircleProgressV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
    , defStyleAttr: Int = 0, defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    @ColorInt
    private var topColor = 0xff007aff.toInt()
    @ColorInt
    private var backgroundColor = 0xfff5f6fa.toInt()
    /**
     * Default of 4dp, replaced in init by the strokeWidth attribute or the same default.
     */
    private var strokeWidth = dpToPx(4).toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG) // 抗锯齿、防抖动
    private val arcBounds = RectF()

    private val maxSweep = 360f
    /**
     * On a Canvas, 270 degrees points to twelve o'clock, because angles run clockwise from three
     * o'clock.
     */
    private val startAngle = 270f
    private var sweepAngle = 0f
    private var progressAnimator: ValueAnimator? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressV2, defStyleAttr, defStyleRes)
        try {
            strokeWidth = a.getDimension(R.styleable.CircleProgressV2_strokeWidth, dpToPx(4).toFloat())
            topColor = a.getColor(R.styleable.CircleProgressV2_topColor, 0xff007aff.toInt())
            backgroundColor = a.getColor(R.styleable.CircleProgressV2_backgroundColor, 0xffe0e0e0.toInt())
        } finally {
            a.recycle()
        }

        // 初始化画笔
        paint.strokeCap = Paint.Cap.ROUND
        paint.style = Paint.Style.STROKE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val d = MeasureSpec.getSize(widthMeasureSpec)
        // The height spec is ignored and height is set to the measured width, so the arc stays
        // circular.
        setMeasuredDimension(d, d) // 确保宽高一致
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Inset by half the stroke because the stroke is centred on the path; for a 100px view
        // with a 10px stroke, the bounds are 5 to 95.
        arcBounds.set(
            strokeWidth / 2,
            strokeWidth / 2,
            width - strokeWidth / 2,
            height - strokeWidth / 2
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.strokeWidth = strokeWidth
        // The full background circle is drawn first, so the progress arc paints over it.
        drawArc(canvas, backgroundColor, maxSweep)
        drawArc(canvas, topColor, sweepAngle)
    }

    private fun drawArc(canvas: Canvas, color: Int, sweep: Float) {
        paint.color = color
        canvas.drawArc(arcBounds, startAngle, sweep, false, paint)
    }

    fun setProgress(percent: Float) {
        // Takes 0–100; 25 gives 25 / 100 * 360 = 90 degrees.
        sweepAngle = percent.coerceIn(0f, 100f) / 100 * maxSweep
        postInvalidate() // 更新视图
    }

    fun updateProgress(progress: Float, animate: Boolean) {
        // Takes a 0–1 fraction, unlike setProgress; 0.5 gives 180 degrees.
        val completion = progress.coerceIn(0f, 1f)
        val targetSweep = completion * maxSweep
        if (animate) {
            // Cancelling first stops two animators from writing sweepAngle at once. The new one
            // starts from the current angle, so an interrupted animation continues from where it
            // stopped.
            progressAnimator?.cancel()
            progressAnimator = ValueAnimator.ofFloat(sweepAngle, targetSweep).apply {
                addUpdateListener {
                    sweepAngle = it.animatedValue as Float
                    postInvalidate() // 更新视图
                }
                start()
            }
        } else {
            sweepAngle = targetSweep
            postInvalidate() // 更新视图
        }
    }

    /**
     * dp转px
     * @param dp dp
     * @return px
     */
    private fun dpToPx(dp: Int): Int {
        val scale = context.resources.displayMetrics.density
        // Truncates toward zero: 4dp at density 2.75 gives 11px.
        return (dp * scale).toInt()
    }

    fun setTopColor(color: Int) {
        topColor = color
        postInvalidate() // 更新视图
    }

}
