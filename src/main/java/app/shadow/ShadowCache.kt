/*
 * Renders a blurred rounded-rectangle shadow into a bitmap and memoizes it per parameter set.
 * getBitmap checks an LRU cache keyed by ShadowParams, whose data-class equality makes identical
 * field values share one entry; on a miss it calls drawShadow and stores the result. drawShadow
 * reconfigures the one shared Paint before each draw.
 */
package app.shadow

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.collection.LruCache

object ShadowCache {
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    /**
     * Holds at most four bitmaps, since each entry counts as one.
     */
    private val cache = LruCache<ShadowParams, Bitmap>(4)

    data class ShadowParams(
        val width: Int,
        val height: Int,
        val shapeWidth: Int,
        val shapeHeight: Int,
        val color: Int,
        val blurRadius: Int,
        val cornerRadius: Int,
        val offsetY: Int = 0,
        val insetBottom: Int = 0, // 到底部的距离
        val offsetX: Int = 0,
        val insetRight: Int = 0 // 到右边的距离
    )

    fun getBitmap(params: ShadowParams): Bitmap {
        // 尝试从缓存中获取
        cache[params]?.let { return it }

        val bitmap: Bitmap = drawShadow(params)

        cache.put(params, bitmap)
        return bitmap
    }

    fun drawShadow(params: ShadowParams): Bitmap {
        val bitmap = Bitmap.createBitmap(params.width, params.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // 配置画笔
        shadowPaint.apply {
            color = params.color
            // OUTER paints only the blur outside the shape, so the rectangle's interior stays
            // transparent.
            maskFilter = BlurMaskFilter(params.blurRadius.toFloat(), BlurMaskFilter.Blur.OUTER)
        }
        // 计算阴影矩形在输出位图中的坐标（居中后再按偏移和内缩调整）
        val left = (params.width - params.shapeWidth) / 2 + params.offsetX
        // Example: width 100, shapeWidth 80, offsetX 4, insetRight 6 give left 14 and right 84.
        val right = (params.width - params.shapeWidth) / 2 + params.shapeWidth - params.insetRight
        val top = (params.height - params.shapeHeight) / 2 + params.offsetY
        val bottom = (params.height - params.shapeHeight) / 2 + params.shapeHeight - params.insetBottom
        // 绘制阴影
        canvas.drawRoundRect(
            RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat()),
            params.cornerRadius.toFloat(),
            params.cornerRadius.toFloat(),
            shadowPaint
        )

        return bitmap
    }

    fun clearCache() {
        cache.evictAll()
    }
}
