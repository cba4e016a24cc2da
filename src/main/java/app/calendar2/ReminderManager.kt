/*
 * Keeps a persisted showCalendar flag that defaults to true, and rebuilds daily reminder events in
 * the device calendar. enableReminders deletes every event with the reminder title, then adds
 * one-hour events at 8:00, 13:00 and 19:00 for each of the next 60 days. That makes 180 events,
 * each alerting at its start.
 */
package app.calendar2

import android.content.Context

import com.tencent.mmkv.MMKV

import welreTo.AppSetup

import java.util.Calendar

object ReminderManager {
    const val REMINDER_TITLE = "【健康小管家】提醒开启今日称重之旅"
    const val REMINDER_DESCRIPTION = "每天称重有助于建立自我意识，做出更健康的选择"

    /**
     * On first access, MMKV is initialized with the application before the named store is opened.
     */
    val store by lazy<MMKV> {
        MMKV.initialize(AppSetup.application)
        MMKV.mmkvWithID("dj_calendar_manager")
    }

    var showCalendar: Boolean
        get() = store.getBoolean("show_calendar", true)
        set(value) {
            store.putBoolean("show_calendar", value)
        }

    // 重新创建每日称重提醒
    fun enableReminders(context: Context) {
        // 删除已有相同标题的事件
        CalendarHelper.deleteEventsByTitle(context, REMINDER_TITLE)
        scheduleEventsAtHour(context, 8, 60)
        scheduleEventsAtHour(context, 13, 60)
        scheduleEventsAtHour(context, 19, 60)
    }

    fun scheduleEventsAtHour(context: Context, hour: Int, days: Int) {
        val startTime = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        // 计算结束时间（startTime + 1小时）
        val endTime = Calendar.getInstance().apply {
            time = startTime.time
            add(Calendar.HOUR_OF_DAY, 1)
        }

        val start = Calendar.getInstance()
        val end = Calendar.getInstance()

        for (i in 0 until days) {
            // 计算对应天的开始和结束时间
            start.apply {
                time = startTime.time
                // Offsets start at i + 1, so today is skipped: hour 8 with i = 0 gives tomorrow
                // 08:00 to 09:00. Milliseconds keep the current time's value.
                add(Calendar.DAY_OF_MONTH, i + 1)
            }
            end.apply {
                time = endTime.time
                add(Calendar.DAY_OF_MONTH, i + 1)
            }

                CalendarHelper.addEventInRange(
                    context = context,
                    title = REMINDER_TITLE,
                    description = REMINDER_DESCRIPTION,
                    startMillis = start.timeInMillis,
                    endMillis = end.timeInMillis,
                    reminderMinutes = 0
                )
        }
    }
}
