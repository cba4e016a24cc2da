/*
 * Attaches clickable, color and relative-size spans to text, locating the target either by
 * explicit start and end or by the first occurrence of a substring. setClickSpan builds a
 * ClickableSpan that invokes the callback and restyles the paint; makeClickable and
 * makeClickableSubstring wrap a String in a SpannableString, add that span and pass it to
 * showLinkText. showLinkText sets LinkMovementMethod, without which clicks would not reach the
 * span. When a substring is absent, the text is left unchanged.
 */
package app.text2

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView

fun setClickSpan(spannable: Spannable, start: Int, end: Int, color: Int, underLine: Boolean = false, sizeScale: Float = 1f, onClick: () -> Unit) {
    val clickSpan1 = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick()
        }
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = underLine// 设置是否显示下划线
            // Scales the paint's current size, e.g. sizeScale 1.5 on 20px text draws at 30px.
            ds.textSize *= sizeScale
        }
    }
    // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at start joins the span but text inserted at
    // end does not.
    spannable.setSpan(clickSpan1, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

fun makeClickable(view: TextView, text: String, start: Int, end: Int, color: Int, underLine: Boolean = false, sizeScale: Float = 1f, onClick: () -> Unit) {
    val spannableString = SpannableString.valueOf(text)
    setClickSpan(spannableString, start, end, color, underLine, sizeScale, onClick)
    showLinkText(view, spannableString)
    return
}

fun makeClickableSubstring(view: TextView, text: String, substring: String, color: Int, underLine: Boolean = false, sizeScale: Float = 1f, onClick: () -> Unit) {
    val i = text.indexOf(substring)
    // Only the first occurrence becomes clickable; an absent substring leaves the view untouched.
    if (i < 0) return
    makeClickable(view, text, i, i + substring.length, color, underLine, sizeScale, onClick)
    return
}

fun showLinkText(view: TextView, spannableString: Spannable) {
    //设置可点击文字
    view.movementMethod = LinkMovementMethod.getInstance()
    //设置点击后的颜色为透明
    view.highlightColor = view.resources.getColor(android.R.color.transparent)
    view.text = spannableString
    return
}
@JvmName("showLinkTextOn") fun TextView.showLinkText(spannableString: Spannable) = showLinkText(this, spannableString)

fun setClickSpanOnText(spannable: Spannable, text: String, color: Int, underLine: Boolean = false, sizeScale: Float = 1f, onClick: () -> Unit) {
    val i = spannable.indexOf(text)
    if (i < 0) return
    setClickSpan(spannable, i, i + text.length, color, underLine, sizeScale, onClick)
    return
}
@JvmName("setClickSpanOnTextOf")
fun Spannable.setClickSpanOnText(text: String, color: Int, underLine: Boolean = false, sizeScale: Float = 1f, onClick: () -> Unit) =
    setClickSpanOnText(this, text, color, underLine, sizeScale, onClick)

fun setSpanOnSubstring(spannable: Spannable, substring: String, span: Any): Spannable {
    // just first
    val r = findRange(spannable, substring)
    // findRange yields first = -1 when the substring is missing.
    if (r.first < 0) return spannable
    // r.last is one past the match, so it serves as the exclusive end; e.g. "abc" found at index 4
    // gives 4..7, spanning chars 4 to 6.
    spannable.setSpan(span, r.first, r.last, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return spannable
}

fun findRange(sequence: CharSequence, substring: String): IntRange {
    val start = sequence.indexOf(substring)
    // An inclusive range whose last is one past the match; when not found, start is -1, so the
    // range is -1..length-1.
    return (start..start + substring.length)
}

fun setRelativeSize(spannable: Spannable, text: String, sizeScale: Float): Spannable {
    val i = spannable.indexOf(text)
    if (i < 0) return spannable
    spannable.setSpan(RelativeSizeSpan(sizeScale), i, i + text.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return spannable
}
@JvmName("setRelativeSizeOf") fun Spannable.setRelativeSize(text: String, sizeScale: Float) = setRelativeSize(this, text, sizeScale)

fun setColorSpan(spannable: Spannable, text: String, color: Int): Spannable {
    val i = spannable.indexOf(text)
    if (i < 0) return spannable
    val span = ForegroundColorSpan(color)
    spannable.setSpan(span, i, i + text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return spannable
}
@JvmName("setColorSpanOf") fun Spannable.setColorSpan(text: String, color: Int) = setColorSpan(this, text, color)
