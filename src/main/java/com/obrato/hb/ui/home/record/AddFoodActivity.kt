/*
 * Lets the user pick foods for one meal of one day and submit them as a diet clock-in. The pending
 * items live in the shared DietClockParams.params list. The bottom panel's adapter deletes from
 * it, and the edit dialog swaps entries in it. updateSummary recomputes the badge, button color
 * and calorie total from it whenever refreshViewModel.data changes or refreshFoodList runs. Three
 * ViewPager tabs host the food lists, and the third is gated on membership for both taps and
 * swipes. Submitting posts the list with foodTime and foodType and finishes on success, and
 * onDestroy empties the list so the next visit starts fresh.
 */
package com.obrato.hb.ui.home.record

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import app.calendar.PlainTextView
import app.calendar2.LoginRedirector
import app.calendar2.PopupStateStore
import app.calendar2.TipManager
import ralvaTor.getFragmentManager
import app.health.HealthApiService
import app.health.UserManager
import app.indicator.ViewPagerBinder
import app.indicatorview.LineTabIndicator
import app.navigator.TabNavigator
import app.navigatorapi.TabIndicator
import app.navigatorapi.TabNavigatorAdapter
import app.navigatorapi.TabTitleView
import welreTo.AppSetup
import app.text2.dpToPx
import app.text2.setOnDebouncedClickListener
import app.verify.AdLauncher

import com.obrato.hb.R
import com.obrato.hb.databinding.LayoutAddFoodBinding
import com.obrato.hb.net.DietClockInParam
import com.obrato.hb.net.DietClockItemParam
import com.obrato.hb.ui.my.VipActivity
import com.obrato.hb.ui.widget.VpAdapter
import com.solroto.base.binding.BindingActivity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch

class AddFoodActivity : BindingActivity<LayoutAddFoodBinding>() {

    val refreshViewModel by viewModels<RefreshViewModel>()

    private val viewPagerAdapter by lazy { VpAdapter(supportFragmentManager) }
    val tabTitles = listOf("常用", "收藏", "自定义")

    /**
     * Read from the "food_type" extra; any value other than 1 to 3 is labelled as exercise in the
     * title.
     */
    var foodType: Int = 1 // 1:早餐, 2:午餐, 3:晚餐
    /**
     * Defaults to today's date when no "food_time" extra is passed, and is sent unchanged to both
     * the clock-in request and QuickAddActivity.
     */
    var foodTime: String = "" // 日期（yyyyMMdd）

    /**
     * Only "main" changes what happens after a successful clock-in; any other value, including
     * empty, returns RESULT_OK to the caller.
     */
    var source = ""

