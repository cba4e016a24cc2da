/*
 * Hosts three collection tabs in a view pager, with a custom tab strip kept in step with the
 * pager. The starting tab comes from the "index" intent extra. The edit button opens
 * CollectDeleteFragment on top of the screen, fed with the list from whichever tab is visible. The
 * fragments are looked up by position and cast, so tabFragments must keep the order
 * AllCollectFragment, LessonFragment, HistoryFragment. initTabs runs in onCreate, before any edit
 * click can reach showDeleteFragment.
 */
package com.obrato.hb.ui.my.collect

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.obrato.hb.R
import com.obrato.hb.databinding.ActivityCollectBinding
import com.obrato.hb.net.RecipeData
import com.obrato.hb.ui.widget.VpAdapter
import com.solroto.base.binding.BindingActivity
import ralvaTor.obtainFragmentManager
import app.text2.dpToPx
import app.text2.setOnDebouncedClickListener
import app.indicatorview.LineTabIndicator
import app.navigatorapi.TabIndicator
import app.navigatorapi.TabTitleView
import app.navigatorapi.TabNavigatorAdapter
import app.indicator.ViewPagerBinder
import app.calendar2.ScreenUtil
import recipe.store.RecipeStore
import app.navigator.TabNavigator
import app.calendar.SelectedTextView

class CollectActivity: BindingActivity<ActivityCollectBinding>() {
    /**
     * Read in onCreate and applied at the end of initTabs; it defaults to the first tab when the
     * extra is absent.
     */
    var currentTabIndex = 0
    // Tab 标题
    val tabTitles = listOf("所有菜谱", "课程", "浏览历史")

    private val pagerAdapter by lazy { VpAdapter(obtainFragmentManager()) }

    /**
     * Handed to pagerAdapter as its pages; showDeleteFragment indexes and casts by position, so
     * reordering would break those casts.
     */
    val tabFragments = mutableListOf<Pair<String, Fragment>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        currentTabIndex = intent.getIntExtra("index", 0)

        binding.backIv.setOnDebouncedClickListener {
            finish()
        }

        binding.editIv.setOnDebouncedClickListener {
            showDeleteFragment()
        }

        initTabs()
    }

    /**
     * Chooses data by the pager's current item: 0 takes AllCollectFragment.collectList with type
     * 1, 1 takes LessonFragment.recipes with type 2, and any other page takes every recipe from
     * RecipeStore with type 3.
     */
    fun showDeleteFragment() {
        val trans = supportFragmentManager.beginTransaction()
        val infos: List<RecipeData>
        val fragment = if (binding.viewPager.currentItem == 0) {
            infos = (tabFragments[0].second as AllCollectFragment).collectList
            CollectDeleteFragment(1, infos)
        } else if (binding.viewPager.currentItem == 1) {
            infos = (tabFragments[1].second as LessonFragment).recipes
            CollectDeleteFragment(2, infos)
        } else {
            infos = RecipeStore.getAllRecipes()
            CollectDeleteFragment(3, infos)
        }

        // It is added over android.R.id.content and pushed to the back stack, so pressing back
        // pops it and returns to the tabs. commitAllowingStateLoss keeps a click that arrives
        // after state is saved from throwing.
        trans.add(android.R.id.content, fragment)
        trans.addToBackStack("CollectDeleteFragment")
        trans.commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    fun initTabs() {
        val navigator = TabNavigator(this)
        navigator.isAdjustMode = false
        navigator.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        navigator.adapter = object : TabNavigatorAdapter() {

            override fun getIndicator(context: Context): TabIndicator {
                return LineTabIndicator(context).apply {
                    roundRadius = 2.dpToPx().toFloat()
                    mode = 2
                    setColors(Color.parseColor("#FF2E40"))
                    lineWidth = 16.dpToPx().toFloat()
                    lineHeight = 3.dpToPx().toFloat()
                }
            }

            // The tab count follows tabTitles, which must stay the same length and order as
            // tabFragments.
            override fun getCount(): Int = tabTitles.size

            override fun getTitleView(
                context: Context,
                index: Int
            ): TabTitleView {
                return SelectedTextView(context).apply {
                    normalColor = Color.parseColor("#666666")
                    selectedColor = Color.parseColor("#333333")
                    text = tabTitles[index]
                    ScreenUtil.getScreenWidth(this@CollectActivity)
                    minWidth = 100.dpToPx()
                    setSingleLine(true)
                    textSize = 14f
                    setPadding(0, 0, 0, 0)
                    // Tapping a title only moves the pager, and the indicator follows through the
                    // pager binding set up below.
                    setOnClickListener {
                        binding.viewPager.currentItem = index
                    }
                }
            }
        }

        binding.magicIndicator.setNavigator(navigator)

        tabFragments.add(Pair("所有菜谱", AllCollectFragment()))
        tabFragments.add(Pair("课程", LessonFragment()))
        tabFragments.add(Pair("浏览历史", HistoryFragment()))

        binding.viewPager.adapter = pagerAdapter
        // With exactly three pages, a limit of 3 keeps every page alive once it is created, so
        // each tab's loaded list survives switching tabs.
        binding.viewPager.offscreenPageLimit = 3
        pagerAdapter.pages = tabFragments
        ViewPagerBinder.bind(binding.magicIndicator, binding.viewPager)
        // This is set last, after the adapter and indicator binding exist, so the tab strip starts
        // on the same tab as the pager.
        binding.viewPager.currentItem = currentTabIndex
    }
}
