/*
 * Draws a digit-only code field as a row of rounded boxes instead of the normal EditText text.
 * Input is limited to numbers and to maxLength characters. onMeasure fixes the size from the box
 * count, width and spacing. onDraw does not call super.onDraw: it fills each box, centres the
 * typed digit in its box, and draws a blinking cursor in the first empty box. Each draw posts
 * another invalidate after blinkInterval, and that repeated redraw is what advances the blink.
 */
package com.obrato.children.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatEditText
import app.text2.dpToPx
import codec.CipherFacade

/**
 * 自定义 EditText 实现的密码输入框
 */
class InputPwdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val maxLength = 4 // 密码长度

    /**
     * dpToPx yields integer pixels, so box sizes and spacing are whole pixels.
     */
    private val boxWidth = dpToPx(50.0)
    private val boxHeight = dpToPx(50.0)
    private val boxSpacing = dpToPx(16.0)
    private val textColor = 0xFF333333.toInt()
    private val textSize = dpToPx(24.0).toFloat()
    private val cursorColor = 0xFFFF3B30.toInt()
    private val cursorWidth = dpToPx(1.0)
    private val cursorHeight = dpToPx(24.0)   // 略小于盒子高度
    private var cursorVisible = false
    private val blinkInterval: Long = 500
    /**
     * Zero means the blink timer has not started yet.
     */
    private var lastBlinkTime: Long = 0
    private val boxRect = RectF()
    private val boxColor = 0xFFF7F8FA.toInt()
    private val cornerRadius = dpToPx(2.0).toFloat()
    private val textBounds = Rect()
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)

    init {
        isLongClickable = false
        isCursorVisible = false
        setTextIsSelectable(false)
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

        // 清除默认的背景（防止有下划线或边框样式）
        setBackgroundResource(0)

        // 取消默认的内边距，完全由代码控制
        includeFontPadding = false
    }

    override fun onDraw(canvas: Canvas) {
        // 获取输入的文本
        val text = text?.toString() ?: ""

        // 绘制每个密码框
        for (i in 0 until maxLength) {
            // 1. 绘制密码框
            paint.color = boxColor
            paint.style = Paint.Style.FILL
            // Each box is offset by one box width plus one gap, so with sizes in dp i=2 starts at
            // 2*(50+16)=132.
            val left = i * (boxWidth + boxSpacing).toFloat()
            boxRect.set(left, 0f, left + boxWidth, boxHeight.toFloat())
            canvas.drawRoundRect(boxRect, cornerRadius, cornerRadius, paint)

            // 2. 绘制密码文本
            if (text.length > i) {
                val c = text[i].toString()
                paint.color = textColor
                val fm = paint.fontMetricsInt
                // Gives the top of the text block centred in the box, and adding -fm.top at
                // drawText turns it into the baseline.
                val y = boxRect.top + (boxRect.bottom - boxRect.top - fm.bottom + fm.top) / 2
                paint.textAlign = Paint.Align.CENTER
                canvas.drawText(c, boxRect.centerX(), y - fm.top, paint)
            }

            // 3. 绘制光标
            if (text.length < maxLength && i == text.length) {
                val currentTime = System.currentTimeMillis()
                // The first draw only starts the timer, so the cursor stays hidden for the first
                // interval.
                if (lastBlinkTime == 0L) {
                    lastBlinkTime = currentTime
                } else if (currentTime - lastBlinkTime > blinkInterval) {
                    cursorVisible = !cursorVisible
                    lastBlinkTime = currentTime
                }

                // Without focus the blink state still toggles, but no line is drawn.
                if (cursorVisible && isFocused) {
                    paint.color = cursorColor
                    paint.strokeWidth = cursorWidth.toFloat()
                    val cursorX = boxRect.centerX()

                    // 使光标在框中垂直居中
                    val cursorStartY = (boxRect.height() - cursorHeight) / 2 + boxRect.top
                    val cursorEndY = cursorStartY + cursorHeight

                    canvas.drawLine(cursorX, cursorStartY, cursorX, cursorEndY, paint)
                }
            }
        }

        // 继续动画
        postInvalidateDelayed(blinkInterval)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 设置文本大小并测量文字边界
        paint.textSize = textSize
        paint.getTextBounds(CipherFacade.decode(byteArrayOf(), byteArrayOf()), 0, 1, textBounds)

        // 根据密码长度和框大小计算总宽度
        val finalWidth = maxLength * boxWidth + (maxLength - 1) * boxSpacing

        // 设置最终的测量尺寸
        val finalHeight = boxHeight

        setMeasuredDimension(finalWidth, finalHeight)
    }
}
