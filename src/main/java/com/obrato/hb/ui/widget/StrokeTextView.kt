/*
 * Draws a TextView's text itself as an optional outline followed by a fill that is either a
 * vertical two-color gradient or the normal text color, in a bold typeface loaded from assets.
 * Stroke and gradient settings come from XML attributes at construction and from the public
 * setters. updatePaints copies the view's own paint into separate stroke and fill paints, and it
 * runs again after layout, text size changes and typeface changes, so those copies and the
 * baseline-based gradient follow the current text. onDraw places the text horizontally by gravity
 * and vertically at the baseline.
 */
package com.obrato.hb.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.obrato.hb.R

class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * typefaceCache is in the companion, so all instances share it and the asset is read once
     * after the first successful load; a failed load stores nothing, so later views try again.
     */
    companion object {
        private const val FONT_PATH = "fonts/alimm.ttf"
        private const val TAG = "StrokeTextView"
        private val typefaceCache = HashMap<String, Typeface>()
    }

    private val strokePaint = Paint().apply { isAntiAlias = true }
    private val fillPaint = Paint().apply { isAntiAlias = true }

    @ColorInt
    private var strokeColor = 0

    private var strokeWidth = 0f

    fun setStrokeColor(@ColorInt color: Int) {
        strokeColor = color
        strokePaint.color = color
        invalidate()
    }

    fun setStrokeWidth(width: Float) {
        strokeWidth = width
        strokePaint.strokeWidth = width
        invalidate()
    }

    @ColorInt
    private var gradientStartColor = 0

    @ColorInt
    private var gradientEndColor = 0

    // 标记自定义字体是否已应用
    private var customFontApplied = false

    /**
     * Attributes are read before the font is loaded, so the stroke and gradient fields are already
     * set when applyCustomTypeface triggers updatePaints.
     */
    init {
        loadAttributes(attrs, defStyleAttr)
        loadFont()
    }

    // 1. 字体加载逻辑（带缓存）
    private fun loadFont() {
        // 先检查缓存
        typefaceCache[FONT_PATH]?.let {
            applyCustomTypeface(it)
            return
        }

        // 未缓存则从assets加载并放入缓存
        try {
            val typeface = Typeface.createFromAsset(context.assets, FONT_PATH)
            typefaceCache[FONT_PATH] = typeface
            applyCustomTypeface(typeface)
        } catch (e: Exception) {
            Log.e(TAG, "字体加载失败: ${e.message}")
            // 加载失败时保持系统默认字体
        }
    }

    // 2. 根据水平对齐方式计算文本X坐标
    private fun calculateTextX(): Int {
        // Only the first line's width is used, and before a layout exists the left padding is
        // returned. Example: width 200, paddings 10 and 10, line width 80 and centered gravity
        // give 10 + (180 - 80) / 2 = 60.
        val layout = layout ?: return paddingLeft
        val textWidth = layout.getLineWidth(0).toInt()
        val viewWidth = width - paddingLeft - paddingRight

        return when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.LEFT -> paddingLeft
            Gravity.CENTER_HORIZONTAL -> paddingLeft + (viewWidth - textWidth) / 2
            Gravity.RIGHT -> paddingLeft + (viewWidth - textWidth)
            else -> paddingLeft
        }
    }

    /**
     * Both paints start as copies of the TextView paint so size, typeface and other text settings
     * match; the stroke copy then gets round joins and caps so outline corners come out rounded.
     */
    private fun updatePaints() {
        val originalPaint = paint

        // 描边画笔配置
        strokePaint.set(originalPaint)
        strokePaint.color = strokeColor
        strokePaint.strokeWidth = strokeWidth
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeJoin = Paint.Join.ROUND
        strokePaint.strokeCap = Paint.Cap.ROUND

        // 填充画笔配置
        fillPaint.set(originalPaint)
        updateGradient()
    }

    fun setGradientColors(@ColorInt startColor: Int, @ColorInt endColor: Int) {
        gradientStartColor = startColor
        gradientEndColor = endColor
        updateGradient()
        invalidate()
    }

    private fun loadAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // Attributes missing from XML fall back to transparent colors and a 2dp stroke; a
        // transparent stroke color or gradient color turns that effect off in onDraw and
        // updateGradient.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LLl, defStyleAttr, 0)
        try {
            strokeColor = typedArray.getColor(R.styleable.LLl_lili丨L, Color.TRANSPARENT)
            strokeWidth = typedArray.getDimension(R.styleable.LLl_LLLl丨Il, dpToPx(2f))
            gradientStartColor = typedArray.getColor(R.styleable.LLl_I1ll丨1Ll丨, Color.TRANSPARENT)
            gradientEndColor = typedArray.getColor(R.styleable.LLl_ii, Color.TRANSPARENT)
        } finally {
            typedArray.recycle()
        }
        updatePaints()
    }

    // 3. 重写onDraw中的文本绘制逻辑（先描边后填充）
    override fun onDraw(canvas: Canvas) {
        // super.onDraw is never called, so this is the only text drawn; the outline is painted
        // first and the fill over it, leaving the outer half of the stroke visible.
        val text = text.toString()
        if (text.isEmpty()) return

        // 计算文本位置（按对齐方式）
        val x = calculateTextX()
        val y = baseline

        // 绘制描边
        if (strokeColor != Color.TRANSPARENT && strokeWidth > 0) {
            canvas.drawText(text, x.toFloat(), y.toFloat(), strokePaint)
        }

        // 绘制填充文本（优先使用渐变，无渐变则用原生颜色）
        canvas.drawText(text, x.toFloat(), y.toFloat(), fillPaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // baseline depends on layout, so the gradient's vertical span is rebuilt here.
        super.onLayout(changed, left, top, right, bottom)
        // 布局后重新配置画笔
        updatePaints()
    }

    // 4. 监听文本大小/字体变化，更新画笔
    override fun setTextSize(size: Float) {
        super.setTextSize(size)
        updatePaints() // 文本大小变化，渐变需要更新
    }

    override fun setTypeface(tf: Typeface?) {
        super.setTypeface(tf)
        // Until the custom font has been applied, typeface changes don't refresh the paint copies;
        // after that, each change does.
        if (customFontApplied) {
            updatePaints() // 字体变化，渐变需要更新
        }
    }

    // 5. 应用自定义字体并立即刷新
    private fun applyCustomTypeface(typeface: Typeface) {
        setTypeface(typeface, Typeface.BOLD) // 使用双参数方法指定粗体
        customFontApplied = true
        updatePaints() // 应用字体后更新画笔
        invalidate() // 强制刷新显示
    }

    // 6. 根据渐变色更新填充画笔（渐变高度随字体大小变化）
    private fun updateGradient() {
        if (gradientStartColor != Color.TRANSPARENT && gradientEndColor != Color.TRANSPARENT) {
            // 使用当前文本大小高度创建渐变
            val metrics = paint.fontMetrics
            // Example: baseline 40, ascent -30 and descent 8 place the gradient from y 10 to y 48.
            val gradientTop = baseline + metrics.ascent
            val gradientBottom = baseline + metrics.descent
            // The gradient uses view coordinates and spans the glyph rows from the baseline's
            // ascent to its descent; rows outside that range get the clamped end colors.
            val shader = LinearGradient(
                0f, gradientTop, 0f, gradientBottom,
                intArrayOf(gradientStartColor, gradientEndColor),
                null,
                Shader.TileMode.CLAMP
            )
            fillPaint.shader = shader
        } else {
            fillPaint.shader = null
            fillPaint.color = currentTextColor // 无渐变时使用TextView原生颜色
        }
    }

    /**
     * Example: 2dp at density 3 gives 6px.
     */
    private fun dpToPx(dp: Float): Float {
        return dp * resources.displayMetrics.density
    }
}
