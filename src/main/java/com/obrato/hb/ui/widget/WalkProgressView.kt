/*
 * Draws a circular progress ring: a light full track, a gradient arc clockwise from 12 o'clock
 * covering progress percent, a target icon fixed at the top and a thumb icon at the arc's tip. The
 * init block runs initDimensions first because initPaints reads strokeWidth and loadBitmaps scales
 * to iconSize. onSizeChanged derives centre, radii and arc bounds from the view size and builds
 * the shader; the progress setter rebuilds the shader and redraws on each real change.
 */
package com.obrato.hb.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import com.obrato.hb.R
import app.text2.dpToPx
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class WalkProgressView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // region 属性定义
    private lateinit var trackPaint: Paint
    private lateinit var progressPaint: Paint
    private lateinit var arcBounds: RectF
    // 视觉参数
    private var strokeWidth = 0f        // 进度环宽度（px）
    private var iconSize = 0f           // 图标尺寸（px）
    private var startColor = 0          // 进度起始色
    private var endColor = 0            // 进度结束色
    // 动态参数
    private var radius = 0f          // 图标所在圆的半径（px）
    private var circleRadius = 0f     // 进度环半径（px）
    private var centerX = 0f
    private var centerY = 0f
    /**
     * Clamped to 0..100, so 150 becomes 100; setting the same value again skips the shader rebuild
     * and redraw.
     */
    var progress: Float = 0f
        set(value) {
            // 带范围校正的进度值
            val clamped = value.coerceIn(0f, 100f)
            if (field == clamped) return
            field = clamped
            updateSweepGradient(clamped)
            invalidate()
        }
    /**
     * Icons pre-scaled to an iconSize square; null if decoding failed or after recycleBitmaps.
     */
    private var targetBitmap: Bitmap? = null
    private var thumbBitmap: Bitmap? = null
    var targetIconVisible = true
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }
    var thumbIconVisible = true
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }
    // endregion

    init {
        initDimensions()
        initPaints()
        loadBitmaps()
    }

    // region 初始化方法
    private fun loadBitmaps() {
        // 按图标尺寸缩放，缩放后不再需要原图
        BitmapFactory.decodeResource(resources, R.mipmap.ic_walk_target)?.let { source ->
            targetBitmap = Bitmap.createScaledBitmap(source, iconSize.toInt(), iconSize.toInt(), true)
            // createScaledBitmap can return the source itself when the size already matches, so
            // the source is recycled only when it is a separate bitmap.
            if (!source.isRecycled && source != targetBitmap) {
                source.recycle()
            }
        }
        BitmapFactory.decodeResource(resources, R.mipmap.ic_walk_thumb)?.let { source ->
            thumbBitmap = Bitmap.createScaledBitmap(source, iconSize.toInt(), iconSize.toInt(), true)
            if (!source.isRecycled && source != thumbBitmap) {
                source.recycle()
            }
        }
    }
    /**
     * Frees both icons and clears the fields; onDraw then skips them, and nothing in this class
     * decodes them again.
     */
    fun recycleBitmaps() {
        targetBitmap?.takeIf { !it.isRecycled }?.apply {
            recycle()
            targetBitmap = null
        }
        thumbBitmap?.takeIf { !it.isRecycled }?.apply {
            recycle()
            thumbBitmap = null
        }
    }
    private fun initPaints() {
        // 初始化轨道画笔
        trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@WalkProgressView.strokeWidth
            color = Color.parseColor("#F5FFFF")
            strokeCap = Paint.Cap.ROUND
        }
        // 初始化进度画笔
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@WalkProgressView.strokeWidth
            strokeCap = Paint.Cap.ROUND
        }
    }
    private fun initDimensions() {
        strokeWidth = 12.dpToPx.toFloat()
        iconSize = 36.dpToPx.toFloat()
        startColor = Color.parseColor("#C4F553")
        endColor = Color.parseColor("#00DB7E")
        arcBounds = RectF()
    }
    // endregion

    // region 核心绘制逻辑
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制背景轨道
        canvas.drawCircle(centerX, centerY, circleRadius, trackPaint)

        // 绘制进度环
        val sweepAngle = progress * 3.6f // 100%对应360度
        // At progress 0 only the track is drawn; 25 gives a 90° arc from 12 to 3 o'clock.
        if (sweepAngle > 0) {
            canvas.drawArc(arcBounds, -90f, sweepAngle, false, progressPaint)
        }

        // 绘制目标图标（顶部居中）
        if (targetIconVisible) targetBitmap?.takeIf { !it.isRecycled }?.let {
            val x = centerX - it.width / 2f
            // Centres the target on the topmost point of the icon circle.
            val y = centerY - radius - it.height / 2f
            canvas.drawBitmap(it, x, y, null)
        }

        // 绘制拖尾图标（随进度移动）
        if (thumbIconVisible){
            thumbBitmap?.takeIf { !it.isRecycled }?.let {
                // Angles start at 3 o'clock, so subtracting 90 reaches the arc's end: progress 25
                // gives 0 rad and the thumb centred at (centerX + radius, centerY); at 100 it
                // covers the earlier-drawn target.
                val angleRad = Math.toRadians((sweepAngle - 90).toDouble())
                val iconCenterX = (cos(angleRad) * radius + centerX).toFloat()
                val iconCenterY = (sin(angleRad) * radius + centerY).toFloat()
                val drawX = iconCenterX - it.width / 2f
                val drawY = iconCenterY - it.height / 2f
                canvas.drawBitmap(it, drawX, drawY, null)
            }
        }
    }
    // endregion

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = w / 2f
        centerY = h / 2f

        // Insetting by half the icon keeps icons inside the view: a 200 px square view with 72 px
        // icons and a 24 px stroke gives radius 64 and circleRadius 52, so the ring's outer edge
        // (52 + 12) lies on the icon circle.
        radius = (min(w.toDouble(), h.toDouble()) / 2f - iconSize / 2f).toFloat()
        circleRadius = radius - strokeWidth / 2f
        arcBounds.set(
            centerX - circleRadius,
            centerY - circleRadius,
            centerX + circleRadius,
            centerY + circleRadius
        )
        updateSweepGradient(progress)
    }

    private fun updateSweepGradient(progress: Float) {
        // The centre is 0 until onSizeChanged runs, so no shader is built before layout.
        if (centerX == 0f || centerY == 0f) return

        val normalizedProgress = progress / 100f
        if (normalizedProgress <= 0f) {
            progressPaint.shader = null
            return
        }
        // 创建两段渐变
        val second = SweepGradient(
            centerX, centerY,
            intArrayOf(startColor, endColor, endColor),
            floatArrayOf(
                0f,                       // 起点位置
                normalizedProgress,       // 起点颜色结束点
                1f                        // 尾点颜色结束点
            )
        )
        // 应用旋转矩阵
        val matrix = Matrix().apply {
            // A SweepGradient begins at 3 o'clock; rotating −90° about the centre moves stop 0 to
            // 12 o'clock, where the arc starts.
            setRotate(-90f, centerX, centerY)
        }
        second.setLocalMatrix(matrix)
        progressPaint.shader = second
    }
}
