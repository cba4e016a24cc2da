/*
 * Fits a native ad into the width its parent allows by laying the first child out at full screen
 * width and then shrinking it with a scale anchored at the top-left. The container reports the
 * child's first measured width and the scaled height, so the surrounding layout sees the shrunken
 * size.
 */
package com.quatatec.ad.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.roundToInt

class NativeAdContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val screenWidth = resources.displayMetrics.widthPixels

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val child = getChildAt(0)
        if (child == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        child.measure(widthMeasureSpec, heightMeasureSpec)

        val finalWidth = child.measuredWidth
        var finalHeight = child.measuredHeight

        // Example: with a 1080 px screen and a child measured at 540 px, the scale is 0.5; a
        // height of 400 px at full width becomes 200.
        val scale = finalWidth * 1f / screenWidth
        if (scale != 1f) {
            child.pivotX = 0f
            child.pivotY = 0f

            child.scaleX = scale
            child.scaleY = scale

            child.measure(
                MeasureSpec.makeMeasureSpec(screenWidth, MeasureSpec.EXACTLY),
                heightMeasureSpec
            )
            finalHeight = (child.measuredHeight * scale).roundToInt()
        }

        setMeasuredDimension(finalWidth, finalHeight)
    }
}
