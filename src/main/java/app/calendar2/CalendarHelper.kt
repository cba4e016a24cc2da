/*
 * Reads and writes the device calendar through the CalendarContract provider. It finds or creates
 * a local calendar, inserts timed events with one alert reminder each, deletes events by exact
 * title, and checks or requests read and write calendar permission. Event inserts go through
 * getOrCreateCalendarId, which creates a calendar only when a query finds none and then queries
 * again. The insert methods return silently on a missing id or URI and swallow exceptions, so
 * failures give no result.
 */
package app.calendar2

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.provider.CalendarContract
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import java.util.Calendar
import java.util.TimeZone

object CalendarHelper {
    const val CALENDARS_URI = "content://com.android.calendar/calendars"
    const val EVENTS_URI = "content://com.android.calendar/events"
    const val REMINDERS_URI = "content://com.android.calendar/reminders"
    /**
     * These form the identity of the calendar that createLocalCalendar inserts; the account email
     * is also used as the owner account.
     */
    const val CALENDAR_NAME = "aaaa"
    const val ACCOUNT_TYPE = "com.android.aaaa"
    const val ACCOUNT_EMAIL = "aaaa@aaaa.com"
    const val ACCOUNT_DISPLAY_NAME = "aaaa账户"

    // 获取默认日历ID
    @SuppressLint("Range")
    fun getCalendarId(context: Context): Int {
        // No selection is given, so the id belongs to whichever calendar row the provider returns
        // first, not necessarily the one created here. A null cursor or zero rows yields -1.
        context.contentResolver.query(
            CALENDARS_URI.toUri(), null, null, null, null
        )?.use { cursor ->
            return if (cursor.count > 0) {
                cursor.moveToFirst()
                val index = cursor.getColumnIndex(CalendarContract.Calendars._ID)
                cursor.getInt(index)
            } else -1
        }
        return -1
    }

    /**
     * Example: timestamp T gives an event from T to T + 604,800,000 ms (7 * 24 * 60 * 60 * 1000,
     * one week) with an alert 10 minutes before the start.
     */
    fun addEvent(context: Context, title: String?, description: String?, timestamp: Long) {
        try {
            val calendarId = getOrCreateCalendarId(context)
            if (calendarId < 0) return

            // 计算事件开始/结束时间（从 timestamp 开始，持续一周）
            val startMillis = timestamp
            // The Calendar round trip only adds ONE_WEEK_MILLIS to timestamp; the Int constant
            // widens to Long in the sum.
            val endMillis = Calendar.getInstance().run {
                timeInMillis = timestamp
                timeInMillis = ONE_WEEK_MILLIS + time.time
                timeInMillis
            }

            val values = ContentValues().apply {
                put(CalendarContract.Events.TITLE, title)
                put(CalendarContract.Events.DESCRIPTION, description)
                put(CalendarContract.Events.CALENDAR_ID, calendarId)
                put(CalendarContract.Events.DTSTART, startMillis)
                put(CalendarContract.Events.DTEND, endMillis)
                put(CalendarContract.Events.HAS_ALARM, 1)
                put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            }

            // 插入日程到设备日历
            val eventUri = context.contentResolver.insert(EVENTS_URI.toUri(), values)
                ?: return

            // 添加提醒（10分钟前）
            val eventId = ContentUris.parseId(eventUri)
            // The reminder row is linked to the event through the id parsed from the returned
            // event URI; the result of its own insert is ignored.
            ContentValues().apply {
                put(CalendarContract.Reminders.EVENT_ID, eventId)
                put(CalendarContract.Reminders.MINUTES, 10)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                context.contentResolver.insert(REMINDERS_URI.toUri(), this)
            }
        } catch (e: Exception) {
            // Any exception, including a missing calendar permission, is printed and swallowed, so
            // callers get no failure signal.
            e.printStackTrace()
        }
    }

    /**
     * Passed to requestPermissions; the grant result arrives in the activity's
     * onRequestPermissionsResult under this code.
     */
    const val PERMISSION_REQUEST_CODE = 30001

