/*
 * Draws an image inline in text at a fixed 25dp square and sets font metrics so the line grows to
 * fit it. Both getSize and draw go through loadDrawable. loadDrawable reuses a weakly held
 * drawable from getDrawable and builds a new one once the old one has been collected.
 */
package app.emoji.span

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import androidx.appcompat.content.res.AppCompatResources
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

/**
 * 按图片高度调整行高的表情 span
 */
class EmojiSpan( val context: Context,private val resId: Int) : DynamicDrawableSpan(ALIGN_BASELINE) {
    /**
     * The reference is weak, so the drawable can be collected between calls, and loadDrawable then
     * rebuilds it.
     */
    private var drawableRef: WeakReference<Drawable>? = null

    /**
     * Builds a new drawable on every call. Its bounds start at 0,0, so bounds.right is the width
     * and bounds.bottom is the height.
     */
    override fun getDrawable(): Drawable? {
        return AppCompatResources.getDrawable(context, resId)?.apply {
            // 固定 25dp 大小
            setBounds(0, 0, dpToPx(25), dpToPx(25))
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Reports zero width when the resource gives no drawable.
        val drawable = loadDrawable() ?: return 0
        val rect = drawable.bounds

        fm?.let {
            val fmPaint = paint.fontMetricsInt
            val textHeight = fmPaint.bottom - fmPaint.top
            val imageHeight = rect.height()
            // Example: with a 75px image and 40px text, descent is 27 and ascent is -47. That
            // gives a 74px line, with the image centre textHeight/4 above the baseline.
            val diff = imageHeight / 2 - textHeight / 4
            it.descent = diff
            it.ascent = -(imageHeight / 2 + textHeight / 4)
            it.top = it.ascent
            it.bottom = it.descent
        }
        return rect.right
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
        val drawable = loadDrawable() ?: return
        canvas.save()
        // 基线对齐时垂直居中，否则底部对齐
        val transY = if (mVerticalAlignment == ALIGN_BASELINE) {
            (bottom - top - drawable.bounds.bottom) / 2 + top
        } else {
            bottom - drawable.bounds.bottom
        }
        // Example for the centred case: top 0, bottom 80 and a 75px image give transY = (80-75)/2
        // + 0 = 2.
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    fun loadDrawable(): Drawable? {
        var d: Drawable? = drawableRef?.get()
        if (d != null) return d

        d = getDrawable()
        if (d != null) {
            drawableRef = WeakReference(d)
        }
        return d
    }

    fun dpToPx(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density).roundToInt()
    }
}
