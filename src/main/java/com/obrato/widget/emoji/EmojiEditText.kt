package com.obrato.widget.emoji

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.emoji.span.EmojiSpanner

class EmojiEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {

    // Re-applies emoji spans to the whole editable text on every change
    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        EmojiSpanner.applyEmojiSpans(context, this.text!!)
    }

}
