/*
 * Renders views and drawables into new ARGB_8888 bitmaps by drawing them onto a Canvas backed by
 * each bitmap. captureScrollView sizes its bitmap to the scroll view's width and its content
 * height. captureView uses the view's current laid-out size. Both return null on any failure.
 */
package viewutil

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ScrollView

/**
 * View 截屏工具类
 */
object ViewCapture {

    fun captureScrollView(scrollView: ScrollView): Bitmap? {
        val childCount = scrollView.childCount
        var h = 0
        for (i in 0 until childCount) {
            // ScrollView holds at most one child, so h is that child's full height, e.g. 2400
            // rather than the 800 visible.
            h += scrollView.getChildAt(i).height
        }
        return try {
            Bitmap.createBitmap(scrollView.width, h, Bitmap.Config.ARGB_8888)
                .also { Canvas(it).run { scrollView.draw(this) } }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    // 注意宽高，测量可视的宽高
    fun captureView(view: View): Bitmap? {
        return try {
            // createBitmap throws for a zero width or height, so an unmeasured view yields null.
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                .also { Canvas(it).run { view.draw(this) } }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    fun drawableToBitmap(drawable: Drawable): Bitmap {
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Bounds must be set for draw to fill the bitmap; a drawable with no intrinsic size
        // reports -1, making createBitmap throw.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return bitmap
    }
}
