/*
 * Millisecond constants and helpers that split a duration into hour, minute and second parts,
 * format or parse dates with a pattern, and pick weekday names. The hour, minute and second
 * formatters each return one field. The combined formatters join those fields with colons, always
 * using each part's default prefix.
 */
package datetime

import android.text.format.DateFormat
import codec.SqlText
import java.util.Locale

// 时间相关的工具函数

const val SECOND_MILLIS = 1000L
const val MINUTE_MILLIS = 60000L
const val HOUR_MILLIS = 3600000L
const val DAY_MILLIS = 86400000L
const val WEEK_MILLIS = 604800000L

// 按星期几从列表中取名称
fun getWeekdayName(dateLong: Long, nameList: List<String> = DateRange.emptyList): String {
    val cal = java.util.Calendar.getInstance()
    cal.time = java.util.Date(dateLong)
    return nameList[cal.get(java.util.Calendar.DAY_OF_WEEK) - 1]
}

fun formatHours(
    hoursLong: Long, prefix: String = SqlText.combine(byteArrayOf(), byteArrayOf())
): String {
    val time: Long = hoursLong
    // Whole hours come from truncating division, e.g. 7,500,000 ms gives 2.
    val hours = time / HOUR_MILLIS
    if (hours <= 0) return "${prefix}0"
    if (hours < 10) return "$prefix$hours"
    return if (hours >= 24) SqlText.combine(byteArrayOf(), byteArrayOf()) else hours.toString()
}

fun formatHourMinute(hourMinuteLong: Long): String {
    return formatHours(hourMinuteLong) + ":" + formatMinutes(hourMinuteLong)
}

fun formatMinutes(
    minutesLong: Long, prefix: String = SqlText.combine(byteArrayOf(), byteArrayOf())
): String {
    val time: Long = minutesLong
    val hours = time / HOUR_MILLIS
    // Subtracting the whole hours leaves the minute field: 3,725,000 ms gives hours 1, then
    // 125,000 / 60,000 = 2.
    val minutes = (time - hours * HOUR_MILLIS) / MINUTE_MILLIS
    if (minutes <= 0) return "${prefix}0"
    if (minutes < 10) return "$prefix$minutes"
    return if (minutes >= 59) SqlText.combine(byteArrayOf(), byteArrayOf()) else minutes.toString()
}

fun formatDate(
    date: java.util.Date,
    format: String = SqlText.combine(byteArrayOf(), byteArrayOf())
): String = DateFormat.format(format, date).toString()

fun formatMillis(
    millis: Long,
    format: String = SqlText.combine(byteArrayOf(), byteArrayOf())
): String {
    return formatDate(java.util.Date(millis), format)
}

fun formatSeconds(
    secondsLong: Long, prefix: String = SqlText.combine(byteArrayOf(), byteArrayOf())
): String {
    val time: Long = secondsLong
    // Takes the remainder within the minute, then whole seconds: 3,725,000 % 60,000 = 5,000,
    // giving 5.
    val seconds = time % MINUTE_MILLIS / 1000
    if (seconds <= 0) return "${prefix}0"
    if (seconds < 10) return "$prefix$seconds"
    return if (seconds >= 59) SqlText.combine(byteArrayOf(), byteArrayOf()) else seconds.toString()
}

fun formatHourMinuteSecond(hourMinuteSecondLong: Long): String {
    return formatHours(hourMinuteSecondLong) + ":" + formatMinutes(hourMinuteSecondLong) +
            ":" + formatSeconds(hourMinuteSecondLong)
}

fun formatMinuteSecond(minuteSecondLong: Long): String {
    return formatMinutes(minuteSecondLong) + ":" + formatSeconds(minuteSecondLong)
}

fun parseDateMillis(
    dateStr: String,
    format: String = SqlText.combine(byteArrayOf(), byteArrayOf()),
    emptyValue: Long = 0L,
    locale: Locale = Locale.CHINA
): Long {
    return try {
        // A null parse result, an unparseable string or a bad pattern all yield emptyValue.
        java.text.SimpleDateFormat(format, locale).parse(dateStr)?.time ?: emptyValue
    } catch (e: Exception) {
        emptyValue
    }
}

fun getCurrentMillis() = System.currentTimeMillis()

/**
 * 间隔 210 天的时长，单位：毫秒
 */
const val SPAN_210_DAYS_MILLIS = 210 * DAY_MILLIS // 210 天的毫秒数
