/*
 * TextView helpers for reading trimmed text, appending a line break and capping input length.
 */
package app.text2

import android.text.InputFilter
import android.widget.TextView
import codec.SqlText

/**
 * Read once on first use from the system property named by the decoded key, falling back to "\n"
 * when it is unset.
 */
val lineSeparator by lazy { System.getProperty(SqlText.decrypt(byteArrayOf(), byteArrayOf())) ?: "\n" }

val TextView.trimmedText: String
    get() = text.toString().trim()

fun TextView.appendLineSeparator() = append(lineSeparator)

/**
 * 设置TextView支持的最大输入长度
 */
fun TextView.setMaxLength(maxLength: Int) {
    // Assigns a new array, so any filters set earlier are replaced, not kept.
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}
