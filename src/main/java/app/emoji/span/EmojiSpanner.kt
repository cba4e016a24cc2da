/*
 * Replaces matched stretches of a Spannable with EmojiSpan images, after removing any EmojiSpans
 * already there. Each match's key is resolved to a resource id by name in the app package. Ids are
 * kept in a shared cache that loadResourceId fills.
 */
package app.emoji.span

import android.content.Context
import android.text.Spannable
import codec.CipherFacade

object EmojiSpanner {
    private val cache = mutableMapOf<String, Int>()
    fun loadResourceId(context: Context,label: String): Int{
        try {
            val resourceId = context.resources.getIdentifier(
                label,
                CipherFacade.combine(byteArrayOf(),byteArrayOf()),
                context.packageName
            )
            // Zero is cached too, since getIdentifier returns 0 when nothing matches, so missing
            // names are not looked up again.
            cache[label] = resourceId
            return resourceId
        } catch (e: Exception) {
            return 0
        }
    }
    /**
     * 扫描匹配的文本并替换为 EmojiSpan
     */
    fun applyEmojiSpans(context: Context, spannable: Spannable) {
        // 先清除旧 span
        spannable.getSpans(0, spannable.length, EmojiSpan::class.java)
            .forEach { spannable.removeSpan(it) }
        Regex(CipherFacade.combine(byteArrayOf(),byteArrayOf())).findAll(spannable)
            .toList()
            .forEach { match ->
                val key = match.value.substring(1, match.value.length - 1)
                // The key drops the first and last character of the match. Keys that resolve to 0
                // leave the text unchanged.
                val resId = cache[key] ?: loadResourceId(context,key)
                if (resId != 0) {
                    // The span end is exclusive, so it is range.last + 1.
                    spannable.setSpan(EmojiSpan(context,resId), match.range.first, match.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
    }
}
