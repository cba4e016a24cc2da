/*
 * Draws a round-capped arc gauge: a fixed 220° track, with a progress arc from the same start laid
 * over it, leaving a gap centred at the bottom. Colours are read once at construction, the arc
 * bounds follow the view size, and setProgress turns 0–100 into a sweep and schedules a redraw.
 */
package com.obrato.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 圆弧进度条
 *
 */
class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private val strokeWidth = 24f // 圆弧的描边宽度

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)

    private var backgroundColor: Int = Color.parseColor("#66FFFFFF") // 圆弧的背景颜色，白色占40%透明度
    private var progressColor: Int = Color.WHITE // 圆弧的前景颜色，纯白色

    private val arcBounds = RectF() // 圆弧的边界
    private val totalSweepAngle = 220f // 总弧度，220度
    private var progressAngle = 0f // 进度角度
    /**
     * (180 - 220) / 2 + 180 = 160°; with Android's clockwise angles the arc runs from 160° to 380°
     * (20°), so the 140° gap is centred on 90°, straight down.
     */
    private val startAngle = (180 - totalSweepAngle) / 2 + 180f // 开始角度，使缺口居中于底部

    init {
        loadAttributes(attrs, context, defStyleAttr)
    }

    private fun drawArc(canvas: Canvas, color: Int, sweepAngle: Float) {
        paint.color = color
        // startAngle 与 sweepAngle 决定圆弧范围
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint)
    }

    override fun onDraw(canvas: Canvas?) {
        if (canvas == null) return
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND

        drawArc(canvas, backgroundColor, totalSweepAngle)
        drawArc(canvas, progressColor, progressAngle)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The height spec is ignored, so the view is always as tall as it is wide.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, width)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Inset by half the stroke so the thick stroke stays inside the view: a 200px view gives
        // bounds 12..188 on both axes.
        val half = strokeWidth / 2
        arcBounds.set(half, half, width - half, height - half)
    }

    fun setProgress(progress: Int) {
        val safeProgress = when {
            progress < 0 -> 0
            progress > 100 -> 100
            else -> progress
        }
        // For example, 50 gives 0.5 * 220 = 110°; postInvalidate lets this be called off the UI
        // thread.
        this.progressAngle = (safeProgress.toFloat() / 100) * totalSweepAngle
        postInvalidate()
    }

    private fun loadAttributes(attrs: AttributeSet?, context: Context, defStyleAttr: Int) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.丨丨ilII, defStyleAttr, -1)
            this.backgroundColor = a.getColor(R.styleable.丨丨ilII_丨iLILLL, Color.parseColor("#66FFFFFF"))
            this.progressColor = a.getColor(R.styleable.丨丨ilII_丨丨I, Color.WHITE)
            a.recycle()
        }
        invalidate()
    }
}
