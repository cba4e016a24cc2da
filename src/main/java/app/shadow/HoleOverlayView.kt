/*
 * A full-area overlay that dims everything with a translucent colour and cuts see-through holes in
 * the shape of registered regions. A region is either a rounded rectangle or the drawn pixels of a
 * live view. The holes are made by drawing each region with DST_OUT into an offscreen layer that
 * holds the dimming fill. The overlay claims every touch and offers each event to the regions in
 * the order they were added, stopping at the first one that handles it. Region hit tests receive
 * raw screen coordinates. The add and clear methods return the view itself, so calls can be
 * chained.
 */
package app.shadow

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.view.ViewCompat
import androidx.core.view.drawToBitmap
import kotlin.math.abs

class HoleOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {
    val defaultBackgroundColor = 0xAA000000.toInt()
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * An ARGB value: the high byte is alpha, so this is partly transparent black.
     */
    @JvmField var backgroundColor = 0xAA000000.toInt()
    val regions = mutableListOf<TouchRegion>()

    /**
     * Each region keeps the point of its own last accepted down event and compares the later up
     * event against that point.
     */
    abstract class TouchRegion(val onClick: (() -> Unit)?) {
        var lastDownTime: Long = 0
        var lastDownX: Float = 0f
        var lastDownY: Float = 0f

        abstract fun draw(canvas: Canvas, paint: Paint)
        abstract fun contains(x: Float, y: Float): Boolean

        fun onTouch(event: MotionEvent?, scaledTouchSlop: Int): Boolean {
            if (event == null) return false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A down event is accepted only inside the region, and returning true makes
                    // the caller's any() stop at the first region that contains the point.
                    if (contains(event.rawX, event.rawY)) {
                        lastDownX = event.rawX
                        lastDownY = event.rawY
                        lastDownTime = System.currentTimeMillis()
                        return true
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val upTime = System.currentTimeMillis()
                    val dx = abs(event.rawX - lastDownX)
                    val dy = abs(event.rawY - lastDownY)
                    // With a slop of 8, a release 5 px right and 3 px down from the down point
                    // counts as a click; 8 px on either axis does not.
                    if (dx < scaledTouchSlop && dy < scaledTouchSlop) {
                        onClick?.invoke()
                        return true
                    }
                }
            }
            return false
        }
    }

    class RectRegion(
        val rect: RectF,
        val radius: Float,
        onClick: (() -> Unit)?
    ) : TouchRegion(onClick) {
        override fun draw(canvas: Canvas, paint: Paint) {
            paint.style = Paint.Style.FILL
            canvas.drawRoundRect(rect, radius, radius, paint)
        }

        override fun contains(x: Float, y: Float): Boolean {
            return rect.contains(x, y)
        }
    }

    class ViewRegion(
        val view: View,
        onClick: (() -> Unit)?
    ) : TouchRegion(onClick) {
        val location = IntArray(2)
        override fun draw(canvas: Canvas, paint: Paint) {
            view.getLocationOnScreen(location)
            val x = location[0].toFloat()
            val y = location[1].toFloat()
            // The bitmap is drawn at the view's screen location. drawToBitmap needs a laid-out
            // view with a non-zero size, so otherwise no hole is drawn for this view in this
            // frame.
            if (!ViewCompat.isLaidOut(view) || view.width <= 0 || view.height <= 0) return
            val bitmap = view.drawToBitmap()
            canvas.drawBitmap(bitmap, x, y, paint)
        }

        override fun contains(x: Float, y: Float): Boolean {
            view.getLocationOnScreen(location)
            val left = location[0].toFloat()
            val top = location[1].toFloat()
            return x >= left && x <= left + view.width && y >= top && y <= top + view.height
        }
    }

    fun drawBackground(canvas: Canvas) {
        // The paint is shared, and the previous frame's drawRegions left DST_OUT on it, so the
        // mode is cleared before filling.
        paint.xfermode = null
        paint.color = backgroundColor
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    fun drawRegions(canvas: Canvas) {
        paint.color = Color.WHITE
        // DST_OUT erases the destination in proportion to the source's alpha, so opaque white
        // shapes and opaque view pixels clear the dimming completely.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        regions.forEach { it.draw(canvas, paint) }
        // View regions can move or change, so their presence keeps the overlay redrawing every
        // frame; rectangle-only overlays redraw only when asked.
        if (regions.none { it is ViewRegion }) return
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The separate layer limits DST_OUT to the dimming fill, so window content beneath is not
        // erased; restoreToCount composites the layer back.
        val saveLayer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        drawBackground(canvas)
        drawRegions(canvas)
        canvas.restoreToCount(saveLayer)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val scaledTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
        // The result is discarded and true is always returned, so touches never pass through the
        // overlay to the views below, even through a hole.
        regions.any { it.onTouch(event, scaledTouchSlop) }
        return true
    }

    fun addRoundRect(rect: RectF, radius: Float, onClick: (() -> Unit)? = null) = apply {
        regions.add(RectRegion(rect, radius, onClick))
        postInvalidate()
    }

    fun addView(view: View, onClick: (() -> Unit)? = null) = apply {
        regions.add(ViewRegion(view, onClick))
        postInvalidate()
    }

    fun clearRegions() = apply {
        regions.clear()
    }
}