    fun hasCalendarPermission(context: Context): Boolean {
        // True only when both permissions are granted; if either is missing,
        // requestCalendarPermission asks for both.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) ==
                PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) ==
                PackageManager.PERMISSION_GRANTED
    }

    // 获取或创建日历ID
    fun getOrCreateCalendarId(context: Context): Int {
        // After creating a calendar, this queries the provider again instead of using the inserted
        // id, so the returned id is whichever calendar comes first.
        return getCalendarId(context).takeIf { it >= 0 } ?: run {
            val newCalendarId = createLocalCalendar(context)
            if (newCalendarId >= 0) getCalendarId(context) else -1
        }
    }

    fun createLocalCalendar(context: Context): Long {
        val timeZone = TimeZone.getDefault()
        val values = ContentValues().apply {
            put(CalendarContract.Calendars.NAME, CALENDAR_NAME)
            put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_EMAIL)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_DISPLAY_NAME)
            put(CalendarContract.Calendars.VISIBLE, 1)
            put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE)
            put(
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                CalendarContract.Calendars.CAL_ACCESS_OWNER
            )
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.id)
            put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_EMAIL)  // 添加账户邮箱作为所有者
            put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)     // 禁止组织者响应
        }

        // Inserting a calendar needs the sync-adapter form of the URI, with account name and type
        // matching the inserted values, hence these query parameters.
        val uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_EMAIL) // 使用邮箱
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
            .build()

        // Returns the new row id, or -1 when the provider returns no URI.
        return context.contentResolver.insert(uri, values)?.let { ContentUris.parseId(it) } ?: -1
    }

    // 在指定时间段添加事件并设置提醒
    fun addEventInRange(
        context: Context,
        title: String?,
        description: String?,
        startMillis: Long,
        endMillis: Long,
        reminderMinutes: Int
    ) {
        // Follows the same flow as addEvent, but the caller sets both ends and the reminder lead
        // time; for example, 0 alerts at the start itself.
        try {
            val calendarId = getOrCreateCalendarId(context)
            if (calendarId < 0) return

            val values = ContentValues().apply {
                put(CalendarContract.Events.TITLE, title)
                put(CalendarContract.Events.DESCRIPTION, description)
                put(CalendarContract.Events.CALENDAR_ID, calendarId)
                put(CalendarContract.Events.DTSTART, startMillis)
                put(CalendarContract.Events.DTEND, endMillis)
                put(CalendarContract.Events.HAS_ALARM, 1)
                put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            }

            val eventUri = context.contentResolver.insert(EVENTS_URI.toUri(), values)
                ?: return

            val eventId = ContentUris.parseId(eventUri)
            ContentValues().apply {
                put(CalendarContract.Reminders.EVENT_ID, eventId)
                put(CalendarContract.Reminders.MINUTES, reminderMinutes)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                context.contentResolver.insert(REMINDERS_URI.toUri(), this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 请求日历权限，已授权则直接回调
    fun requestCalendarPermission(activity: Activity?, onPermissionGranted: (() -> Unit)? = null) {
        if (activity == null) return

        // When permission is missing, the callback is not run here; the caller must react to the
        // grant result itself.
        if (!hasCalendarPermission(activity)) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(
                    Manifest.permission.WRITE_CALENDAR,
                    Manifest.permission.READ_CALENDAR
                ),
                PERMISSION_REQUEST_CODE
            )
        } else {
            onPermissionGranted?.invoke()
        }
    }

    // 一周的毫秒数
    const val ONE_WEEK_MILLIS = 7 * 24 * 60 * 60 * 1000

    // 删除指定标题的日历事件
    fun deleteEventsByTitle(context: Context, title: String): Boolean {
        val projection = arrayOf(CalendarContract.Events._ID)
        // Matches the title exactly across every calendar the provider exposes, not only the one
        // this helper creates.
        val selection = "${CalendarContract.Events.TITLE} = ?"
        val selectionArgs = arrayOf(title)

        context.contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            null
        )?.use { cursor ->
            if (cursor.count == 0) return false

            while (cursor.moveToNext()) {
                val idIndex = cursor.getColumnIndex(CalendarContract.Events._ID)
                if (idIndex == -1) continue

                val eventId = cursor.getLong(idIndex)
                val deleteUri = ContentUris.withAppendedId(
                    CalendarContract.Events.CONTENT_URI, eventId
                )

                // A failed delete is only logged; the loop continues and the method still returns
                // true.
                if (context.contentResolver.delete(deleteUri, null, null) == 0) {
                    Log.e("calendar", "Failed to delete event with ID: $eventId")
                }
            }
            return true
        }
        return false
    }
}
