/*
 * Shows one weight plan, chosen by the targetId and targetType intent extras: a progress header, a
 * seven-day calendar strip and the recipe foods for the selected day. onCreate picks the layout
 * group by targetType, wires both adapters and the click handlers, then loadPlanData fetches the
 * plan in a coroutine and fills the header and calendar. It then calls showFoodForDay for today's
 * position. The fetched weightPlan and selectedRecipeId are shared state: showFoodForDay reads the
 * plan and sets the id, and the sync button reads the id together with the selected calendar item.
 */
package com.obrato.hb.ui.home.target

import app.verify.AdLauncher
import app.adapter.binding.AdapterHost
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrato.hb.databinding.ActivityTargetBinding
import com.obrato.hb.net.DateItem
import com.obrato.hb.net.DietClockInSyncParam
import com.obrato.hb.net.FoodInfo
import com.obrato.hb.net.MealTimeRecord
import com.obrato.hb.net.WeightPlanData
import com.obrato.hb.ui.home.cook.CookBookListActivity
import com.obrato.hb.ui.home.record.FoodRecordActivity
import com.obrato.hb.ui.home.target.keep.TargetDetailKeepActivity
import com.solroto.base.binding.BindingActivity
import welreTo.AppSetup
import app.text2.doubleOrZero
import app.text2.dpToPx
import app.text2.intOrZero
import app.text2.setOnDebouncedClickListener
import app.text2.setRelativeSize
import app.health.HealthApiService
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import app.callback.TargetMenuPopup
import app.calendar2.PopupStateStore
import app.calendar2.showTip
import app.calendar2.showToast

class TargetActivity : BindingActivity<ActivityTargetBinding>() {
    /**
     * A value of 3 selects the keep-weight layout, date strip and detail screen; any other value
     * uses the weight-loss or weight-gain path.
     */
    var targetType = 0
    var targetId = 0
    var weightPlan: WeightPlanData? = null
    private var popupWindow: PopupWindow? = null
    /**
     * Dates move through this class as eight-digit year-month-day integers, so comparing them
     * numerically matches their calendar order.
     */
    private val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
    /**
     * With Locale.CHINA this yields full Chinese weekday names; buildWeekDates keeps only their
     * last character as the column marker.
     */
    private val weekdayFormat = SimpleDateFormat("EEEE", Locale.CHINA)
    private val dayFormat = SimpleDateFormat("d", Locale.CHINA)
    /**
     * Stays -1 until showFoodForDay runs, and becomes 0 when no recipe detail matches; sync only
     * proceeds when it is above 0.
     */
    var selectedRecipeId = -1

    private val calendarAdapter by lazy {
        configureAdapter {
            addItemBinder(DateItem::class.java, CalendarBinder(), null)
        }
    }

