/*
 * Shows each string in its own EmojiTextView and passes a tapped view's current text to the
 * listener, ignoring taps while the listener is null.
 */
package com.obrato.widget.emoji

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.emoji.span.EmojiViewHolder

class EmojiAdapter(
    val emojis: List<String>
) : RecyclerView.Adapter<EmojiViewHolder>() {

    var listener: EmojiPanel.EmojiSelectListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder {
        val emojiText = EmojiTextView(parent.context).apply {
            // The handler is set once per created view and reads the text at tap time, so a
            // recycled holder reports its current item.
            setOnClickListener { onItemClick(this, it) }
        }
        return EmojiViewHolder(emojiText)
    }

    override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
        holder.bindText(emojis[position])
    }

    override fun getItemCount(): Int = emojis.size

    private fun onItemClick(view: EmojiTextView, clicked: View) {
        listener?.onEmojiSelected(view.text.toString())
    }
}
