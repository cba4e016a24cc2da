/*
 * Draws a rounded progress bar filled from the left, or from the bottom when orientation is 1, and
 * lets the user drag it. Progress is an integer percent that setMProgress and onSizeChanged turn
 * into progressLength in pixels along the active axis, while onSizeChanged also sets the cap
 * radius. moveProgress turns touch moves into steps of at most two, and the listener's flag tells
 * drags apart from setProgress calls.
 */
package com.obrato.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.acos
import kotlin.math.sqrt

class SlideProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * 畫筆
     */
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)

    /**
     * 進度條長度
     */
    private var progressLength: Float = 0f

    /**
     * 上一次觸摸x座標
     */
    private var lastTouchX: Float = 0f

    /**
     * 上一次觸摸y座標
     */
    private var lastTouchY: Float = 0f

    /**
     * 進度條繪畫色彩
     */
    private var progressColor = 0xFFFFC690.toInt()

    /**
     * 進度條背景繪畫色彩
     */
    private var progressBackgroundColor = 0x66000000

    /**
     * 圓角半徑
     */
    private var radius: Float = 0f

    /**
     * 進度 0-100
     */
    private var progress = 0

    /**
     * 進度條監聽器（進度，是否由拖動觸發）
     */
    private var progressListener: ((Int, Boolean) -> Unit)? = null

    /**
     * [orientation] 0水平 1垂直
     */
    private var orientation: Int = 0

    private val backgroundRect: RectF = RectF()

    val progressRect: RectF = RectF()
    val arcRect = RectF()
    val path = Path()

    /**
     * 是否可拖動
     */
    private var enable = true

    /**
     * Reads the styled attributes through the theme so defStyleAttr applies; the fallbacks equal
     * the field initializers, and recycle must follow all reads.
     */
    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.SlideProgressView, defStyleAttr, 0).apply {
            setProgressBackgroundColor(getColor(R.styleable.SlideProgressView_progressBackgroundColor, 0x66000000))
            setProgressColor(getColor(R.styleable.SlideProgressView_progressColor, 0xFFFFC690.toInt()))
            setOrientation(getInt(R.styleable.SlideProgressView_orientation, 0))
            enable = getBoolean(R.styleable.SlideProgressView_enable, true)
            recycle()
        }
        paint.style = Paint.Style.FILL
    }

    /**
     * Converts percent to pixels on the active axis, e.g. 30 on a 200 px wide horizontal bar gives
     * 60; before layout the width is 0, so onSizeChanged recomputes it.
     */
    private fun setMProgress(value: Int) {
        this.progress = value
        if (orientation == 0) {
            progressLength = (value / 100f) * width
        } else {
            progressLength = (value / 100f) * height
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = progressBackgroundColor
        backgroundRect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(backgroundRect, radius, radius, paint)
        paint.color = progressColor
        if (orientation == 0) {
            // While the fill is shorter than the cap diameter, it is drawn as the segment of the
            // left cap circle cut by a vertical chord at progressLength.
            if (progressLength < radius * 2f) {
                // 繪製部分圓形
                path.reset()
                // sinTheta is already scaled by radius, so it is the half chord length; with
                // radius 10 and progressLength 5, cosTheta is 0.5, the chord runs from y 1.34 to
                // 18.66, and angle 60 gives an arc from 120 to 240 degrees.
                val cosTheta = (radius - progressLength) / radius
                val sinTheta = sqrt(1 - cosTheta * cosTheta) * radius
                path.moveTo(progressLength, radius - sinTheta)
                path.lineTo(progressLength, radius + sinTheta)
                val angle = Math.toDegrees(acos(cosTheta).toDouble()).toFloat()
                arcRect.set(0f, 0f, radius * 2f, radius * 2f)
                path.addArc(arcRect, 180 - angle, angle * 2f)
                path.close()
                canvas.drawPath(path, paint)
            } else {
                progressRect.set(0f, 0f, progressLength, height.toFloat())
                canvas.drawRoundRect(progressRect, radius, radius, paint)
            }
        } else {
            // Same segment on the bottom cap: the chord is horizontal at height minus
            // progressLength, and the arc is centred on 90 degrees, which points down.
            if (progressLength < radius * 2f) {
                // 繪製部分圓形
                path.reset()
                val cosTheta = (radius - progressLength) / radius
                val sinTheta = sqrt(1 - cosTheta * cosTheta) * radius
                path.moveTo(radius - sinTheta, height - progressLength)
                path.lineTo(radius + sinTheta, height - progressLength)
                val angle = Math.toDegrees(acos(cosTheta).toDouble()).toFloat()
                arcRect.set(0f, height - radius * 2f, radius * 2f, height.toFloat())
                path.addArc(arcRect, 90 - angle, angle * 2f)
                path.close()
                canvas.drawPath(path, paint)
            } else {
                progressRect.set(
                    0f,
                    (height - progressLength),
                    width.toFloat(),
                    height.toFloat(),
                )
                canvas.drawRoundRect(progressRect, radius, radius, paint)
            }
        }
    }

    /**
     * Radius is half the cross-axis size, so the ends are full semicircles, and progressLength is
     * rebuilt from the stored percent for the new size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (orientation == 0) {
            radius = h / 2f
            progressLength = progress / 100f * w
        } else {
            radius = w / 2f
            progressLength = progress / 100f * h
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!enable) return true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                lastTouchY = event.y
            }

            // Deltas are measured from the previous move event, not from the down point, so the
            // step depends on how far the finger moved between two events.
            MotionEvent.ACTION_MOVE -> {
                val currentX = event.x
                val currentY = event.y
                val deltaX = currentX - lastTouchX
                val deltaY = currentY - lastTouchY
                lastTouchX = currentX
                lastTouchY = currentY
                if (orientation == 0) {
                    moveProgress(deltaX)
                } else {
                    // Y grows downward, so it is negated to make an upward drag increase progress.
                    moveProgress(-deltaY)
                }
            }
        }
        return true
    }

    /**
     * Only stores the value and redraws; only onSizeChanged recomputes radius for the new axis.
     */
    fun setOrientation(isOrientation: Int) {
        orientation = isOrientation
        invalidate()
    }

    fun setProgress(value: Int) {
        setMProgress(value)
        progressListener?.invoke(progress, false)
    }

    fun setProgressBackgroundColor(value: Int) {
        this.progressBackgroundColor = value
        invalidate()
    }

    fun setProgressColor(value: Int) {
        this.progressColor = value
        invalidate()
    }

    /**
     * 將拖動位移換算為 -2..2 的進度步長
     */
    fun moveProgress(value: Float) {
        // A move of 0.8 px gives 0, 1.5 gives 1, 40 gives 2 and -1.5 gives -1; a value of exactly
        // 1 matches the first branch and yields 0.
        val step = when {
            value >= -1f && value <= 1f -> 0
            value >= 1f && value <= 2f -> 1
            value > 2f -> 2
            value >= -2f && value < -1f -> -1
            else -> -2
        }
        if (step == 0) return
        // Out-of-range results are ignored rather than clamped: at progress 99 a step of 2 would
        // give 101, so nothing changes.
        if (progress + step in 0..100) {
            setMProgress(progress + step)
            progressListener?.invoke(progress, true)
        }
    }

    /**
     * getter
     */

    fun getEnable(): Boolean {
        return enable
    }

    fun getOrientation(): Int {
        return orientation
    }

    fun getProgress(): Int {
        return progress
    }

    fun getProgressBackgroundColor(): Int {
        return progressBackgroundColor
    }

    fun getProgressColor(): Int {
        return progressColor
    }

    /**
     * setter
     */
    fun setProgressListener(listener: (Int, Boolean) -> Unit) {
        this.progressListener = listener
    }

    fun setEnable(enable: Boolean) {
        this.enable = enable
    }
}
