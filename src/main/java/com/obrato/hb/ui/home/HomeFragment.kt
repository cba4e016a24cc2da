/*
 * Builds the home screen: three shortcut views open other activities, a line view sweeps endlessly
 * across its parent, and a tab strip is bound to a pager of fragments. onViewCreated first narrows
 * titles for certain non-debug channels, then calls initMagicIndicator. That method reads titles
 * for the tab count and labels, and builds the page list under the same channel test, so the two
 * must stay in step. Tab clicks and selectShareTab move the pager by index. The pager adapter is
 * created lazily on first use and is kept by the fragment instance.
 */
package com.obrato.hb.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.obrato.hb.databinding.LayoutHomeBinding
import com.obrato.hb.ui.home.basket.VegetableBasketActivity
import com.obrato.hb.ui.home.manager.HealthManagerActivity
import com.obrato.hb.ui.widget.VpAdapter
import com.solroto.base.binding.BindingFragment
import app.text2.dpToPx
import app.text2.setOnDebouncedClickListener
import ralvaTor.getFragmentManager
import app.navigator.TabNavigator
import app.indicatorview.LineTabIndicator
import app.navigatorapi.TabIndicator
import app.navigatorapi.TabTitleView
import app.navigatorapi.TabNavigatorAdapter
import app.indicator.ViewPagerBinder
import app.calendar2.ScreenUtil
import welreTo.AppSetup
import app.calendar.SelectedTextView

class HomeFragment : BindingFragment<LayoutHomeBinding>() {


    /**
     * Built on the first read of adapter, which happens in initMagicIndicator, and kept for as
     * long as this fragment object lives.
     */
    private val adapterLazy = lazy { VpAdapter(getFragmentManager(this)) }

    private val adapter by adapterLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.cailanziIv.setOnDebouncedClickListener {
            startActivity(Intent(requireContext(), VegetableBasketActivity::class.java))
        }
        // 搜索栏点击跳转
        binding.llSearch.setOnDebouncedClickListener {
            startActivity(Intent(requireContext(), SearchFoodActivity::class.java))
        }

        binding.aiCl.setOnDebouncedClickListener {
            startActivity(Intent(requireContext(), HealthManagerActivity::class.java))
        }

        // 根据渠道改变标题
        val channel = AppSetup.provider.channel
        // Titles must be set before initMagicIndicator runs, because the tab adapter reads titles
        // for its count and labels. This two-entry list matches the two pages added under the same
        // test below.
        if (channel.contains("oppo") || channel.contains("hw")) {
            if (!AppSetup.provider.isDebug) {
                titles = listOf("推荐", "减重食谱")
            }
        }

        // For non-debug builds whose channel contains this substring, the health manager entry is
        // hidden. Debug builds keep every entry and all three tabs.
        if (channel.contains("hw")) {
            if (!AppSetup.provider.isDebug) {
                binding.aiCl.visibility = View.GONE
            }
        }

        // 初始化MagicIndicator
        initMagicIndicator()

        startLineAnimation()
    }

    /**
     * 切换到分享Tab
     */
    fun selectShareTab() {
        // Index 1 holds FragmentShare only in the three-page layout. In the two-page layout it is
        // the second page.
        binding.viewPager.currentItem = 1
    }

    private fun startLineAnimation() {
        // Moves from -0.1 to 1.0 of the parent's width on the X axis, with no vertical movement.
        // For example, in a 1000 px parent the line travels from -100 px to 1000 px.
        val animation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_PARENT, -0.1f,
            TranslateAnimation.RELATIVE_TO_PARENT, 1.0f,
            TranslateAnimation.RELATIVE_TO_PARENT, 0f,
            TranslateAnimation.RELATIVE_TO_PARENT, 0f
        )
        animation.duration = 2_000
        animation.interpolator = LinearInterpolator() // 线性插值器

        animation.repeatCount = Animation.INFINITE // 无限循环
        animation.repeatMode = Animation.RESTART // 循环重置向左滑动

        binding.aiLine.startAnimation(animation)
    }

    /**
     * The default order must match the pages built in initMagicIndicator, because a tab's index is
     * also its pager index.
     */
    var titles: List<String> = listOf("推荐", "分享", "减重食谱")

    private fun initMagicIndicator() {
        // 创建导航适配器
        val commonNavigator = TabNavigator(requireContext())
        commonNavigator.isAdjustMode = false
        commonNavigator.layoutParams = LinearLayout.LayoutParams (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        commonNavigator.adapter = object : TabNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): TabTitleView {
                val title = SelectedTextView(context)
                title.setNormalColor(android.graphics.Color.parseColor("#666666"))
                title.setSelectedColor(android.graphics.Color.parseColor("#333333"))
                val tt = titles[index]
                title.text = tt
                // 减重食谱固定100dp，其余tab占(屏幕宽度-100dp)的1/4
                val screenWidth = ScreenUtil.getScreenWidth(requireContext())
                // With a 1080 px screen and dpToPx(100) at 300 px, the recipe tab gets a 300 px
                // minimum and each other tab gets (1080 - 300) / 4 = 195 px.
                title.minWidth = if (tt == "减重食谱") dpToPx(100) else (screenWidth - dpToPx(100)) / 4
                title.setSingleLine(true)
                title.textSize = 14f
                title.setPadding(0, 0, 0, 0)
                // Jumps the pager to the same index as the tab, which relies on titles and the
                // page list sharing one order.
                title.setOnClickListener {
                    binding.viewPager.currentItem = index
                }
                return title
            }

            override fun getIndicator(context: Context): TabIndicator {
                val indicator = LineTabIndicator(context)
                indicator.roundRadius = dpToPx(2).toFloat()
                indicator.mode = 2
                indicator.setColors(android.graphics.Color.parseColor("#FF2E40"))
                indicator.lineWidth = dpToPx(16).toFloat()
                indicator.lineHeight = dpToPx(3).toFloat()
                return indicator
            }
        }

        // 绑定到MagicIndicator
        binding.magicIndicator.navigator = commonNavigator

        // Pages mirror titles in the same order: two pages for non-debug builds on the listed
        // channels, otherwise three.
        val list = mutableListOf<Pair<String, Fragment>>()
        val channel = AppSetup.provider.channel
        if (channel.contains("oppo") || channel.contains("hw")) {
            if (!AppSetup.provider.isDebug) {
                list.add(Pair("推荐", FragmentRecommend()))
                list.add(Pair("减重食谱", FragmentWeight()))
            } else {
                list.add(Pair("推荐", FragmentRecommend()))
                list.add(Pair("分享", FragmentShare()))
                list.add(Pair("减重食谱", FragmentWeight()))
            }
        } else {
            list.add(Pair("推荐", FragmentRecommend()))
            list.add(Pair("分享", FragmentShare()))
            list.add(Pair("减重食谱", FragmentWeight()))
        }

        // 初始化ViewPager
        binding.viewPager.adapter = adapter
        // With at most three pages, a limit of three keeps every page alive instead of recreating
        // pages while swiping.
        binding.viewPager.offscreenPageLimit = 3
        adapter.pages = list

        // 绑定MagicIndicator和ViewPager
        ViewPagerBinder.bind(binding.magicIndicator, binding.viewPager)
    }

    override fun onResume() {
        super.onResume()

    }

    companion object

}
