/*
 * Shows a month calendar in a dialog, marks each day with a percentage built from the energy
 * figures fetched for that month, and passes a clicked day to the caller as "yyyyMMdd" before
 * dismissing. onViewCreated wires the arrow and today buttons to the calendar's scrolling and
 * shows the current month through syncCurrentMonth. If selectTime was given, it then scrolls to
 * that day. Each later month change goes through updateMonthTitle, which stores year and month,
 * refreshes the title and today button, and calls loadSchemes. schemesDate remembers the newest
 * requested month so that a late reply for an older month is dropped.
 */
package com.obrato.hb.ui.home.record

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.health.HealthApiService
import model.CalendarDate
import com.haibin.calendarview.CalendarView
import com.obrato.hb.R
import com.obrato.hb.databinding.LayoutDateSelectBinding
import com.solroto.base.binding.BindingDialogFragment
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import app.calendar.ProgressDayView
import app.text2.setOnDebouncedClickListener

class DateSelectDialog : BindingDialogFragment<LayoutDateSelectBinding>() {

        private var year = 0
        private var month = 0
        /**
         * Set only by newInstance; receives the clicked day as "yyyyMMdd".
         */
        private var dateCallback: ((String) -> Unit)? = null
        /**
         * Either empty or "yyyyMMdd"; onViewCreated reads characters 0-4, 4-6 and 6-8 as numbers.
         */
        var selectTime = ""
        /**
         * Month key "yyyyMM" of the newest loadSchemes call, compared when each fetch returns.
         */
        private var schemesDate = ""
        /**
         * Month is 1-based here, so 2024 and 3 give the title "2024年03月" and request marks for
         * "202403".
         */
        private fun updateMonthTitle(year: Int, month: Int) {
            this.year = year
            this.month = month

            val monthFormatted = String.format("%02d", month)
            binding.timeTv.text = "${year}年${monthFormatted}月"

            val today = Calendar.getInstance()
            val currentYear = today.get(Calendar.YEAR)
            // Calendar.MONTH is 0-based, so one is added to match the calendar view's 1-based
            // month.
            val currentMonth = today.get(Calendar.MONTH) + 1

            // The "today" shortcut is only offered when another month is shown
            if (year == currentYear && month == currentMonth) {
                binding.todayTv.visibility = View.INVISIBLE
            } else {
                binding.todayTv.visibility = View.VISIBLE
            }

            loadSchemes("$year$monthFormatted")
        }
    private fun setupCalendarListeners() {
        binding.calendarView.setOnMonthChangeListener { year, month -> updateMonthTitle(year, month) }
        binding.calendarView.setOnCalendarSelectListener(object :
                CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: CalendarDate) {}
            override fun onCalendarSelect(calendar: CalendarDate, isClick: Boolean) {
                // Days after today never reach the callback, whether selected by a click or by
                // code.
                if (isFutureDate(calendar)) return
                // A select with isClick false, such as one made by code, leaves the dialog open.
                if (isClick) {
                    // Zero-pads each part, so 2024, 3, 7 becomes "20240307".
                    val dateStr = String.format(Locale.getDefault(), "%04d%02d%02d", calendar.year, calendar.month, calendar.day)
                    dateCallback?.invoke(dateStr)
                    dismissAllowingStateLoss()
                }
            }
        })
    }

    /**
     * Checks year, then month, then day against the device clock; today itself is not in the
     * future.
     */
    private fun isFutureDate(calendar: CalendarDate): Boolean {
        val today = Calendar.getInstance()
        val currentYear = today.get(Calendar.YEAR)
        val currentMonth = today.get(Calendar.MONTH) + 1
        val currentDay = today.get(Calendar.DAY_OF_MONTH)

        return when {
            calendar.year > currentYear ->true
            calendar.year == currentYear && calendar.month > currentMonth -> true
            calendar.year == currentYear && calendar.month == currentMonth && calendar.day > currentDay -> true
            else -> false
        }
    }

    /**
     * Unlike updateMonthTitle, it leaves todayTv as onViewCreated set it; used once for the month
     * the view opens on.
     */
    private fun syncCurrentMonth() {
        year = binding.calendarView.curYear
        month = binding.calendarView.curMonth
        val monthFormatted = String.format("%02d", month)
        val timeStr = "${year}年${monthFormatted}月"
        binding.timeTv.text = timeStr
        loadSchemes("$year$monthFormatted")
    }
    /**
     * Only the date and schemeText are set; loadSchemes keys the mark by its toString, one entry
     * per day.
     */
    private fun createScheme(year: Int, month: Int, day: Int, scheme: String): CalendarDate {
        val cal = CalendarDate()
        cal.year = year
        cal.month = month
        cal.day = day
        cal.schemeText = scheme
        return cal
    }
    companion object {
        fun newInstance(selectTime: String, dateCallback: ((String) -> Unit)? = null
        ): DateSelectDialog {
            return DateSelectDialog().apply {
                this.dateCallback = dateCallback
                this.selectTime = selectTime
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // A failure here is only logged, so the dialog still opens.
            dialog?.window?.setWindowAnimations(R.style.DateSelectDialogAnim)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.bottomLl.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        // Hidden at first because the calendar opens on the current month.
        binding.todayTv.visibility = View.INVISIBLE
        binding.todayTv.setOnDebouncedClickListener {
           binding.calendarView.scrollToCurrent()
        }
        binding.leftTv.setOnDebouncedClickListener {
            binding.calendarView.scrollToPre()
        }
        binding.rightTimeIv.setOnDebouncedClickListener {
            binding.calendarView.scrollToNext()
        }
        binding.calendarView.setMonthView(ProgressDayView::class.java)
        // Runs before the listeners are attached, so the first month's title and marks are loaded
        // here directly.
        syncCurrentMonth()
        setupCalendarListeners()

        // selectTime is "yyyyMMdd"
        if (selectTime.isNotEmpty()) {
            val y = selectTime.substring(0, 4).toInt()
            val m = selectTime.substring(4, 6).toInt()
            val d = selectTime.substring(6, 8).toInt()
            binding.calendarView.scrollToCalendar(y, m, d)
        }
    }
    /**
     * Runs on lifecycleScope. The latest call replaces every mark with the result for one "yyyyMM"
     * month.
     */
    private fun loadSchemes(date: String) {
        schemesDate = date
        lifecycleScope.launch {
            val framework = HealthApiService.fetchEnergyItems(date)
            // Drops the result if another month was requested while this fetch ran.
            if (date != schemesDate) return@launch
            val map: MutableMap<String, CalendarDate> = LinkedHashMap()
            if (framework != null) {
                for (item in framework) {
                    // Expected as "yyyyMMdd", split by position like selectTime.
                    val dayStr = item.day.orEmpty()
                    val year = dayStr.substring(0, 4).toInt()
                    val month = dayStr.substring(4, 6).toInt()
                    val day = dayStr.substring(6, 8).toInt()

                    // kal is "value/limit"; the scheme carries the ratio as a percentage (0-100)
                    val kal = item.kal.orEmpty()
                    val parts = kal.split("/")
                    if (parts.size != 2) continue
                    val cur = parts[0].trim().toFloatOrNull()
                    val max = parts[1].trim().toFloatOrNull()
                    if (cur == null || max == null || max <= 0f) continue
                    // For "1200/2000" this gives 60; "2500/2000" gives 125, which is clamped to
                    // 100 below.
                    val percent = (cur * 100 / max)
                    // Days at zero percent or below get no mark.
                    if (percent <= 0f) continue

                    val cal = createScheme(year, month, day, percent.toInt().coerceIn(0, 100).toString())
                    map[cal.toString()] = cal
                }
            }
            // Replaces every mark; when the fetch returned null the map is empty and the month is
            // cleared.
            binding.calendarView.setSchemeDate(map)
        }
    }

}
