/*
 * Shows 105 generated labels in a ten-column grid, which gives eleven rows with five in the last,
 * and routes taps to one listener stored on the adapter.
 */
package com.obrato.widget.emoji

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import codec.CipherFacade

class EmojiPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RecyclerView(context, attrs, defStyle) {

    /**
     * Each label is the combine result, then the index from 1 to 105, then a closing bracket.
     */
    val emojis = (1..105).map { "${CipherFacade.combine(byteArrayOf(), byteArrayOf())}$it]" }

    val emojiAdapter = EmojiAdapter(emojis)

    init {
        layoutManager = GridLayoutManager(context, 10)
        adapter = emojiAdapter
    }

    fun setEmojiSelectListener(listener: EmojiSelectListener) {
        emojiAdapter.listener = listener
    }

    interface EmojiSelectListener {
        fun onEmojiSelected(emoji: String)
    }
}
