/*
 * Keeps a set of daily weigh-in reminder events in the device calendar, recognised only by their
 * fixed title. refreshCalendarEvent reads an on/off flag from an MMKV store, which defaults to on,
 * and then works on an IO coroutine. When the flag is on it rebuilds the events through
 * addDailyReminders, and when it is off it deletes them through clearReminderEvents. Rebuilding
 * deletes every event with that title, then inserts one-hour events at 8:00, 13:00 and 19:00 for
 * each of the next `days` days. The public calendar entry points check calendar permission first
 * and do nothing, or return false, without it.
 */
package app.calendar2

import android.content.Context
import android.provider.CalendarContract
import com.tencent.mmkv.MMKV
import welreTo.AppSetup
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object CalendarReminderManager {
    const val REMINDER_TITLE = "【健康小管家】提醒开启今日称重之旅"
    const val REMINDER_CONTENT = "每天称重有助于建立自我意识，做出更健康的选择"

    /**
     * MMKV is initialised with the application before the named store is opened, so the first flag
     * read or write triggers setup.
     */
    private val storage: MMKV by lazy {
        MMKV.initialize(AppSetup.application)
        MMKV.mmkvWithID("hb_calendar_manager")
    }

    /**
     * 清空应用已经添加的全部日历事件
     */
    fun clearReminderEvents(context: Context) {
        log("removeAllCalendarEvent")
        if (!CalendarHelper.hasCalendarPermission(context)) {
            log("refreshCalendarEvent dismiss by no permission")
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            CalendarHelper.deleteEventsByTitle(context, REMINDER_TITLE)
        }
    }

    private fun insertEvents(
        context: Context,
        hour: Int,
        days: Int
    ) {
        // Only hour, minute and second are reset, so the millisecond field keeps the current
        // time's value.
        val startCalendar = Calendar.getInstance()
        startCalendar.set(Calendar.HOUR_OF_DAY, hour)
        startCalendar.set(Calendar.MINUTE, 0)
        startCalendar.set(Calendar.SECOND, 0)
        val endCalendar = Calendar.getInstance()
        endCalendar.time = startCalendar.time
        endCalendar.add(Calendar.HOUR_OF_DAY, 1)
        val tempStart = Calendar.getInstance()
        val tempEnd = Calendar.getInstance()
        for (i in 0 until days) {
            tempStart.time = startCalendar.time
            // Offsets start at i + 1, so events begin tomorrow: with days = 3 and hour = 8, the
            // events run 8:00–9:00 on each of the next three days and never today.
            tempStart.add(Calendar.DAY_OF_MONTH, i + 1)
            tempEnd.time = endCalendar.time
            tempEnd.add(Calendar.DAY_OF_MONTH, i + 1)
            CalendarHelper.addEventInRange(
                context,
                REMINDER_TITLE,
                REMINDER_CONTENT,
                tempStart.timeInMillis,
                tempEnd.timeInMillis,
                0
            )
        }
    }

    /**
     * 刷新日历事件信息
     */
    fun refreshCalendarEvent(context: Context, days: Int) {
        log("refreshCalendarEvent, calendarSwitch:${isCalendarEnabled()}")
        if (!CalendarHelper.hasCalendarPermission(context)) {
            log("refreshCalendarEvent dismiss by no permission")
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            if (isCalendarEnabled()) {
                addDailyReminders(context, days)
                TipManager.show("已成功添加提醒")
            } else {
                clearReminderEvents(context)
            }
        }
    }

    /**
     * 新增日历事件
     */
    fun addDailyReminders(context: Context, days: Int) {
        // Deleting first keeps repeated calls from stacking duplicates; the three inserts that
        // follow add 3 × days events in total.
        CalendarHelper.deleteEventsByTitle(context, REMINDER_TITLE)
        insertEvents(context,8,days)
        insertEvents(context,13,days)
        insertEvents(context,19,days)
    }

    fun hasReminderEvent(context: Context): Boolean {
        if (!CalendarHelper.hasCalendarPermission(context)) return false
        val cursor = context.contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            arrayOf(CalendarContract.Events._ID),
            "${CalendarContract.Events.TITLE} = ?",
            arrayOf(REMINDER_TITLE),
            null
        )
        // A null cursor counts as no event.
        val hasEvent = (cursor?.count ?: 0) > 0
        cursor?.close()
        return hasEvent
    }

    /**
     * An unset flag reads as true, so reminders are enabled until setCalendarEnabled(false) is
     * called.
     */
    fun isCalendarEnabled() = storage.getBoolean("enable_calendar", true)

    fun setCalendarEnabled(enable: Boolean) {
        storage.putBoolean("enable_calendar", enable)
    }

    fun log(msg: String) = Logger.logTagged("calendar", msg)
}
