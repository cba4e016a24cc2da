/*
 * A view that takes its width from its parent and sets its height to the status bar height. It
 * works as a spacer under the system bar.
 */
package com.obrato.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import codec.StringDecoder

class StatusBarHolder @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : View(context, attrs, defStyleAttr, defStyleRes) {

    // Height of the system status bar, looked up by resource name
    fun statusBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // If the lookup finds nothing, it returns id 0, and getDimensionPixelSize then throws.
        return context.resources.getDimensionPixelSize(resourceId)
    }

    /**
     * The height spec is ignored. The height always comes from getStatusBarHeight, whatever the
     * parent asks for.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        setMeasuredDimension(width, app.text2.getStatusBarHeight(context))
    }
}
