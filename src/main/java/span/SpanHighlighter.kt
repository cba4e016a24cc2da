/*
 * Puts a GradientTextSpan over the first occurrence of text in spannable and returns that same
 * spannable.
 */
@file:JvmName("SpanHighlighter")

package span

import android.text.Spannable
import android.text.Spanned

fun highlight(spannable: Spannable, text: String, startColor: Int, endColor: Int): Spannable {
    val startPosition = spannable.indexOf(text)
    // 找不到目标文本时不设置 span
    if (startPosition < 0) return spannable
    // End is exclusive: "ab" found at 3 covers 3 until 5.
    val endPosition = startPosition + text.length
    spannable.setSpan(
        GradientTextSpan(startPosition, endPosition, startColor, endColor),
        startPosition,
        endPosition,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )

    return spannable
}
