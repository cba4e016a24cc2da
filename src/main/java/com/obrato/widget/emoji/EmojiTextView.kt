/*
 * Runs EmojiSpanner over a copy of any non-blank text before the view stores it, so callers can
 * pass plain strings.
 */
package com.obrato.widget.emoji

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.emoji.span.EmojiSpanner

class EmojiTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Null, empty or whitespace-only text skips the copy and the span pass.
        if (text.isNullOrBlank()) {
            super.setText(text, type)
            return
        }
        val spannable = SpannableStringBuilder(text)
        EmojiSpanner.applyEmojiSpans(context, spannable)
        super.setText(spannable, type)
    }
}
