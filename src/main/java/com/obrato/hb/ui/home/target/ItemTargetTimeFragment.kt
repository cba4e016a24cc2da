/*
 * Works out a suggested end date from the gap between the target weight and the latest weight, and
 * shows the days and weekly pace it implies. A date wheel lets the user choose another day between
 * a fast-pace bound and a slow-pace bound. Each pick recomputes the pace and toggles the
 * recommended and keep labels, and date holds the current pick as yyyyMMdd. Next copies date into
 * params.targetEndDate and calls onDone. The caller must set params before the view is created,
 * because targetType and the weights are read only once here.
 */
package com.obrato.hb.ui.home.target

import android.os.Bundle
import android.view.View
import app.callback.SimpleCallback
import app.text2.doubleOrZero
import app.text2.setOnDebouncedClickListener
import com.obrato.hb.databinding.FragmentNewTargetTimeBinding
import com.obrato.hb.net.TargetWeightParam
import com.solroto.base.binding.BindingFragment
import datetime.DAY_MILLIS
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

class ItemTargetTimeFragment : BindingFragment<FragmentNewTargetTimeBinding>() {
    /**
     * Every date stored in date is an eight-digit yyyyMMdd string from this one format.
     */
    val dateFormat = SimpleDateFormat("yyyyMMdd")
    var params: TargetWeightParam? = null
    var listener: SimpleCallback? = null
    var unit = ""
    var weight = .0
    var days = 0
    var date = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvNext.setOnDebouncedClickListener {
            if (date.isNotEmpty()) {
                params?.targetEndDate = date
                listener?.onDone()
            }
        }

        // A targetType of 1 means losing and 2 means gaining. Any other value leaves tvIsUp as it
        // is and unit empty.
        if (params?.targetType == 1) {
            binding.tvIsUp.text = "需减重"
            unit = "减重"
        } else if (params?.targetType == 2) {
            binding.tvIsUp.text = "需增重"
            unit = "增重"
        }

        weight = params?.targetWeight.doubleOrZero()
        // Going through BigDecimal of the strings makes 120.3 minus 118.1 exactly 2.2. Despite its
        // name, week holds the absolute weight gap.
        val bd1 = BigDecimal(weight.toString())
        val bd2 = BigDecimal(params?.latestWeight.doubleOrZero().toString())
        val cha = bd1.subtract(bd2).abs()
        val week = cha.toDouble()
        // A gap above 2 uses a pace of 0.6 a week, otherwise 0.5. A gap of 6 gives 70 days, shown
        // as "2.3月", and a gap of 2 gives 28 days, shown as "28天". toInt truncates any fraction.
        if (week > 2) {
            days = (week / 0.6 * 7).toInt()
            binding.tvWeekNum.text = if (days >= 30) {
                String.format("%.1f月", days.toDouble() / 30)
            } else {
                "${days}天"
            }
            binding.tvWeekWeight.text = "平均每周大约需要${unit}0.6斤"
        } else {
            days = (week / 0.5 * 7).toInt()
            binding.tvWeekNum.text = if (days >= 30) {
                String.format("%.1f月", days.toDouble() / 30)
            } else {
                "${days}天"
            }
            binding.tvWeekWeight.text = "平均每周大约需要${unit}0.5斤"
        }

        // minDays uses the slow pace of 0.2 a week and maxDays the fast pace of 2. A gap of 6
        // gives about 210 and 21 days, so minDate is the farther date.
        val minDays = Math.ceil(week / 0.2 * 7).toInt()
        val maxDays = Math.ceil(week / 2 * 7).toInt()
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, minDays)
        val minDate = calendar.time
        // Resets the calendar to now so each bound counts from today rather than from the previous
        // bound.
        calendar.clear()
        calendar.time = Date()
        calendar.add(Calendar.DAY_OF_YEAR, maxDays)
        val maxDate = calendar.time
        calendar.clear()
        calendar.time = Date()
        calendar.add(Calendar.DAY_OF_YEAR, days)
        val curDate = calendar.time
        // Seeds date with the suggested day, so next works without touching the wheel.
        date = dateFormat.format(curDate)
        try {
            // The nearer date is passed first. A ParseException is only logged, and the wheel is
            // left without this range.
            binding.yearWheel.setDateRange(maxDate, minDate)
            binding.yearWheel.setSelectedDate(curDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        binding.yearWheel.setOnDateSelectedListener { _, date ->
            date?.let {
                // Both times are set to midnight so the difference counts whole days, and the
                // rounding absorbs an hour shift across a clock change.
                Calendar.getInstance().run {
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                    val nowTime = time
                    val selectCal = Calendar.getInstance()
                    selectCal.time = it
                    selectCal.set(Calendar.HOUR_OF_DAY, 0)
                    selectCal.set(Calendar.MINUTE, 0)
                    selectCal.set(Calendar.SECOND, 0)
                    selectCal.set(Calendar.MILLISECOND, 0)
                    val selectTime = selectCal.time
                    // Whole days between today and the selected date
                    val time1 = Math.round(abs(selectTime.time - nowTime.time) / DAY_MILLIS.toDouble()).toInt()
                    // The recommendation label shows only when the pick lands exactly on the
                    // suggested day count.
                    if (time1 == days) {
                        binding.idRecommendTv.visibility = View.VISIBLE
                    } else {
                        binding.idRecommendTv.visibility = View.GONE
                    }
                    binding.tvWeekNum.text = if (time1 >= 30) {
                        val month = time1.toDouble() / 30
                        String.format("%.1f月", month)
                    } else {
                        "${time1}天"
                    }
                    // A gap of 6 over 70 days is 10 weeks, or 0.6 per week. At 0 days the pace
                    // shows 0.0.
                    val day = time1.toDouble() / 7
                    val weekWeight = if (day > 0) week / day else .0
                    binding.tvWeekWeight.text = "平均每周大约需要${String.format("%.1f", weekWeight)}斤"
                    // The keep label appears only at the slow-pace bound.
                    binding.tvToKeep.visibility = if (time1 == minDays) View.VISIBLE else View.GONE
                    // The outer class is named because the lambda's date parameter hides the
                    // field.
                    this@ItemTargetTimeFragment.date = dateFormat.format(it)
                }
            }
        }
    }
}
