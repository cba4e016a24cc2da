/*
 * Shows the user's current weight target as a home-screen page: each resume reads the target id
 * and type from UserManager, fetches the plan from HealthApiService, and fills either the
 * maintain-weight views or the loss/gain progress views. It then builds a seven-day strip of
 * DateItem cells, either the current calendar week or the plan's current week, and loads the
 * recipe for the cell marked 今. planData and recipeDetailId are shared state: tapping an enabled
 * day re-reads the last fetched planData, and syncing posts only once a positive recipe day id and
 * a selected cell both exist.
 */
package com.obrato.hb.ui.home.target

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.binding.AdapterHost
import app.callback.TargetMenuPopup
import app.calendar2.showToast
import app.calendar2.toast
import app.health.HealthApiService
import app.health.UserManager
import app.text2.dpToPx
import app.text2.doubleOrZero
import app.text2.intOrZero
import app.text2.setOnDebouncedClickListener
import app.text2.setRelativeSize
import com.obrato.hb.databinding.ActivityTargetBinding
import com.obrato.hb.net.DateItem
import com.obrato.hb.net.DietClockInSyncParam
import com.obrato.hb.net.FoodInfo
import com.obrato.hb.net.MealTimeRecord
import com.obrato.hb.net.WeightPlanData
import com.obrato.hb.ui.home.cook.CookBookListActivity
import com.obrato.hb.ui.home.record.FoodRecordActivity
import com.obrato.hb.ui.home.target.keep.TargetDetailKeepActivity
import com.solroto.base.binding.BindingFragment
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TargetFragment : BindingFragment<ActivityTargetBinding>() {

    /**
     * Overwritten from UserManager.healthInfo on every load. Before the first load targetType is
     * still 0, so the detail button opens TargetDetailActivity with id 0.
     */
    var targetType = 0
    var targetId = 0
    /**
     * Last plan returned by fetchWeightPlan, kept so calendar taps can rebuild the recipe list
     * without another request.
     */
    var planData: WeightPlanData? = null
    private var moreWindow: PopupWindow? = null

    private val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
    /**
     * With Locale.CHINA the full weekday name ends in the weekday character, which buildPlanDays
     * takes as the cell label.
     */
    private val weekdayFormat = SimpleDateFormat("EEEE", Locale.CHINA)
    private val dayFormat = SimpleDateFormat("d", Locale.CHINA)
    /**
     * Id of the recipe day currently shown. It starts at -1 and becomes 0 when the shown position
     * has no recipe day; syncing runs only when it is positive.
     */
    var recipeDetailId = -1

    /**
     * Binds one DateItem per cell; the seven-column grid set in onViewCreated lays out one week
     * per row.
     */
    private val calendarAdapter by lazy {
        this@TargetFragment.configureAdapter {
            addItemBinder(DateItem::class.java, CalendarBinder(), null)
        }
    }
    /**
     * Holds a flat list in which each MealTimeRecord is followed by its FoodInfo entries, so one
     * binder is registered per type.
     */
    private val recipeAdapter by lazy {
        this@TargetFragment.configureAdapter {
            addItemBinder(MealTimeRecord::class.java, CookBookTitleBinder(), null)
            addItemBinder(FoodInfo::class.java, CookBookFoodBinder(), null)
        }
    }

    /**
     * Runs after onViewCreated, so the binding and adapters exist when loadPlanData touches them.
     */
    override fun onResume() {
        super.onResume()
        loadPlanData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.back.isVisible = false

        // Set up RecyclerViews
        binding.rvWeekCalendar.apply {
            layoutManager = GridLayoutManager(requireContext(), 7)
            adapter = calendarAdapter
        }
        binding.rvRecommend.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = recipeAdapter
        }

        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.detailBtnTv.setOnDebouncedClickListener {
            if (targetType == 3) {
                startActivity(
                    Intent(
                        requireContext(),
                        TargetDetailKeepActivity::class.java
                    ).apply {
                        putExtra("targetId", targetId)
                    })
            } else {
                startActivity(
                    Intent(
                        requireContext(),
                        TargetDetailActivity::class.java
                    ).apply {
                        putExtra("targetId", targetId)
                    })
            }
        }

        binding.moreIv.setOnDebouncedClickListener {
            // A new popup is built on each tap and shown as a drop-down of the icon, shifted up by
            // 5 dp; the field keeps only the latest instance.
            moreWindow = TargetMenuPopup(requireContext())
            moreWindow?.showAsDropDown(binding.moreIv, 0, (-5).dpToPx())
        }

        binding.changeFoodTv.setOnDebouncedClickListener {
            startActivity(
                Intent(requireContext(), CookBookListActivity::class.java)
            )
        }

        binding.tvRecommendSport.setOnDebouncedClickListener {
            showToast("敬请期待")
        }

        // Every cell is recomputed, and only the tapped one can end up selected, and only if it is
        // enabled. Tapping a disabled day therefore clears the selection and leaves the recipe
        // list as it was.
        calendarAdapter.setOnItemClickListener { _, _, pos ->
            calendarAdapter.data.forEachIndexed { index, item ->
                (item as DateItem).isSelect = index == pos && item.isEable
            }
            calendarAdapter.notifyDataSetChanged()
            if ((calendarAdapter.data[pos] as DateItem).isSelect)
                // The position, not the date, picks the recipe day: position 0 maps to detail day
                // 1 in loadRecipeForDay.
                loadRecipeForDay(pos)
        }

        binding.syncTv.setOnDebouncedClickListener {
            // Needs both a positive recipe day id and a selected cell; the selected cell's
            // yyyyMMdd int is sent as a string.
            if (recipeDetailId > 0) {
                val cData = calendarAdapter.data.find { (it as DateItem).isSelect }
                if (cData != null) {
                    lifecycleScope.launch {
                        val param = DietClockInSyncParam(
                            (cData as DateItem).date.toString(),
                            recipeDetailId
                        )
                        val isSuccess = HealthApiService.syncDietClockIn(param)
                        // Only an explicit true shows the success toast; false or null shows
                        // nothing.
                        if (isSuccess == true) {
                            requireContext().toast("同步成功")
                        }
                    }
                }
            }
        }

        binding.goFoodDakaTv.setOnDebouncedClickListener {
            startActivity(Intent(requireContext(), FoodRecordActivity::class.java))
        }
    }

    private fun loadPlanData() {
        // A target set since the last resume has a new id. Type 3 selects the maintain-weight
        // layout, detail screen and week strip; all other types use the loss/gain plan views.
        targetId = UserManager.healthInfo?.targetId.intOrZero()
        targetType = UserManager.healthInfo?.targetType.intOrZero()
        binding.groupWeight.isVisible = targetType != 3
        binding.proLl.isVisible = targetType == 3
        // The request runs in lifecycleScope, so the view updates below happen after the response
        // and are cancelled if the fragment is destroyed.
        lifecycleScope.launch {
            planData = HealthApiService.fetchWeightPlan(targetId)
            // Null when the plan or its week is missing; intOrZero later turns that into week 0
            // for the calendar.
            val currentWeek = planData?.week

            if (targetType == 3) {
                binding.timeTv.text = "维持体重计划"
                binding.stateTv.text = "累计维持${planData?.passedDays}天"

                val weightCurrent = planData?.currentWeight.doubleOrZero()
                val weightTarget = planData?.targetWeight.doubleOrZero()
                val weightKeep = planData?.keepWeight.doubleOrZero()
                binding.progressKeep.setProgressValues(weightCurrent, weightTarget, weightKeep)


            } else {
                binding.stateTv.text = "个性减重计划"
                // The weights are kept as strings because they are both displayed and converted to
                // BigDecimal below, so differences are exact in decimal, e.g. 68.5 minus 70.0
                // gives -1.5.
                val latestWeight = planData?.latestWeight.doubleOrZero().toString()
                val currentWeight = planData?.currentWeight.doubleOrZero().toString()
                val targetWeight = planData?.targetWeight.doubleOrZero().toString()

                binding.latestWeight.text = latestWeight
                binding.currentWeight.text = currentWeight
                binding.targetWeight.text = targetWeight

                val timeTextTotal = SpannableString.valueOf("第${currentWeek}/${planData?.totalWeeks.intOrZero()}周，还有${planData?.remainDays.intOrZero()}天")
                // The week number text is given a relative size of 1.5 inside the line.
                binding.timeTv.text = timeTextTotal.setRelativeSize(currentWeek.toString(), 1.5f)

                // 总计实际减重
                var totalWeight = 0.0
                // Loss or gain is chosen by the plan's own targetType (1 means loss here), not by
                // the fragment field. The label set above is replaced in both branches.
                val isReduceTarget = planData?.targetType == 1
                if (isReduceTarget) {
                    binding.stateTv.text = "个性减重计划"
                    binding.tvTargetPlanTotalType.text = "累计减重"
                    // Only movement in the plan's direction counts. With latest 70.0 and current
                    // 68.5, sub is -1.5, so 1.5 is counted; a current weight above latest leaves
                    // totalWeight at 0.
                    val sub = currentWeight.toBigDecimal().subtract(latestWeight.toBigDecimal())
                    if (sub <= BigDecimal(0)) {
                        totalWeight = sub.abs().toDouble()
                    }
                } else {
                    binding.stateTv.text = "个性增重计划"
                    binding.tvTargetPlanTotalType.text = "累计增重"
                    // This mirrors the loss case: with latest 60.0 and current 61.2, sub is 1.2
                    // and counts, while a drop leaves 0.
                    val sub = currentWeight.toBigDecimal().subtract(latestWeight.toBigDecimal())
                    if (sub >= BigDecimal(0)) {
                        totalWeight = sub.abs().toDouble()
                    }
                }
                // 总计目标
                val targetTotalWeight =
                    latestWeight.toBigDecimal().subtract(targetWeight.toBigDecimal()).abs()
                        .toDouble()
                // This shows the achieved amount. The goal used as divisor is the absolute
                // difference of latest and target, e.g. 70.0 and 65.0 give 5.0.
                binding.tvTargetPlanTotalWeight.text = totalWeight.toString()
                // 目标完成百分比
                val percent = totalWeight / targetTotalWeight
                // Continuing the example, 1.5 / 5.0 = 0.3 shows 30% and sets the bar to 45, since
                // the bar value is the fraction times 150. If latest equals target, the divisor is
                // 0, and toInt turns the resulting NaN or Infinity into 0 or Int.MAX_VALUE.
                val progressText = "目标完成${(percent * 100).toInt()}%"
                binding.tvTargetPlanProgressPercent.text = progressText
                binding.circularProgressBar.setProgress((percent * 150).toInt())

            }


            // The maintain layout gets the current calendar week; other plans get plan week
            // currentWeek, counted from the start date.
            val days = if (targetType == 3) {
                buildWeekDays(planData?.targetStartDate.intOrZero())
            } else {
                buildPlanDays(
                    currentWeek.intOrZero(),
                    planData?.targetStartDate.intOrZero(),  // targetStartDate: yyyyMMdd
                    planData?.targetEndDate.intOrZero()
                )
            }
            calendarAdapter.setList(days)
            // Today's cell carries 今 in its weekday field. When today is outside the built week,
            // indexOfFirst returns -1 and the recipe lookup asks for day 0.
            val index = days.indexOfFirst { it.weekday == "今" }
            loadRecipeForDay(index)
        }
    }

    /**
     * Rebuilds the recipe list from the stored planData for calendar position index, matching
     * detail day index + 1. Meal intakes are summed in BigDecimal from each double's decimal text,
     * so 300.5 and 200.0 show as 500.5, with the unit at half size.
     */
    private fun loadRecipeForDay(index: Int) {
        val healthRecipeRes = planData?.healthRecipeRes
        binding.foodTitleTv.text = healthRecipeRes?.recipeName ?: ""
        val itemList = mutableListOf<Any>()

        var totalIntakeText = BigDecimal.ZERO

        val day = healthRecipeRes?.details?.find { it.day == index + 1 }
        day?.recordResList?.let { timeList ->
            timeList.forEach { timeItem ->
                totalIntakeText =
                    totalIntakeText.add(timeItem.recommendIntake.doubleOrZero().toBigDecimal())
                // Each meal header is added before its foods, the order the recipe adapter
                // renders.
                itemList.add(timeItem as MealTimeRecord)
                timeItem.list.forEach { foodItem ->
                    itemList.add(foodItem as FoodInfo)
                }
            }
        }
        // A missing day yields 0, which keeps the sync button inactive.
        recipeDetailId = day?.recipeDetailsId.intOrZero()
        recipeAdapter.setList(itemList)
        val s = SpannableString.valueOf("${totalIntakeText}千卡")
        binding.totalCalTv.text = s.setRelativeSize("千卡", 0.5f)
    }

    /**
     * Returns Monday to Sunday of the current week as DateItems, or an empty list when no start
     * date is set. Days before today are disabled, and today is labelled 今.
     */
    private fun buildWeekDays(startDateInt: Int): List<DateItem> {
        if (startDateInt==0) return emptyList()
        val now = Calendar.getInstance(Locale.CHINA)
        val today = now.clone() as Calendar
        today.set(Calendar.HOUR_OF_DAY, 0)
        today.set(Calendar.MINUTE, 0)
        today.set(Calendar.SECOND, 0)
        today.set(Calendar.MILLISECOND, 0)

        // 解析 startDate
        val d = dateFormat.parse(startDateInt.toString().padStart(8, '0'))
        val startDateCal = Calendar.getInstance()
        startDateCal.time = d
        startDateCal.set(Calendar.HOUR_OF_DAY, 0)
        startDateCal.set(Calendar.MINUTE, 0)
        startDateCal.set(Calendar.SECOND, 0)
        startDateCal.set(Calendar.MILLISECOND, 0)

        // 以今日所在周为起点，只显示一周
        val baseCal = if (isSameWeek(startDateCal, now)) {
            now.clone() as Calendar
        } else {
            now.clone() as Calendar
        }

        // Both branches above copy now, so the week always starts from the current week's Monday,
        // and the parsed start date does not change the result.
        val startOfWeek = getWeekStart(baseCal)

        val resultList = mutableListOf<DateItem>()
        val weekdayNames = listOf("一", "二", "三", "四", "五", "六", "日")

        for (i in 0..6) {
            val cal = startOfWeek.clone() as Calendar
            cal.add(Calendar.DAY_OF_MONTH, i)
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)

            val date = dateFormat.format(cal.time).toInt()
            val dayOfMonth = cal.get(Calendar.DAY_OF_MONTH)
            val month = cal.get(Calendar.MONTH) + 1
            val dayStr = dayFormat.format(cal.time)
            val nowInt = dateFormat.format(Date()).toInt()
            val weekStr = if (cal.timeInMillis == today.timeInMillis) "今" else weekdayNames[i]
            // Enabled for today and later days. Each cell was reset to midnight, so comparing
            // milliseconds with today's midnight is exact.
            val enable = (cal.timeInMillis >= today.timeInMillis)

            resultList.add(
                DateItem(
                    date,
                    weekStr,
                    dayStr,
                    enable,
                    (date == nowInt)
                )
            )
        }

        return resultList
    }

    /**
     * Moves back to Monday. DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so Wednesday (4) gets 2
     * - 4 = -2, and Sunday gets -6, which treats it as the last day of the week. The time of day
     * is left unchanged.
     */
    private fun getWeekStart(calendar: Calendar): Calendar {
        val cal = calendar.clone() as Calendar
        val dayOfWeek = cal.get(Calendar.DAY_OF_WEEK)
        val diff = if (dayOfWeek == Calendar.SUNDAY) -6 else 2 - dayOfWeek
        cal.add(Calendar.DAY_OF_MONTH, diff)
        return cal
    }

    /**
     * Two calendars share a week when their Mondays fall on the same year, month and day.
     */
    private fun isSameWeek(cal1: Calendar, cal2: Calendar): Boolean {
        val start1 = getWeekStart(cal1)
        val start2 = getWeekStart(cal2)
        return start1.get(Calendar.YEAR) == start2.get(Calendar.YEAR)
                && start1.get(Calendar.MONTH) == start2.get(Calendar.MONTH)
                && start1.get(Calendar.DAY_OF_MONTH) == start2.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Builds the seven days of plan week currentWeek, where week 1 is the Monday-to-Sunday week
     * holding startDate. Days outside startDate..endDate are disabled; comparing yyyyMMdd ints
     * orders them like dates.
     */
    fun buildPlanDays(currentWeek: Int, startDate: Int, endDate: Int): List<DateItem> {
        if (startDate==0) return emptyList()
        val resultList = mutableListOf<DateItem>()

        // 设置到第一个周一，并增加周
        val startCal = Calendar.getInstance()
        startCal.firstDayOfWeek = Calendar.MONDAY
        val startCalOld = dateFormat.parse(startDate.toString()) ?: return resultList
        startCal.time = startCalOld
        // With Monday as the first day, setting DAY_OF_WEEK to MONDAY moves to that week's Monday,
        // e.g. a Sunday start goes back six days.
        startCal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY

        // Reading time resolves the DAY_OF_WEEK change into a concrete instant before the week
        // offset is added.
        startCal.time = startCal.time
        // Week 3 adds 14 days. Week 0 from a missing value moves to the week before the start,
        // where every day is out of range.
        startCal.add(Calendar.DATE, (currentWeek - 1) * 7)

        // 遍历该周 周一到周日
        for (i in 0..6) {
            val curDate = startCal.time
            val dateInt = dateFormat.format(curDate).toInt()  // yyyyMMdd
            val inRange = startDate <= dateInt && dateInt <= endDate
            val dateStrToday =
                dateFormat.format(Date()).toInt()



            val dayStr = dayFormat.format(curDate)
            val weekdayName = weekdayFormat.format(curDate)
            val weekdayChar = weekdayName.last().toString()
            // Today's cell gets 今 instead of the weekday character, whether or not it lies within
            // the plan range.
            val finalWeekday = if (dateInt == dateStrToday) "今" else weekdayChar

            resultList.add(
                DateItem(
                    dateInt,
                    finalWeekday,
                    dayStr,
                    inRange,
                    dateInt == dateStrToday
                )
            )
            // Advances one day per pass, giving seven cells in all.
            startCal.add(Calendar.DATE, 1)
        }
        return resultList
    }
}
