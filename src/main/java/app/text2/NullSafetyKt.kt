/*
 * Null-defaulting extensions that return the receiver when it is non-null and otherwise a fixed
 * fallback (zero, false, empty string or a given default), while notNullOr throws instead. The
 * named variants and the top-level functions delegate to orZero or orFalse.
 */
package app.text2

import codec.SqlText

/**
 * error throws IllegalStateException with message placed between two decoded fragments.
 */
inline fun <T : Any> T?.notNullOr(message: String): T =
    this ?: error(SqlText.decrypt(byteArrayOf(), byteArrayOf()) + message + SqlText.decrypt(byteArrayOf(), byteArrayOf()))

inline fun Float?.orZero(): Float = this ?: 0f

/**
 * Whitespace-only strings also count as blank, so "  " yields default.
 */
inline fun String?.blankTo(default: String): String = if (this.isNullOrBlank()) default else this

inline fun String?.orEmpty() = this ?: ""

inline fun Byte?.orZero(): Byte = this ?: 0

inline fun <T> T?.otherwise(default: T) = this ?: default

inline fun Int?.orZero() = this ?: 0

fun Int?.intOrZero(): Int = orZero()
fun Int?.orZeroInt(): Int = orZero()
/**
 * The JvmName avoids a JVM signature clash with the Int? extension above, which also compiles to a
 * static method taking one Integer.
 */
@JvmName("intOrZeroOf") fun intOrZero(value: Int?): Int = value.orZero()
/**
 * Null, non-numeric or out-of-range text all give 0, e.g. "12a" gives 0.
 */
fun String?.intOrZero(): Int = this?.toIntOrNull() ?: 0
@JvmName("intOrZeroOf") fun intOrZero(value: String?): Int = value.intOrZero()

inline fun Short?.orZero(): Short = this ?: 0

inline fun Double?.orZero() = this ?: 0.0

fun Double?.doubleOrZero(): Double = orZero()
fun Double?.orZeroDouble(): Double = orZero()
fun Double?.toDoubleOrZero(): Double = orZero()
val Double?.doubleOrZero: Double get() = orZero()
@JvmName("doubleOrZeroOf") fun doubleOrZero(value: Double?): Double = value.orZero()

/**
 * The fallback is the character with code 0, not the digit '0'.
 */
inline fun Char?.orZero() = this ?: 0.toChar()

inline fun Boolean?.orFalse() = this ?: false

fun Boolean?.booleanOrFalse(): Boolean = orFalse()
val Boolean?.booleanOrFalse: Boolean get() = orFalse()

inline fun Long?.orZero() = this ?: 0L
