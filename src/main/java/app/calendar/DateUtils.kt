/*
 * Formats and compares calendar dates as strings, always in the default locale. Today and
 * yesterday come from shifting the current Calendar by a day offset. isToday and isYesterday first
 * rewrite the input into yyyyMMdd and then compare it with those strings, so any input format that
 * parses gives the same answer for the same day. formatRelativeDate tries today, then yesterday,
 * and otherwise reformats the date, falling back to the raw input when parsing fails.
 */
package app.calendar

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    const val DATE_FORMAT: String = "yyyyMMdd"
    const val CHINESE_DATE_FORMAT: String = "MM月dd日"

    private fun formatDate(offsetDays: Int, format: String): String {
        val calendar = Calendar.getInstance().apply {
            // Adding to DAY_OF_YEAR rolls across year ends, so an offset of -1 on January 1 gives
            // December 31 of the year before.
            add(Calendar.DAY_OF_YEAR, offsetDays)
        }
        return SimpleDateFormat(format, Locale.getDefault()).format(calendar.time)
    }

    fun formatToday(format: String = DATE_FORMAT): String = formatDate(0, format)

    fun formatYesterday(format: String = DATE_FORMAT): String = formatDate(-1, format)

    fun parseCalendar(dateStr: String, format: String = DATE_FORMAT): Calendar {
        // When parsing throws or yields null, the returned Calendar still holds the current date
        // and time, and the error is only printed.
        val calendar = Calendar.getInstance()
        try {
            val date: Date? = SimpleDateFormat(format, Locale.getDefault()).parse(dateStr)
            date?.let { calendar.time = it }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return calendar
    }

    private fun convertDate(dateStr: String, fromFormat: String, toFormat: String): String {
        var result = ""
        try {
            val sourceFormat = SimpleDateFormat(fromFormat, Locale.getDefault())
            val targetFormat = SimpleDateFormat(toFormat, Locale.getDefault())
            // Both a null parse and a thrown exception produce an empty string, which callers
            // treat as failure.
            result = targetFormat.format(sourceFormat.parse(dateStr) ?: return "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun formatRelativeDate(dateStr: String, inputFormat: String = DATE_FORMAT, otherFormat: String = CHINESE_DATE_FORMAT): String {
        return when {
            isToday(dateStr, inputFormat) -> "今天"
            isYesterday(dateStr, inputFormat) -> "昨天"
            else -> convertDate(dateStr, inputFormat, otherFormat).ifBlank { dateStr }
        }
    }

    fun isToday(dateStr: String, inputFormat: String = DATE_FORMAT): Boolean {
        // Rewriting to yyyyMMdd drops any time fields, so the match is per day; an unparseable
        // input gives an empty string and never matches.
        return convertDate(dateStr, inputFormat, DATE_FORMAT) == formatToday()
    }

    fun isYesterday(dateStr: String, inputFormat: String = DATE_FORMAT): Boolean {
        return convertDate(dateStr, inputFormat, DATE_FORMAT) == formatYesterday()
    }
}
