/*
 * Paints span text over a filled rounded rectangle; getSize records the measured text width in
 * measuredWidth and draw reads it, so getSize must run first.
 */
package span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class RoundedBackgroundSpan(
    private val color: Int,
    private val radius: Int,
    private val padding: Int = 0
) : ReplacementSpan() {

    private var measuredWidth = 0f
    private val paint: Paint

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        paint.style = Paint.Style.FILL
        paint.color = color
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // Covers the line from top to bottom, widened by padding on each side: x=10, width 40,
        // padding 4 gives 6 to 54.
        canvas.drawRoundRect(
            x - padding,
            top.toFloat(),
            x+ measuredWidth + padding,
            bottom.toFloat(),
            radius.toFloat(),
            radius.toFloat(),
            this.paint
        )
        // Uses the paint passed in so the text keeps its style; this.paint only fills the
        // background.
        canvas.drawText(text.toString(), start, end, x, y.toFloat(), paint)

    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        if (text == null) return 0
        measuredWidth = paint.measureText(text.toString(), start, end)
        return measuredWidth.toInt()
    }
}
