/*
 * String helpers for joining, truncating and parsing with fallbacks; a null receiver either stays
 * null or resolves to a default.
 */
package app.text2

import android.graphics.Color
import androidx.annotation.ColorInt
import codec.SqlText

/**
 * isNullOrEmpty drops only empty strings, so whitespace-only entries are kept.
 */
inline fun List<String>.joinNonBlank(
    separator: CharSequence = SqlText.decrypt(byteArrayOf(), byteArrayOf()),
    prefix: CharSequence = "",
    postfix: CharSequence = ""
) = filterNot { it.isNullOrEmpty() }.joinToString(separator, prefix, postfix)

inline fun String?.ifEmpty(function: () -> String): String = if (this.isNullOrEmpty()) function() else this

/**
 * The suffix is added after cutting, so the result can be longer than maxLength: "abcdef" with
 * maxLength 4 becomes "abcd" plus the suffix; a null suffix adds nothing.
 */
inline fun String?.truncateWithSuffix(maxLength: Int, suffix: String? = SqlText.decrypt(byteArrayOf(), byteArrayOf())) =
    this?.run { if (length <= maxLength) this else substring(0, maxLength) + (suffix ?: "") }

inline fun String?.truncate(length: Int) = this?.run { if (this.length <= length) this else substring(0, length) }

/**
 * A null receiver returns defaultColor directly; a string parseColor rejects throws, is logged and
 * also yields defaultColor.
 */
inline fun String?.parseColorOr(@ColorInt defaultColor: Int) = try {
    this?.run { Color.parseColor(this) } ?: defaultColor
} catch (e: Exception) {
    e.printStackTrace()
    defaultColor
}

inline fun String?.parseIntOr(default: Int = 0) = this?.toIntOrNull() ?: default