    /**
     * showFoodForDay flattens each meal record into a header row followed by its food rows, so
     * this adapter holds two item types in one list.
     */
    private val foodAdapter by lazy {
        configureAdapter {
            addItemBinder(MealTimeRecord::class.java, CookBookTitleBinder(), null)
            addItemBinder(FoodInfo::class.java, CookBookFoodBinder(), null)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        targetId = intent.getIntExtra("targetId", 0)
        targetType = intent.getIntExtra("targetType", 0)

        if (targetType == 3) {
            binding.groupWeight.isVisible = false
            binding.proLl.isVisible = true
        } else {
            binding.groupWeight.isVisible = true
            binding.proLl.isVisible = false
        }

        // Seven columns put one week on a single row.
        binding.rvWeekCalendar.layoutManager = GridLayoutManager(this, 7)
        binding.rvWeekCalendar.adapter = calendarAdapter

        binding.rvRecommend.layoutManager = LinearLayoutManager(this)
        binding.rvRecommend.adapter = foodAdapter

        bindClickListeners()
        loadPlanData()
        fetchRecommendation()
    }

    /**
     * Shows the ad only on the first visit; PopupStateStore records the key afterwards, so later
     * openings skip it.
     */
    private fun fetchRecommendation() {
        val key = "TargetActivity"
        if (!PopupStateStore.wasShown(key)) {
            AdLauncher.showAd(this, AppSetup.provider.token)
            PopupStateStore.markShown(key)
        }
    }

    /**
     * Returns a copy moved back to Monday. Sunday steps back 6 days; other days use MONDAY minus
     * the day value. For example, Wednesday (4) gives 2 - 4 = -2.
     */
    private fun getWeekStart(calendar: Calendar): Calendar {
        val result = calendar.clone() as Calendar
        val dayOfWeek = result.get(Calendar.DAY_OF_WEEK)
        val diff = if (dayOfWeek == Calendar.SUNDAY) -6 else Calendar.MONDAY - dayOfWeek
        result.add(Calendar.DAY_OF_MONTH, diff)
        return result
    }

    /**
     * Compares the Monday of each calendar's week, so this is true for any two dates in the same
     * Monday-to-Sunday week, not only the same day.
     */
    private fun isSameDay(calendar: Calendar, calendar1: Calendar): Boolean {
        val weekStart1 = getWeekStart(calendar)
        val weekStart2 = getWeekStart(calendar1)
        return weekStart1.get(Calendar.YEAR) == weekStart2.get(Calendar.YEAR) &&
                weekStart1.get(Calendar.MONTH) == weekStart2.get(Calendar.MONTH) &&
                weekStart1.get(Calendar.DAY_OF_MONTH) == weekStart2.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * index is a zero-based calendar position and is matched against recipe day index + 1, so
     * Monday (0) shows day 1. With index -1 the lookup is for day 0. When nothing matches, the
     * list is empty, the total is 0 and selectedRecipeId becomes 0.
     */
    private fun showFoodForDay(index: Int) {
        val recipeRes = weightPlan?.healthRecipeRes
        binding.foodTitleTv.text = recipeRes?.recipeName.orEmpty()
        val items = mutableListOf<Any>()
        var totalCal = BigDecimal.ZERO
        val detail = recipeRes?.details?.firstOrNull { it.day == index + 1 }
        detail?.recordResList?.forEach { resList ->
            totalCal = totalCal.add(BigDecimal(resList.recommendIntake.doubleOrZero().toString()))
            items.add(resList)
            resList.list.forEach { items.add(it) }
        }
        selectedRecipeId = detail?.recipeDetailsId.intOrZero()
        foodAdapter.setList(items)
        val text = SpannableString.valueOf("${totalCal}千卡")
        // The calorie unit is drawn at half the size of the number.
        binding.totalCalTv.text = text.setRelativeSize("千卡", .5f)
    }

    /**
     * Returns nothing when start is 0. Otherwise it parses start, moves to the Monday of that week
     * and adds (weekIndex - 1) * 7 days, so week 1 is the week containing start and week 3 begins
     * 14 days later. Days outside start..end inclusive are disabled, and today is marked 今 and
     * selected.
     */
    fun buildWeekDates(weekIndex: Int, start: Int, end: Int): List<DateItem> {
        if (start == 0) return emptyList()
        val items = mutableListOf<DateItem>()
        val monday = Calendar.getInstance().apply { firstDayOfWeek = Calendar.MONDAY }
        val firstDay = dateFormat.parse(start.toString()) ?: return items
        monday.time = firstDay
        monday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        // Reading time resolves the DAY_OF_WEEK set into a concrete instant before add shifts it
        // by whole weeks.
        monday.time = monday.time
        monday.add(Calendar.DATE, (weekIndex - 1) * 7)
        for (i in 0 until 7) {
            val d = monday.time
            val ymd = dateFormat.format(d).toInt()
            val enable = start <= ymd && ymd <= end
            val today = dateFormat.format(Date()).toInt()
            val month = dayFormat.format(d)
            val week = weekdayFormat.format(d)
            var mark = week.last().toString()
            mark = if (ymd == today) "今" else mark
            items.add(DateItem(ymd, mark, month, enable, ymd == today))
            monday.add(Calendar.DATE, 1)
        }
        return items
    }

    /**
     * The week it builds is always the Monday-to-Sunday week of the current system date. The today
     * argument only decides whether the result is empty and feeds the same-week check.
     */
    private fun buildDateList(today: Int): List<DateItem> {
        // 参数校验
        if (today == 0) return emptyList()
        // 获取当前系统日期
        var currentDate = Calendar.getInstance(Locale.CHINA)
        // Today's midnight is the reference for both the 今 marker and the enable test, so every
        // day cell below is also cut to midnight to make the millisecond comparisons exact.
        var currentDateTemp: Calendar = currentDate.clone() as Calendar
        // 设置当前日期的开始时间
        currentDateTemp[Calendar.HOUR_OF_DAY] = 0
        currentDateTemp[Calendar.MINUTE] = 0
        currentDateTemp[Calendar.SECOND] = 0
        currentDateTemp[Calendar.MILLISECOND] = 0
        // 转换参数
        val todayStr = today.toString().padStart(8, '0')
        // 解析开始时间
        val startDate = dateFormat.parse(todayStr)
        val startCalendar = Calendar.getInstance().apply {
            time = startDate
        }
        startCalendar[Calendar.HOUR_OF_DAY] = 0
        startCalendar[Calendar.MINUTE] = 0
        startCalendar[Calendar.SECOND] = 0
        startCalendar[Calendar.MILLISECOND] = 0
        // 判断是否在同一周
        if (!isSameDay(startCalendar, currentDate)) {
            currentDate = currentDate.clone() as Calendar
        }
        // 获取本周周一
        val monday = getWeekStart(currentDate)
        val result = mutableListOf<DateItem>()
        // 构造周一到周日的字符串
        val weekDays = arrayOf(
            "一", "二", "三", "四", "五", "六", "日",
        )
        for (index in 0 until 7) {
            val date = monday.clone() as Calendar
            date.add(Calendar.DAY_OF_MONTH, index)
            date[Calendar.HOUR_OF_DAY] = 0
            date[Calendar.MINUTE] = 0
            date[Calendar.SECOND] = 0
            date[Calendar.MILLISECOND] = 0
            val dateValue = dateFormat.format(date.time).toInt()
            date.get(Calendar.MONTH)
            date.get(Calendar.DAY_OF_MONTH)
            val dayText = dayFormat.format(date.time)
            val todayStr = dateFormat.format(Date()).toInt()
            // 判断是否是今天
            val desc = if (date.timeInMillis == currentDateTemp.timeInMillis) "今" else weekDays[index]
            // 判断是否可以点击
            val enable = date.timeInMillis >= currentDateTemp.timeInMillis
            val isChecked = dateValue == todayStr
            result.add(
                DateItem(
                    dateValue,
                    desc,
                    dayText,
                    enable,
                    isChecked
                )
            )
        }
        return result
    }

    private fun bindClickListeners() {
        binding.back.setOnDebouncedClickListener { finish() }
        // Type 3 opens the keep-weight detail screen and other types open the regular one; both
        // receive the same targetId.
        binding.detailBtnTv.setOnDebouncedClickListener {
            if (targetType == 3) {
                startActivity(
                    Intent(
                        this@TargetActivity, TargetDetailKeepActivity::class.java
                    ).putExtra("targetId", targetId)
                )
            } else {
                startActivity(
                    Intent(
                        this@TargetActivity, TargetDetailActivity::class.java
                    ).putExtra("targetId", targetId)
                )
            }
        }
        binding.moreIv.setOnDebouncedClickListener {
            // Each tap builds a new popup and shows it 5 dp higher than directly below the icon.
            popupWindow = TargetMenuPopup(this@TargetActivity)
            popupWindow?.showAsDropDown(
                binding.moreIv, 0, (-5).dpToPx()
            )
        }
        binding.changeFoodTv.setOnDebouncedClickListener {
            startActivity(Intent(this@TargetActivity, CookBookListActivity::class.java))
        }
        binding.tvRecommendSport.setOnDebouncedClickListener {
            showTip("敬请期待")
        }
        // Only the tapped item can stay selected, and only if it is enabled. Tapping a disabled
        // day clears every selection and leaves the food list unchanged, because showFoodForDay
        // runs only for a selected item.
        calendarAdapter.setOnItemClickListener { _, _, index ->
            calendarAdapter.data.forEachIndexed { i, item ->
                item as DateItem
                item.isSelect = i == index && item.isEable
            }
            calendarAdapter.notifyDataSetChanged()
            val clicked = calendarAdapter.data[index] as DateItem
            if (clicked.isSelect) showFoodForDay(index)
        }
        binding.syncTv.setOnDebouncedClickListener {
            // Needs both a recipe detail id from showFoodForDay and a selected day. The day goes
            // to the server as its eight-digit string, and the toast appears only when the call
            // returns true.
            if (selectedRecipeId > 0) {
                val date = calendarAdapter.data.firstOrNull { (it as DateItem).isSelect }
                date?.let {
                    lifecycleScope.launch {
                        val param = DietClockInSyncParam((it as DateItem).date.toString(), selectedRecipeId)
                        val success = HealthApiService.syncDietClockIn(param)
                        if (success == true) {
                            showToast(this@TargetActivity, "同步成功")
                        }
                    }
                }
            }
        }
        binding.goFoodDakaTv.setOnDebouncedClickListener {
            startActivity(Intent(this@TargetActivity, FoodRecordActivity::class.java))
        }
    }

    /**
     * Runs in lifecycleScope, so the coroutine is cancelled with the activity. Missing plan fields
     * fall back to 0 through doubleOrZero and intOrZero.
     */
    private fun loadPlanData() {
        lifecycleScope.launch {
            weightPlan = HealthApiService.fetchWeightPlan(targetId)
            val plan = weightPlan
            val week = plan?.week

            if (targetType == 3) {
                binding.timeTv.text = "维持体重计划"
                binding.stateTv.text = "累计维持${plan?.passedDays}天"
                val currentWeight = plan?.currentWeight.doubleOrZero()
                val targetWeight = plan?.targetWeight.doubleOrZero()
                val keepWeight = plan?.keepWeight.doubleOrZero()
                binding.progressKeep.setProgressValues(currentWeight, targetWeight, keepWeight)
            } else {
                binding.stateTv.text = "个性减重计划"
                val latest = plan?.latestWeight.doubleOrZero().toString()
                val current = plan?.currentWeight.doubleOrZero().toString()
                val targetWeight = plan?.targetWeight.doubleOrZero().toString()
                binding.latestWeight.text = latest
                binding.currentWeight.text = current
                binding.targetWeight.text = targetWeight
                // The current week number is drawn at 1.5 times the surrounding text size.
                binding.timeTv.text = "第$week/${plan?.totalWeeks.intOrZero()}周，还有${plan?.remainDays.intOrZero()}天".let {
                    SpannableString.valueOf(it).setRelativeSize(week.toString(), 1.5f)
                }

                // 计算总进度
                val totalWeight = if (plan?.targetType == 1) {
                    binding.stateTv.text = "个性减重计划"
                    binding.tvTargetPlanTotalType.text = "累计减重"
                    // The strings come from Double.toString, so BigDecimal subtracts the decimal
                    // values as displayed.
                    BigDecimal(current).subtract(BigDecimal(latest)).let {
                        if (it <= BigDecimal(0)) it.abs().toDouble() else 0.0
                    }
                } else {
                    binding.stateTv.text = "个性增重计划"
                    binding.tvTargetPlanTotalType.text = "累计增重"
                    BigDecimal(current).subtract(BigDecimal(latest)).let {
                        if (it >= BigDecimal(0)) it.abs().toDouble() else 0.0
                    }
                }
                // The planned change is |latest - target|. With latest 70.0 and target 60.0 it is
                // 10.0, so 2.0 gives progress 0.2: the text shows 20% and the bar gets 30.
                val schedule = BigDecimal(latest).subtract(BigDecimal(targetWeight)).abs().toDouble()

                binding.tvTargetPlanTotalWeight.text = totalWeight.toString()

                val progress = totalWeight / schedule
                binding.tvTargetPlanProgressPercent.text =
                    "目标完成${(100 * progress).toInt()}%"
                // The bar value is scaled so that full progress equals 150.
                binding.circularProgressBar.setProgress((150 * progress).toInt())
            }
            // Keep-weight plans show the current week from today onward; other plans show their
            // own plan week, limited to the start and end dates.
            val dates = if (targetType == 3) {
                buildDateList(plan?.targetStartDate.intOrZero())
            } else {
                buildWeekDates(week.intOrZero(), plan?.targetStartDate.intOrZero(), plan?.targetEndDate.intOrZero())
            }
            calendarAdapter.setList(dates)
            // Finds today by its 今 marker; when today is outside the week, this is -1 and
            // showFoodForDay gets that value.
            val todayIndex = dates.indexOfFirst { it.weekday == "今" }
            showFoodForDay(todayIndex)
        }
    }

}
