/*
 * Draws a weight as a large integer part, a smaller decimal part (including its dot) on the same
 * baseline, and a small unit label near the top. setValue splits the input at its first dot and
 * asks for both a redraw and a relayout. onMeasure sizes the view from getContentWidth and
 * getContentHeight plus dp padding, and onDraw repeats the same text-bounds measurements to place
 * each piece. The init block builds the paints before any setter runs, and every setter and
 * measurement dereferences them.
 */
package app.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

class BigNumberView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Padding is in dp and converted with dpToPx each time it is used.
     */
    private val padLeft = 2f  // 左内边距
    private val padTop = 2f   // 上内边距
    private val padRight = 2f // 右内边距
    private val padBottom = 2f// 下内边距
    /**
     * Gap in dp after the integer part; both getContentWidth and onDraw add it, so
     * setDecimalOffsetX must also request a layout.
     */
    private var decimalOffsetX = 5f   // 小数部分水平偏移
    private val baseSpacing = 4f

    // 画笔对象
    private var bigNumPaint: Paint? = null        // 整数部分画笔
    private var smallNumPaint: Paint? = null      // 小数部分画笔
    private var unitPaint: Paint? = null          // 单位画笔

    // 文本内容
    private var integerPart = "0"    // 整数部分
    private var decimalPart = ""     // 小数部分
    private var unit = "斤"          // 单位
    /**
     * In dp, added to padTop for the unit's baseline; at 0 the unit's ink top lines up with the
     * top padding.
     */
    private var unitOffsetY = 0f     // 单位垂直偏移

    // 文本样式属性
    private var bigNumSize = 70f     // 大数字字号
    private var smallNumSize = 24f   // 小数字字号
    private var unitSize = 14f       // 单位字号

    // 颜色属性（默认白色）
    private var bigNumColor = Color.WHITE    // 大数字颜色
    private var smallNumColor = Color.WHITE  // 小数字颜色
    private var unitColor = Color.WHITE      // 单位颜色

    // 缓存的文本边界
    private val bigNumBounds = Rect()    // 整数部分边界
    private val smallNumBounds = Rect()  // 小数部分边界
    private val unitBounds = Rect()      // 单位部分边界

    // 小数最后一位的边界缓存
    private val lastDigitBounds = Rect()

    init {
        initPaints()
    }

    // 测量小数最后一位数字的宽度
    private fun getLastDecimalDigitWidth(): Float {
        // Returns 0 for an empty part or a lone ".", which matches onDraw's length >= 2 check; for
        // ".25" it measures "5".
        if (decimalPart.length < 2) return 0f
        val lastDigit = decimalPart.substring(decimalPart.length - 1)
        smallNumPaint!!.getTextBounds(lastDigit, 0, 1, lastDigitBounds)
        return lastDigitBounds.width().toFloat()
    }

    // 设置文本内容（自动分割整数和小数部分）
    fun setValue(weight: String, unit: String) {
        // An empty string keeps the previous value and unit.
        if (TextUtils.isEmpty(weight)) return

        // The dot stays in decimalPart: "12.25" gives "12" and ".25". Input ".5" gives an empty
        // integerPart, which onDraw treats as nothing to draw.
        if (weight.contains(".")) {
            val dotIndex = weight.indexOf(".")
            integerPart = weight.substring(0, dotIndex)
            decimalPart = weight.substring(dotIndex)
        } else {
            integerPart = weight
            decimalPart = ""
        }
        this.unit = unit

        // The text change can alter the size as well as the pixels, so both calls are needed.
        invalidate()
        requestLayout()
    }

    // 初始化画笔（含抗锯齿）
    fun initPaints() {
        // 大数字画笔（整数部分）
        bigNumPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = bigNumColor
            textSize = spToPx(bigNumSize)
            textAlign = Paint.Align.LEFT
        }

        // 小数字画笔（小数部分）
        smallNumPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = smallNumColor
            textSize = spToPx(smallNumSize)
            textAlign = Paint.Align.LEFT
        }

        // 单位画笔
        unitPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = unitColor
            textSize = spToPx(unitSize)
            textAlign = Paint.Align.LEFT
        }
    }

    // 计算内容总宽度
    fun getContentWidth(): Float {
        // 计算整数部分宽度
        bigNumPaint!!.getTextBounds(integerPart, 0, integerPart.length, bigNumBounds)
        // getTextBounds gives ink width, not advance width. The offset is added even without
        // decimals, matching unitX in onDraw.
        var total = bigNumBounds.width() + dpToPx(decimalOffsetX)

        // 小数点部分宽度
        if (!TextUtils.isEmpty(decimalPart)) {
            smallNumPaint!!.getTextBounds(decimalPart, 0, decimalPart.length, smallNumBounds)
            total += smallNumBounds.width()
        }

        // 单位部分有效宽度（排除与小数最后一位重叠的部分）
        unitPaint!!.getTextBounds(unit, 0, unit.length, unitBounds)
        val lastDecimalWidth = getLastDecimalDigitWidth()
        // onDraw starts the unit at the left edge of the last decimal digit, so only the unit's
        // part beyond that digit adds width: unit 30px and digit 12px add 18px, and a narrower
        // unit adds 0.
        val effectiveUnitWidth = maxOf(0f, unitBounds.width() - lastDecimalWidth)
        total += effectiveUnitWidth

        return total
    }

    // 计算内容高度
    fun getContentHeight(): Float {
        bigNumPaint!!.getTextBounds(integerPart, 0, integerPart.length, bigNumBounds)
        // Height comes from the integer glyphs alone, plus 3dp; the decimal and unit are drawn
        // inside this band.
        return bigNumBounds.height() + dpToPx(3f)
    }

    // SP转PX工具方法
    fun spToPx(sp: Float): Float {
        // scaledDensity includes the user's font scale, so text grows with system font settings.
        return sp * context.resources.displayMetrics.scaledDensity
    }

    // DP转PX工具方法
    fun dpToPx(dp: Float): Float {
        return dp * context.resources.displayMetrics.density
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (TextUtils.isEmpty(integerPart)) return

        val startX = dpToPx(padLeft)
        val startY = dpToPx(padTop)

        // 绘制整数部分
        bigNumPaint!!.getTextBounds(integerPart, 0, integerPart.length, bigNumBounds)
        // The baseline sits at the top padding plus the ink height, so the digit tops touch the
        // padding.
        canvas.drawText(
            integerPart,
            startX,
            startY + bigNumBounds.height(),
            bigNumPaint!!
        )

        // 只在有小数部分时进行处理
        if (!TextUtils.isEmpty(decimalPart) && decimalPart.length >= 2) {
            // 计算实际基准点
            val decimalX = startX + bigNumBounds.width() + dpToPx(decimalOffsetX)

            // 绘制小数部分
            smallNumPaint!!.getTextBounds(decimalPart, 0, decimalPart.length, smallNumBounds)
            // Uses the integer's baseline, so the smaller digits line up with the bottom of the
            // big ones.
            canvas.drawText(
                decimalPart,
                decimalX,
                startY + bigNumBounds.height(),
                smallNumPaint!!
            )

            // 计算最后一位小数的精确右边界
            val lastDecimalW = decimalPart.substring(decimalPart.length - 1).let {
                smallNumPaint!!.getTextBounds(it, 0, 1, lastDigitBounds)
                lastDigitBounds.width().toFloat()
            }
            // This is the left edge of the last decimal digit. With decimalX 100, ".25" 30px wide
            // and "5" 12px wide, the unit starts at 118, above the "5", since its baseline is near
            // the top.
            val predecimalRightEdge = decimalX + smallNumBounds.width() - lastDecimalW

            // 绘制单位（基于右边界定位）
            if (unit.isNotEmpty()) {
                unitPaint!!.getTextBounds(unit, 0, unit.length, unitBounds)
                canvas.drawText(
                    unit,
                    predecimalRightEdge,
                    dpToPx(padTop + unitOffsetY) + unitBounds.height(),
                    unitPaint!!
                )
            }
        } else { // 无小数点时，直接在大数字后绘制单位
            // Also reached when decimalPart is only "."; the dot is then not drawn and the unit
            // follows the integer.
            if (unit.isNotEmpty()) {
                val unitX = startX + bigNumBounds.width() + dpToPx(decimalOffsetX)
                unitPaint!!.getTextBounds(unit, 0, unit.length, unitBounds)
                canvas.drawText(
                    unit,
                    unitX,
                    dpToPx(padTop + unitOffsetY) + unitBounds.height(),
                    unitPaint!!
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val contentWidth = getContentWidth() // 包含所有内容偏移
        // toInt truncates the fractional pixels; resolveSize then applies the parent's
        // constraints.
        val width = (contentWidth + dpToPx(padLeft) + dpToPx(padRight)).toInt()

        val contentHeight = getContentHeight()
        val height = (contentHeight + dpToPx(padTop) + dpToPx(padBottom)).toInt()

        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    // 颜色设置方法
    fun setBigNumColor(color: Int) {
        // The field is updated too, so a later initPaints call rebuilds the paint with this color.
        bigNumColor = color
        bigNumPaint!!.color = color
        invalidate() // 重绘视图
    }

    fun setSmallNumColor(color: Int) {
        smallNumColor = color
        smallNumPaint!!.color = color
        invalidate()
    }

    fun setUnitColor(color: Int) {
        unitColor = color
        unitPaint!!.color = color
        invalidate()
    }

    // 尺寸设置（需触发重新布局）
    fun setBigNumSize(size: Float) {
        bigNumSize = size
        // A new text size changes the measured width and height, so a relayout follows the redraw.
        bigNumPaint!!.textSize = spToPx(size)
        invalidate()
        requestLayout()
    }

    fun setSmallNumSize(size: Float) {
        smallNumSize = size
        smallNumPaint!!.textSize = spToPx(size)
        invalidate()
        requestLayout()
    }

    fun setUnitSize(size: Float) {
        unitSize = size
        unitPaint!!.textSize = spToPx(size)
        invalidate()
        requestLayout()
    }

    // 更新小数部分的水平偏移量
    fun setDecimalOffsetX(dp: Float) {
        decimalOffsetX = dp
        invalidate()
        requestLayout()
    }
}
