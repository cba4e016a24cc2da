/*
 * Draws a circular progress indicator: a filled background disc with a round-capped arc stroked on
 * top of it, starting at the top and sweeping clockwise. Progress is stored as a sweep angle in
 * degrees. setProgress takes a percent from 0 to 100, while setProgressAnimated takes a fraction
 * from 0 to 1 and can animate from the current angle. onSizeChanged computes the bounds that
 * onDraw uses, and each progress change posts an invalidate so the next draw shows it.
 */
package app.shadow

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    private val bounds = RectF()

    private var bgColor = -13684944
    private var progressColor = -10496
    private var progressWidth = dpToPx(4).toFloat()

    private var progress = 0f


    private val maxAngle = 360f
    /**
     * 270 degrees is the top of the oval on a Canvas, where 0 points right and angles grow
     * clockwise.
     */
    private val startAngle = 270f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Forces a square: the width spec's size is used for both dimensions, and the height spec
        // is ignored.
        val size = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(size, size)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Insetting by half the stroke keeps the stroked arc inside the view, because a stroke is
        // centered on the oval's edge.
        val halfWidth = progressWidth / 2

        bounds.set(halfWidth, halfWidth, width - halfWidth, height - halfWidth)
    }

    fun setProgress(value: Float) {
        val percent = value.coerceIn(0f, 100f)
        // Example: 25 becomes 25 / 100 * 360 = 90 degrees of sweep.
        progress = percent / 100 * maxAngle
        postInvalidate()
    }

    fun setProgressAnimated(value: Float, animated: Boolean) {
        val percent = value.coerceIn(0f, 1f)

        if (!animated) {
            progress = percent * maxAngle
            postInvalidate()
        } else {
            // Animates from the angle currently stored to the target angle, so 0.5 ends at 180
            // degrees. The animator keeps its default duration.
            ValueAnimator.ofFloat(progress, percent * maxAngle)
                .apply {
                    addUpdateListener {
                        updateProgressFromAnimator(it)
                    }
                    start()
                }
        }
    }

    private fun updateProgressFromAnimator(animator: ValueAnimator) {
        this.progress = animator.animatedValue as Float
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        canvas ?: return

        paint.strokeWidth = progressWidth
        paint.style = Paint.Style.FILL
        paint.strokeCap = Paint.Cap.ROUND

        drawBackground(canvas)

        paint.style = Paint.Style.STROKE
        drawArc(canvas, progressColor, progress)
    }

    private fun drawBackground(canvas: Canvas) {
        paint.color = bgColor
        canvas.drawOval(bounds, paint)
    }

    private fun dpToPx(dp: Int): Int = (dp * context.resources.displayMetrics.density).toInt()

    private fun drawArc(canvas: Canvas, color: Int, sweepAngle: Float) {
        paint.color = color
        canvas.drawArc(bounds, startAngle, sweepAngle, false, paint)
    }

    /**
     * Ręczny setter
     */
    fun setBgColor(color: Int) {
        bgColor = color
    }

    fun setProgressColor(color: Int) {
        progressColor = color
    }

    fun setProgressWidth(width: Float) {
        progressWidth = width
    }

}
