/*
 * Single-line text view that scrolls overflowing text as a marquee and always reports itself
 * focused, so the marquee runs without real focus.
 */
package com.obrato.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Describe 跑馬燈
 */
class MarqueeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats without limit.
        marqueeRepeatLimit = -1
    }

    override fun isFocused(): Boolean = true
}
