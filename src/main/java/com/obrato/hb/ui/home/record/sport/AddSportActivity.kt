/*
 * Lets the user pick sport entries from three tabbed lists, review them in a collapsible panel and
 * submit them as one clock-in request. Every part of the screen reads and writes the shared
 * SportClockStore.items list: the list fragments and the edit dialog add to it, and the panel's
 * detail rows remove from it. After each change, refreshList or updateSummary redraws the badge,
 * the panel, the button colour and the calorie total from that list. The list is cleared when the
 * screen is destroyed, so the next visit starts empty.
 */
package com.obrato.hb.ui.home.record.sport

import app.text2.dpToPx
import app.text2.intOrZero
import app.text2.setOnDebouncedClickListener
import app.indicatorview.LineTabIndicator
import app.navigator.TabNavigator
import app.health.HealthApiService
import app.health.UserManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.obrato.hb.R
import com.obrato.hb.databinding.LayoutAddSportBinding
import com.obrato.hb.net.SportClockInParam
import com.obrato.hb.net.SportClockItemParam
import com.obrato.hb.ui.home.record.RefreshViewModel
import com.obrato.hb.ui.my.VipActivity
import com.obrato.hb.ui.widget.VpAdapter
import com.solroto.base.binding.BindingActivity
import app.adapter.binding.AdapterHost
import app.calendar.PlainTextView
import welreTo.AppSetup
import ralvaTor.getFragmentManager
import app.indicator.ViewPagerBinder
import store.SportClockStore
import kotlinx.coroutines.launch
import app.calendar2.LoginRedirector
import app.calendar2.PopupStateStore
import app.calendar2.TipManager
import app.verify.AdLauncher
import app.navigatorapi.TabIndicator
import app.navigatorapi.TabNavigatorAdapter
import app.navigatorapi.TabTitleView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AddSportActivity : BindingActivity<LayoutAddSportBinding>() {

    private val refreshViewModel: RefreshViewModel by viewModels()

    /**
     * Row callbacks change the shared store first and then call refreshList, so the panel, badge
     * and total always match the store after a delete or an edit.
     */
    private val sportAdapter by lazy {
        configureAdapter {
            addItemBinder(
                SportClockItemParam::class.java,
                AddSportDetailBinder().apply {
                    mCallback = {
                        SportClockStore.items.remove(it)
                        refreshList()
                    }
                    mCallbackItem = {
                        showEditDialog(it)
                    }
                },
                null
            )
        }
    }

    private val pagerAdapter by lazy {
        VpAdapter(supportFragmentManager)
    }

    val tabTitles = listOf("常用", "收藏", "自定义")

    var foodType = 1
    var foodTime = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Defaults are type 1 and today's date as an eight-digit yyyyMMdd string, and both are
        // sent unchanged in the clock-in request.
        foodType = intent.getIntExtra("food_type", 1)
        foodTime = intent.getStringExtra("food_time") ?: SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            .format(Date())

        binding.tvDietTypeValue.text = "运动（0.0千卡）"
        // The 80 alpha prefix makes this a half-transparent version of the green that
        // updateSummary uses once at least one item is selected.
        binding.btnSignIn.getDelegate().setBackgroundColor(
            Color.parseColor("#8000DB7E")
        )

        // Any new value on the shared RefreshViewModel only triggers a recount of the store; the
        // observed value itself is ignored.
        refreshViewModel.data.observe(this) {
            updateSummary()
        }

        setupRecyclerAndTabs()
        bindClickListeners()
        showFirstUseTip()
    }

    override fun onDestroy() {
        // The store outlives this activity, so it is emptied here; otherwise the selections would
        // reappear the next time the screen opens.
        SportClockStore.items.clear()
        super.onDestroy()
    }

    private fun setupRecyclerAndTabs() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = sportAdapter

        val commonNavigator = TabNavigator(this)
        commonNavigator.adapter = object : TabNavigatorAdapter() {
            override fun getCount() = tabTitles.size

            override fun getIndicator(context: Context): TabIndicator {
                return LineTabIndicator(context).apply {
                    roundRadius = dpToPx(2).toFloat()
                    mode = 1
                }
            }

            override fun getTitleView(context: Context, index: Int): TabTitleView {
                val view = PlainTextView(context)
                view.normalColor = Color.parseColor("#666666")
                view.selectedColor = Color.parseColor("#333333")
                view.text = tabTitles[index]
                view.setPadding(dpToPx(25.0), 0, dpToPx(25.0), 0)
                view.textSize = 14f

                // The custom tab is only reachable for members; others are sent to the VIP page.
                if (tabTitles[index] == "自定义") {
                    view.compoundDrawablePadding = dpToPx(5)
                    view.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_custom_tab, 0, 0, 0)
                    view.setOnClickListener {
                        if (!UserManager.isMember) {
                            // Non-members are handed to LoginRedirector with a VIP intent instead
                            // of changing pages, so tapping this tab never selects it for them.
                            LoginRedirector.redirectToLogin(
                                this@AddSportActivity,
                                Intent(this@AddSportActivity, VipActivity::class.java)
                            )
                        } else {
                            binding.viewPager.currentItem = index
                        }
                    }
                } else {
                    view.setOnClickListener {
                        binding.viewPager.currentItem = index
                    }
                }
                return view
            }
        }

        binding.magicIndicator.setNavigator(commonNavigator)

        val pages = ArrayList<Pair<String, Fragment>>().apply {
            add("常用" to SportNormalFragment())
            add("收藏" to SportCollectFragment())
            add("自定义" to SportCustomFragment())
        }
        binding.viewPager.adapter = pagerAdapter
        // With three pages this keeps every fragment alive, so switching tabs does not rebuild
        // them.
        binding.viewPager.offscreenPageLimit = 3
        pagerAdapter.pages = pages

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Holds the last page a non-member was allowed to see, so a swipe onto the third tab
            // can be undone.
            private var lastPosition = 0

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Swiping to the custom tab without membership opens the VIP page and returns to the previous tab.
                if (position == 2 && !UserManager.isMember) {
                    val intent = Intent(this@AddSportActivity, VipActivity::class.java)
                    startActivity(intent)
                    binding.viewPager.currentItem = lastPosition
                } else {
                    lastPosition = position
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // This links the tab strip and the pager so a swipe moves the indicator and a tab tap
        // moves the pager.
        ViewPagerBinder.bind(binding.magicIndicator, binding.viewPager)
    }

    private fun bindClickListeners() {
        binding.llSearch.setOnDebouncedClickListener {
            showSearchFragment()
        }

        binding.back.setOnDebouncedClickListener {
            finish()
        }

        binding.clAdd.setOnDebouncedClickListener {
            val list = SportClockStore.items
            // With nothing selected, the panel stays closed and no empty list is shown.
            if (list.isEmpty()) return@setOnDebouncedClickListener

            binding.flContent.visibility =
                if (binding.flContent.visibility == View.VISIBLE) View.GONE else View.VISIBLE

            // The panel is refilled on every toggle, so it reflects any store changes made while
            // it was hidden.
            sportAdapter.setList(list)
        }

        binding.flContent.setOnDebouncedClickListener {
            binding.flContent.visibility = View.GONE
        }

        binding.btnSignIn.setOnDebouncedClickListener {
            val items = SportClockStore.items
            if (items.isEmpty()) return@setOnDebouncedClickListener

            val activity = this@AddSportActivity
            val param = SportClockInParam(foodTime, foodType, items)
            // The request holds the store's list itself. Only a result of exactly true shows the
            // tip and closes the screen with RESULT_OK; a false or null result leaves the screen
            // open and shows nothing.
            lifecycleScope.launch {
                val result = HealthApiService.clockInSport(param)
                if (result == true) {
                    TipManager.show("打卡成功！")
                    activity.setResult(RESULT_OK)
                    activity.finish()
                }
            }
        }
    }

    private fun refreshList() {
        val list = SportClockStore.items
        val size = list.size

        binding.tvRedDot.text = size.toString()
        binding.tvRedDot.visibility = if (size > 0) View.VISIBLE else View.GONE
        // Deleting the last item therefore closes the panel, while any other change opens it or
        // keeps it open.
        binding.flContent.visibility = when {
            size > 0 -> View.VISIBLE
            else -> View.GONE
        }

        sportAdapter.setList(list)
        updateSummary()
    }

    private fun updateSummary() {
        val list = SportClockStore.items
        val size = list.size

        binding.btnSignIn.getDelegate().setBackgroundColor(
            when {
                size > 0 -> Color.parseColor("#00DB7E")
                else -> Color.parseColor("#8000DB7E")
            }
        )
        binding.tvRedDot.text = size.toString()
        binding.tvRedDot.visibility = when {
            size > 0 -> View.VISIBLE
            else -> View.GONE
        }

        // The total is the sum of each item's kal, for example items of 120 and 80 give "200" in
        // the label.
        val totalKal = list.sumBy {
            it.kal
        }
        binding.tvDietTypeValue.text = "运动（${totalKal}千卡）"
    }

    private fun showSearchFragment() {
        val ft = supportFragmentManager.beginTransaction()
        val fragment = SportSearchFragment()
        // The search screen is added on top of the existing content rather than replacing it, and
        // the back-stack entry lets Back remove it.
        ft.add(R.id.fl_exercise_diet_content, fragment)
        ft.addToBackStack("SportSearchFragment")
        // This call still commits if the activity state has already been saved, and the
        // transaction is then not restored with that state.
        ft.commitAllowingStateLoss()
    }

    private fun showFirstUseTip() {
        // The key is stored by PopupStateStore, so this runs once and not on every visit.
        if (!PopupStateStore.wasShown("AddSportActivity")) {
            val adId = AppSetup.provider.deviceName
            AdLauncher.showAd(this, adId)
            PopupStateStore.markShown("AddSportActivity")
        }
    }

    private fun showEditDialog(oldItem: SportClockItemParam) {
        EditSportDialog.newInstance(oldItem.motionKal, oldItem.motionNum, oldItem.unit ?: "") { newNum ->
            // Scale the calories of the base amount to the newly entered amount.
            val calories = if (oldItem.motionNum == 0) {
                0.0
            } else {
                (oldItem.motionKal.intOrZero().toDouble() / oldItem.motionNum.intOrZero().toDouble() * newNum)
            }
            // The old entry is replaced rather than changed in place, and the new one keeps the
            // original motionKal and motionNum. Repeated edits therefore always scale from the
            // same base and never from an earlier result.
            SportClockStore.items.remove(oldItem)
            SportClockStore.add(
                SportClockItemParam(
                    oldItem.motionImg ?: "",
                    oldItem.motionKal,
                    oldItem.motionNum,
                    oldItem.motionId,
                    1,
                    oldItem.motionName,
                    newNum,
                    oldItem.unit,
                    calories.toInt()
                )
            )
            refreshList()
        }.showDialog(getFragmentManager(this))
    }
}
