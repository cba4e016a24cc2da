/*
 * Formats two millisecond times with one shared pattern and joins them with a separator.
 */
package datetime

import codec.SqlText

object DateRange {
    val  emptyList :List<String> = listOf()

    @JvmStatic
    @JvmOverloads
    fun formatRange(    t1: Long?,
        t2: Long?,
        dateFormat: String = SqlText.combine(byteArrayOf(), byteArrayOf()),
        separator: CharSequence = SqlText.combine(byteArrayOf(), byteArrayOf())): String {
        // A null time is treated as 0, the epoch.
        val a = formatMillis(t1 ?: 0L, dateFormat)
        val b = formatMillis(t2 ?: 0L, dateFormat)
        return "$a$separator$b"
    }
}
