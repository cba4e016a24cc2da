/*
 * Formats millisecond timestamps as Chinese-locale date strings, either relative to a reference
 * time or with an explicit pattern. The two shared formatters are created once on first use and
 * reused, while formatTime builds a new one on each call.
 */
package app.calendar2

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    val DATE_FORMATTER: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    }

    val DATE_TIME_FORMATTER: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    }

    // 时间单位常量
    private const val ONE_SECOND_MILLIS = 1000L
    private const val ONE_MINUTE_MILLIS = 60 * ONE_SECOND_MILLIS
    private const val ONE_HOUR_MILLIS = 60 * ONE_MINUTE_MILLIS
    private const val ONE_DAY_MILLIS = 24 * ONE_HOUR_MILLIS
    private const val ONE_MONTH_MILLIS = 30 * ONE_DAY_MILLIS
    private const val ONE_YEAR_MILLIS = 12 * ONE_MONTH_MILLIS

    /**
     * 将时间戳格式化为相对时间
     * @param timestamp 要格式化的时间戳（毫秒）
     * @param now 当前时间戳（毫秒），默认为系统当前时间
     * @return 格式化后的时间字符串
     */
    fun formatRelativeTime(timestamp: Long, now: Long = System.currentTimeMillis()): String {
        val diff = now - timestamp

        // A timestamp later than now gives a negative diff and is shown as date and minute instead
        // of a relative label.
        if (diff < 0) {
            // 如果是未来时间，直接返回精确时间
            return DATE_TIME_FORMATTER.format(Date(timestamp))
        }

        // Buckets are checked in ascending order and integer division truncates: 90 minutes gives
        // 1小时前, 6 days 23 hours gives 6天前, and exactly 7 days falls through to the plain date.
        return when {
            diff < ONE_MINUTE_MILLIS -> "刚刚"
            diff < ONE_HOUR_MILLIS -> "${(diff / ONE_MINUTE_MILLIS).toInt()}分钟前"
            diff < ONE_DAY_MILLIS -> "${(diff / ONE_HOUR_MILLIS).toInt()}小时前"
            diff < ONE_DAY_MILLIS * 7 -> "${(diff / ONE_DAY_MILLIS).toInt()}天前"
            else -> DATE_FORMATTER.format(Date(timestamp))
        }
    }


    /**
     * 将时间戳格式化为指定格式的时间字符串
     */
    fun formatTime(timestamp: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
        return SimpleDateFormat(pattern, Locale.CHINA).format(Date(timestamp))
    }
}
