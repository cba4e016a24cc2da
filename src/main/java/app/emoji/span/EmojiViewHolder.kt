/*
 * Holds one EmojiTextView for a RecyclerView row, and bindText passes the string straight to it.
 */
package app.emoji.span

import androidx.recyclerview.widget.RecyclerView
import com.obrato.widget.emoji.EmojiTextView

class EmojiViewHolder(val textView: EmojiTextView) : RecyclerView.ViewHolder(textView) {
    fun bindText(text: String) {
        textView.setText(text)
    }
}