    /**
     * Lazy so the bottom panel's adapter and its delete/edit callbacks are built once and reused
     * by every setList call.
     */
    private val appAdapter by lazy {
        configureAdapter {
            addItemBinder(DietClockItemParam::class.java, AddFoodDetailBinder().apply {
                // Deleting mutates the shared list directly, then refreshFoodList redraws the
                // badge, panel and total from it.
                mCallback = {
                    DietClockParams.params.remove(it)
                    refreshFoodList()
                }
                mCallbackItem = {
                    showEditFoodDialog(it)
                }
            }, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        foodType = intent.getIntExtra("food_type", 1)
        source = intent.getStringExtra("from") ?: ""
        foodTime = intent.getStringExtra("food_time") ?: SimpleDateFormat(
            "yyyyMMdd",
            Locale.getDefault()
        ).format(Date(System.currentTimeMillis()))

        // 设置标题
        binding.tvDietTypeValue.text = when (foodType) {
            1 -> "早餐（0.0千卡）"
            2 -> "午餐（0.0千卡）"
            3 -> "晚餐（0.0千卡）"
            else -> "运动（0.0千卡）"
        }

        // Starts with the half-transparent green; updateSummary switches to the opaque green once
        // at least one item is pending.
        binding.btnSignIn.delegate.setBackgroundColor(Color.parseColor("#8000DB7E"))
        // Any change to the view model's data recomputes the summary from the shared list, not
        // from the emitted value.
        refreshViewModel.data.observe(this) { updateSummary() }

        setupViewPager()
        bindClickListeners()
        reportFirstVisit()
    }

    override fun onDestroy() {
        // The list outlives this screen, so it is cleared here; otherwise leftover items would
        // appear in the next AddFoodActivity.
        DietClockParams.params.clear()
        super.onDestroy()
    }

    private fun bindClickListeners() {
        // 搜索框
        binding.llSearch.setOnDebouncedClickListener {
            openFoodSearch()
        }

        // 返回按钮
        binding.back.setOnDebouncedClickListener {
            finish()
        }

        // 快速添加
        binding.fastTv.setOnDebouncedClickListener {
            quickAddLauncher.launch(
                Intent(
                    this,
                    QuickAddActivity::class.java
                ).putExtra("food_time", foodTime).putExtra("food_type", foodType)
            )
        }

        // 展开/收起已添加的食物列表
        binding.clAdd.setOnDebouncedClickListener {
            val list = DietClockParams.params
            // With nothing pending the panel never opens, so an empty overlay cannot be shown.
            if (list.isEmpty()) return@setOnDebouncedClickListener
            binding.flContent.visibility =
                if (binding.flContent.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            appAdapter.setList(list)
        }

        // 遮罩点击收起
        binding.flContent.setOnDebouncedClickListener {
            binding.flContent.visibility = View.GONE
        }

        // 底部打卡按钮
        binding.btnSignIn.setOnDebouncedClickListener {
            val userParams = DietClockParams.params
            // Tapping with no items sends nothing.
            if (userParams.isEmpty()) return@setOnDebouncedClickListener
            val params = DietClockInParam(
                foodTime, foodType, userParams
            )
            lifecycleScope.launch {
                val result = HealthApiService.clockInDiet(params)
                // Comparing with true means a null or false result leaves the screen open with the
                // selection kept.
                if (result == true) {
                    TipManager.show("打卡成功！")
                    when (source) {
                        "main" -> {
                            startActivity(Intent(this@AddFoodActivity, FoodRecordActivity::class.java))
                        }
                        else -> {
                            setResult(Activity.RESULT_OK)
                        }
                    }
                    // Runs in both branches, so the screen closes whether it opened
                    // FoodRecordActivity or reported RESULT_OK.
                    finish()
                }
            }
        }
    }

    /**
     * Registered in a property initializer because result launchers must be registered before the
     * activity reaches STARTED.
     */
    private val quickAddLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Passes the quick-add success back to this screen's caller and closes it too.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun openFoodSearch() {
        supportFragmentManager.beginTransaction().apply {
            add(R.id.i丨1丨Li丨Ii, HealthDietSearchFragment())
            // Added to the back stack so the back button removes the search fragment instead of
            // finishing the activity.
            addToBackStack("ExerciseDietSearchFragment")
            commitAllowingStateLoss()
        }
    }

    private fun setupViewPager() {
        // 设置 RecyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = appAdapter
        // 设置 Indicator
        binding.magicIndicator.setNavigator(TabNavigator(this).apply {
            adapter = object : TabNavigatorAdapter() {
                override fun getCount(): Int = tabTitles.size
                override fun getIndicator(context: Context): TabIndicator =
                    LineTabIndicator(context).apply {
                        roundRadius = dpToPx(2).toFloat()
                        mode = 1
                    }

                override fun getTitleView(context: Context, index: Int): TabTitleView {
                    return PlainTextView(context).apply {
                        setNormalColor(Color.parseColor("#666666"))
                        setSelectedColor(Color.parseColor("#333333"))
                        text = tabTitles[index]
                        setPadding(dpToPx(25.0), 0, dpToPx(25.0), 0)
                        textSize = 14f
                        // 自定义 Tab 带图标，点击时需校验会员
                        if (tabTitles[index] == "自定义") {
                            compoundDrawablePadding = dpToPx(5)
                            setCompoundDrawablesWithIntrinsicBounds(
                                R.mipmap.iiLI丨丨L,
                                0,
                                0,
                                0
                            )
                            setOnClickListener {
                                onVipTabClick(this@AddFoodActivity, index, this)
                            }
                        } else {
                            setOnClickListener {
                                onTabClick(this@AddFoodActivity, index, this)
                            }
                        }

                    }
                }
            }
        })

        // 设置 ViewPager
        val fragments = mutableListOf<Pair<String, Fragment>>()
        fragments += "常用" to FoodNormalFragment()
        fragments += "收藏" to FoodCollectFragment()
        fragments += "自定义" to FoodCustomFragment()

        binding.viewPager.adapter = viewPagerAdapter
        // With three pages, a limit of 3 keeps every tab fragment alive while switching.
        binding.viewPager.offscreenPageLimit = 3
        viewPagerAdapter.pages = fragments

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Tracks the last page the user was allowed onto, starting at the first tab.
            private var currentPage = 0
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {

                // Catches swipes onto the custom tab, which bypass onVipTabClick; for example, a
                // non-member on tab 1 swiping to 2 opens VipActivity and is put back on tab 1.
                if (position == 2 && !UserManager.isMember) {  // 自定义 Tab
                    val intent = Intent(this@AddFoodActivity, VipActivity::class.java)
                    startActivity(intent)
                    binding.viewPager.currentItem = currentPage  // 重置为之前页
                } else {
                    // Only accepted pages are remembered, so a bounced page is never stored as the
                    // restore target.
                    currentPage = position
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        // 绑定指示器与 ViewPager
        ViewPagerBinder.bind(binding.magicIndicator, binding.viewPager)
    }

    private fun onTabClick(host: AddFoodActivity, i: Int, it: View) {
        host.binding.viewPager.setCurrentItem(i)
    }

    /**
     * Tapping the custom tab switches for members only; others are handed to LoginRedirector with
     * a VipActivity intent and the page does not change.
     */
    private fun onVipTabClick(host: AddFoodActivity, i: Int, it: View) {
        if (UserManager.isMember) {
            host.binding.viewPager.setCurrentItem(i)
        } else {
            LoginRedirector.redirectToLogin(host, Intent(host, VipActivity::class.java))
        }
    }

    /**
     * Rebuilds all bottom and title state from the shared list, so it stays correct however the
     * list was changed.
     */
    private fun updateSummary() {
        val list = DietClockParams.params
        val count = list.size

        // 底部打卡按钮颜色和红点
        binding.btnSignIn.delegate.setBackgroundColor(
            if (count > 0) Color.parseColor("#00DB7E") else Color.parseColor("#8000DB7E")
        )
        binding.tvRedDot.text = count.toString()
        binding.tvRedDot.visibility = if (count > 0) View.VISIBLE else View.GONE

        // 顶部显示总热量
        var totalKcal = 0.0
        // Missing calories count as zero, e.g. items of 120.5 and null kcal give a total of 120.5.
        list.forEach { item ->
            totalKcal += item.kal ?: 0.0
        }

        binding.tvDietTypeValue.text = when (foodType) {
            1 -> "早餐（${totalKcal}千卡）"
            2 -> "午餐（${totalKcal}千卡）"
            3 -> "晚餐（${totalKcal}千卡）"
            else -> "运动（${totalKcal}千卡）"
        }

    }

    private fun refreshFoodList() {
        val list = DietClockParams.params
        // 红点数量
        binding.tvRedDot.text=list.size.toString()
        binding.tvRedDot.visibility = if (list.size > 0) View.VISIBLE else View.GONE

        // Unlike the toggle, this forces the panel open when items remain and closes it when the
        // last one is deleted.
        binding.flContent.visibility = if (list.size > 0) View.VISIBLE else View.GONE
        // Hands the same shared list to the adapter so the panel shows exactly what will be
        // submitted.
        appAdapter.setList(list)
        updateSummary()
    }

    private fun showEditFoodDialog(food: DietClockItemParam) {
        EditFoodDialog.newInstance(food.unit ?: "") { weight ->
            val calorie = if ((food.quantity ?: 0) != 0) {
                ((food.kal ?: 0.0) / food.quantity!!) * weight
            } else {
                // Avoids dividing by zero; per-unit calories are kal / quantity, e.g. 200 kcal for
                // 100 then 150 entered gives 300.0.
                0.0 // 份量为0时热量为0
            }
            // The old entry is removed first, so the edited food replaces it rather than appearing
            // twice.
            DietClockParams.params.remove(food)
            // A new item is built with the entered weight as its quantity, and its calories are
            // rounded to two decimals, e.g. 123.456 becomes 123.46.
            DietClockParams.addParam(
                DietClockItemParam(
                    food.foodImg ?: "",
                    food.foodForm ?: "",
                    food.foodKal,
                    food.foodWeight,
                    food.foodId,
                    1,
                    food.foodName,
                    weight,
                    food.unit,
                    String.format(Locale.US, "%.2f", calorie).toDouble()
                )
            )
            refreshFoodList()
        }.showDialog(getFragmentManager(this))
    }

    private fun reportFirstVisit() {
        // The key is the class's simple name, so the ad is shown at most once per that stored
        // flag, and the flag is set only after showAd is called.
        if (!PopupStateStore.wasShown(AddFoodActivity::class.java.simpleName)) {
            AdLauncher.showAd(this, AppSetup.provider.deviceName)
            PopupStateStore.markShown(AddFoodActivity::class.java.simpleName)
        }
    }
}
