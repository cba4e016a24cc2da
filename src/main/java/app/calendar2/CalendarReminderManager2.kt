/*
 * Schedules daily sign-in events in the device calendar and keeps a show-calendar flag in an MMKV
 * store. scheduleReminders first passes the event title to CalendarHelper.deleteEventsByTitle,
 * then adds one-hour events at 8, 13 and 19 o'clock for each of the next 60 days. The store is
 * opened lazily, so MMKV is set up on first access rather than at object creation.
 */
package app.calendar2

import android.content.Context
import com.tencent.mmkv.MMKV
import welreTo.AppSetup
import java.util.Calendar

object CalendarReminderManager2 {

    /**
     * MMKV.initialize runs inside the lazy block, so it always happens before the named store is
     * opened, and only once.
     */
    private val store by lazy {
        MMKV.initialize(AppSetup.getApplication())
        MMKV.mmkvWithID("dj_calendar_manager")
    }

    // 日历中显示的事件标题
    private val signInTitle = "【摇必生金】快去签到领金币"

    private val consecutiveSignInTip = "连续签到可以领取大额红包哦"



    // 设置每日8点、13点、19点的日历事件提醒
    fun scheduleReminders(context: Context) {
        // 删除之前的日历事件
        CalendarHelper.deleteEventsByTitle(context, signInTitle)

        // 从第二天开始，连续60天每天添加一个8点到9点的事件
        scheduleCalendarEvents(context, 8, 60)

        // 从第二天开始，连续60天每天添加一个13点到14点的事件
        scheduleCalendarEvents(context, 13, 60)

        // 从第二天开始，连续60天每天添加一个19点到20点的事件
        scheduleCalendarEvents(context, 19, 60)
    }

    /**
     * Events begin tomorrow: pass i uses an offset of i+1 days, so daysCount 60 covers day 1
     * through day 60 and today is skipped even if the hour is still ahead.
     */
    private fun scheduleCalendarEvents(context: Context, hour: Int, daysCount:Int) {
        // 1. 创建一个基于当前时间的日历，并将其设置为当天
        val startTimeCalendar = Calendar.getInstance()

        // 2. 将小时设置为传入的hour，并将分钟和秒设置为0，作为事件的开始时间
        startTimeCalendar.set(Calendar.HOUR_OF_DAY, hour)
        startTimeCalendar.set(Calendar.MINUTE, 0)
        startTimeCalendar.set(Calendar.SECOND, 0)

        // 3. 创建另一个日历作为事件的结束时间（比开始时间晚1小时）
        val endTimeCalendar = Calendar.getInstance()
        endTimeCalendar.time = startTimeCalendar.time
        // End is exactly one hour after start, e.g. 19:00 gives 20:00; for hour 23 the add rolls
        // over to 0:00 on the next day.
        endTimeCalendar.add(Calendar.HOUR_OF_DAY, 1)

        // 4. 创建两个临时的日历对象，用于在循环中进行日期的增加
        val tempStartCalendar = Calendar.getInstance()
        val tempEndCalendar = Calendar.getInstance()

        // 5. 循环 daysCount 天，生成每天的事件
        for (i in 0..< daysCount) {
            // 每次循环都将临时日历重置为初始的开始/结束时间
            tempStartCalendar.time = startTimeCalendar.time
            tempEndCalendar.time = endTimeCalendar.time

            // 将日期增加 i+1 天
            tempStartCalendar.add(Calendar.DAY_OF_MONTH, i + 1)
            tempEndCalendar.add(Calendar.DAY_OF_MONTH, i + 1)

            val startTime = tempStartCalendar.timeInMillis
            val endTime = tempEndCalendar.timeInMillis

            // 6. 调用CalendarHelper添加日历事件
            CalendarHelper.addEventInRange(
                context = context,
                title = signInTitle,
                description = consecutiveSignInTip,
                startMillis = startTime,
                endMillis = endTime,
                reminderMinutes = 0
            )
        }
    }

    // 设置是否显示日历
    fun setShowCalendar(isShow: Boolean) {
        // Saved under the key "show_calendar" in the store described above.
        getStore().putBoolean("show_calendar", isShow)
    }

    // 获取是否显示日历，默认显示
    fun getShowCalendar(): Boolean {
        // Returns true when the key has never been written.
        return getStore().getBoolean("show_calendar", true)
    }

    // 获取 MMKV 存储
    @JvmName("getMmkvStore")
    fun getStore(): MMKV {
        return store
    }
}
