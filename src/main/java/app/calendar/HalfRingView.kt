/*
 * Draws a 240° ring starting at 150°, with the full sweep in the background colour and a
 * proportional sweep in the progress colour on top. Attributes are read before the paints are
 * built, because the paints copy the colour and stroke width fields. onMeasure computes the arc
 * bounds, and onDraw draws nothing until that has happened. Every progress setter clamps its value
 * into 0..maxProgress. The animated setter drives an inner Animation that writes interpolated
 * progress back into the view on each frame and invalidates it.
 */
package app.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import com.obrato.hb.R
import kotlin.math.max
import kotlin.math.min

/**
 * 半环形进度条：背景圆环与进度圆环都从 150° 起画，总跨度 240°，
 * 支持配置进度、最大进度、圆环粗细与动画时长。
 */
class HalfRingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private lateinit var progressPaint: Paint
    private lateinit var backgroundPaint: Paint
    private var progressColor = 0
    private var backgroundColor = 0
    private var strokeWidth = 0f
    private var maxProgress = 0
    private var progress = 0
    private var arcBounds: RectF? = null
    private val animation: ProgressAnimation = ProgressAnimation()
    private var animationDuration = 800L

    init {
        // This order matters: initPaints reads backgroundColor, progressColor and strokeWidth, so
        // those fields must already be filled.
        readAttributes(context, attrs)
        initPaints()
    }
    private fun initPaints() {
        backgroundPaint = Paint().apply {
            isAntiAlias = true
            color = backgroundColor
            style = Paint.Style.STROKE
            strokeWidth = this@HalfRingView.strokeWidth
            strokeCap = Paint.Cap.ROUND
        }

        progressPaint = Paint().apply {
            isAntiAlias = true
            color = progressColor
            style = Paint.Style.STROKE
            strokeWidth = this@HalfRingView.strokeWidth
            strokeCap = Paint.Cap.ROUND
        }
    }
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HalfRingView)
        backgroundColor = typedArray.getColor(R.styleable.HalfRingView_backgroundColor, DEFAULT_BACKGROUND_COLOR)
        progressColor = typedArray.getColor(R.styleable.HalfRingView_progressColor, DEFAULT_PROGRESS_COLOR)
        strokeWidth = typedArray.getDimension(R.styleable.HalfRingView_strokeWidth, DEFAULT_STROKE_WIDTH)
        maxProgress = typedArray.getInt(R.styleable.HalfRingView_maxProgress, DEFAULT_MAX_PROGRESS)
        progress = typedArray.getInt(R.styleable.HalfRingView_progress, DEFAULT_PROGRESS)
        typedArray.recycle()
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Bounds exist only after the first measure pass, so earlier draws are skipped.
        if (arcBounds == null) return
        // 绘制背景圆环
        canvas.drawArc(arcBounds!!, 150f, ARC_SWEEP, false, backgroundPaint)
        // 绘制进度圆环
        val progressSweep = progress.toFloat() / maxProgress * ARC_SWEEP
        // The sweep scales with the fraction of maxProgress; for example, progress 50 of 100 gives
        // 0.5 × 240 = 120°.
        canvas.drawArc(arcBounds!!, 150f, progressSweep, false, progressPaint)
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val availableWidth = measuredWidth - paddingLeft - paddingRight
        val availableHeight = measuredHeight - paddingTop - paddingBottom
        // A stroke is centred on its path, so insetting by half the stroke keeps it inside the
        // padding; a 10px stroke is inset 5px. A non-square view yields an oval arc.
        arcBounds = RectF(
            paddingLeft + strokeWidth / 2,
            paddingTop + strokeWidth / 2,
            paddingLeft + availableWidth - strokeWidth / 2,
            paddingTop + availableHeight - strokeWidth / 2
        )
    }
    // -------------------- 配置接口 --------------------
    // region 进度控制
    fun setMaxProgress(max: Int) {
        if (max <= 0) return
        maxProgress = max
        // Lowering the maximum pulls the current progress down to it, so the sweep never passes
        // 240°.
        progress = min(progress, maxProgress)
        invalidate()
    }
    fun setProgress(newProgress: Int) {
        // Clamping example with max 100: -5 becomes 0 and 150 becomes 100.
        progress = max(0.0, min(newProgress.toDouble(), maxProgress.toDouble())).toInt()
        invalidate()
    }
    fun setProgressWithAnimation(rawValue: Int) {
        val clampedValue = max(0.0, min(rawValue.toDouble(), maxProgress.toDouble())).toInt()
        // animateTo runs first so that the start value is the currently shown progress and the
        // current duration is applied. A new call restarts the same Animation object from wherever
        // the ring is at that moment.
        animation.animateTo(clampedValue)
        startAnimation(animation)
    }
    // -------------------- 样式配置接口 --------------------

    fun setStrokeWidth(width: Float) {
        if (width <= 0) return
        strokeWidth = width
        // The paints were built with the old width, so they are updated directly. The arc bounds
        // keep their old half-stroke inset until the next onMeasure.
        backgroundPaint.strokeWidth = width
        progressPaint.strokeWidth = width
        invalidate()
    }
    fun setAnimationDuration(duration: Long) {
        if (duration <= 0) return
        // The new duration is only picked up by the next animateTo call.
        this.animationDuration = duration
    }
    private inner class ProgressAnimation : Animation() {
        private var fromProgress = 0
        private var toProgress = 0
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            super.applyTransformation(interpolatedTime, t)
            // Going from 20 to 80 at interpolatedTime 0.5 gives 20 + 30 = 50. toInt truncates, so
            // intermediate values round toward fromProgress.
            this@HalfRingView.progress = fromProgress + ((toProgress - fromProgress) * interpolatedTime).toInt()
            invalidate()
        }
        fun animateTo(toProgress: Int) {
            this.fromProgress = this@HalfRingView.progress
            this.toProgress = toProgress
            duration = animationDuration
        }
    }


    /**
     * ARC_SWEEP is shared by the background and progress arcs. The defaults apply when a layout
     * leaves the matching attribute unset.
     */
    companion object {
        // -------------------- 常量定义 --------------------
        const val ARC_SWEEP = 240f
        const val DEFAULT_STROKE_WIDTH = 10f
        const val DEFAULT_PROGRESS_COLOR = -0xDE690D
        const val DEFAULT_BACKGROUND_COLOR = -0x1F1F20
        const val DEFAULT_MAX_PROGRESS = 100
        const val DEFAULT_PROGRESS = 50

    }
}
