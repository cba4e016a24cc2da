/*
 * Profile tab that shows login state, user info, four counters and membership state above a
 * three-page ViewPager whose tab titles come from titles. onViewCreated wires the clicks, the
 * draft page's count callback, the tab navigator and the pager. onResume refreshes membership and
 * user info each time the tab returns. loadUserInfo and the draft callback each replace part of
 * titles and ask the navigator to redraw.
 */
package com.obrato.hb.ui.my

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.calendar.ScrollHelper
import app.calendar.SelectedTextView
import app.calendar2.LoginRedirector
import app.health.RecipeApi
import app.health.UserManager
import app.indicator.ViewPagerBinder
import com.bumptech.glide.Glide
import com.obrato.extension.withErrorRes
import com.obrato.hb.R
import com.obrato.hb.databinding.HbFragmentMyBinding
import com.obrato.hb.ui.my.collect.CollectActivity
import com.obrato.hb.ui.widget.VpAdapter
import com.solroto.base.binding.BindingFragment
import app.text2.doubleOrZero
import app.text2.dpToPx
import app.text2.intOrZero
import app.text2.setOnDebouncedClickListener
import app.text2.setRelativeSize
import app.indicatorview.LineTabIndicator
import kotlinx.coroutines.launch
import app.navigator.TabNavigator
import com.bumptech.glide.request.RequestOptions
import app.navigatorapi.TabIndicator
import app.navigatorapi.TabNavigatorAdapter
import app.navigatorapi.TabTitleView

/**
 * 我的：UserInfoActivity 的自己版本（头像、计数、会员状态，菜谱/作品/草稿三页）
 */
class HBMyFragment : BindingFragment<HbFragmentMyBinding>() {
    /**
     * titles is replaced rather than changed in place, and the navigator adapter reads it for
     * count and text. Index i names pager page i, so its order must match the pages list.
     */
    var titles = listOf("菜谱", "作品", "草稿")
    private val caoGao = FragmentCaoGao()
    private val pagerAdapter by lazy { VpAdapter(childFragmentManager) }
    private var navigator: TabNavigator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setIv.setOnDebouncedClickListener { startActivity(Intent(requireContext(), ActivitySetting::class.java)) }
        binding.tvSign.setOnDebouncedClickListener { openLoggedIn(EditUserInfoActivity::class.java) }
        binding.addMarkTv.setOnDebouncedClickListener { openLoggedIn(EditUserInfoActivity::class.java) }
        // The avatar opens login only when needed and, unlike the other header taps, passes no
        // target screen.
        binding.ivAvatarLl.setOnDebouncedClickListener { LoginRedirector.gotoLoginIfNeeded(requireContext()) }
        binding.vipll.setOnDebouncedClickListener { openLoggedIn(VipActivity::class.java) }
        binding.tvGuanzhu.setOnDebouncedClickListener { openLoggedIn(AttentionActivity::class.java) }
        binding.fansTv.setOnDebouncedClickListener { openLoggedIn(FansActivity::class.java) }
        binding.tvCollect.setOnDebouncedClickListener { openLoggedIn(CollectActivity::class.java) }
        // Keeps the first two titles and rewrites the third, e.g. a count of 4 gives 草稿4.
        // loadUserInfo keeps titles[2], so neither update loses the other's part.
        caoGao.onCountChanged = { titles = titles.take(2) + "草稿$it"; navigator?.notifyDataSetChanged() }
        setupIndicator()
        binding.viewPager.adapter = pagerAdapter
        // With three pages, a limit of 3 keeps every page alive, so switching tabs never destroys
        // a page whose scroll provider the helper holds.
        binding.viewPager.offscreenPageLimit = 3
        pagerAdapter.pages = listOf<Pair<String, Fragment>>("菜谱" to FragmentMyMenu(), "作品" to FragmentMyProduct(), "草稿" to caoGao)
        // onPageSelected does not fire for the first page, so page 0's provider is set here. Each
        // page from getItem must implement ScrollableProvider, or the cast throws
        // ClassCastException.
        binding.scrollableLayout.helper.setProvider(pagerAdapter.getItem(0) as ScrollHelper.ScrollableProvider)
        ViewPagerBinder.bind(binding.magicIndicator, binding.viewPager)
    }

    /**
     * Runs on every return to the tab, so changes made in the screens opened here show without a
     * reload.
     */
    override fun onResume() {
        super.onResume()
        refreshVipState()
        loadUserInfo()
    }

    // 关注、粉丝等页面以自己的 userId 打开；未登录先去登录
    private fun openLoggedIn(cls: Class<*>) {
        // The nickname is stored under the key nikeName, and the opened screens must read it as
        // spelled.
        val intent = Intent(requireContext(), cls).putExtra("userId", UserManager.userId).putExtra("nikeName", UserManager.nickName)
        LoginRedirector.redirectToLogin(requireContext(), intent)
    }

    private fun setupIndicator() {
        val navigator = TabNavigator(requireContext()).apply {
            isAdjustMode = false
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            adapter = object : TabNavigatorAdapter() {
                // Reads titles on each call, so the tab count follows the list, which has three
                // entries here.
                override fun getCount(): Int = titles.size

                override fun getIndicator(context: Context): TabIndicator = LineTabIndicator(context).apply {
                    roundRadius = dpToPx(2).toFloat()
                    mode = 2
                    setColors(Color.parseColor("#FF2E40"))
                    lineWidth = dpToPx(16).toFloat()
                    lineHeight = dpToPx(3).toFloat()
                }

                override fun getTitleView(context: Context, index: Int): TabTitleView = SelectedTextView(context).apply {
                    normalColor = Color.parseColor("#666666")
                    selectedColor = Color.parseColor("#333333")
                    // The text is taken when the view is built, so a new titles list needs
                    // notifyDataSetChanged, which both updaters call.
                    text = titles[index]
                    minWidth = dpToPx(70)
                    isSingleLine = true
                    setTextSize(14f)
                    setPadding(0, 0, 0, 0)
                    setOnClickListener { binding.viewPager.currentItem = index }
                }
            }
        }
        binding.magicIndicator.navigator = navigator
        this.navigator = navigator
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Points the scroll helper at the page now shown, with the same cast rule as at
                // start.
                binding.scrollableLayout.helper.setProvider(pagerAdapter.getItem(position) as ScrollHelper.ScrollableProvider)
            }
        })
    }

    private fun loadUserInfo() {
        // When logged out, clears the header to defaults and skips the request; the tab titles
        // keep their last values.
        if (!UserManager.isSecondLoginType) {
            binding.tvSign.text = "点击登录"
            binding.idTv.text = ""
            binding.addMarkTv.text = ""
            binding.ivAvatar.setImageResource(R.mipmap.ic_placeholder)
            listOf(binding.guanzhuTv, binding.fensiTv, binding.shoucangTv, binding.genzuoTv).forEach { it.text = "0" }
            return
        }
        // Runs in the view lifecycle scope, so leaving the tab during the request cancels it.
        viewLifecycleOwner.lifecycleScope.launch {
            val it = RecipeApi.getDishesUserInfo(UserManager.userId)
            // The response may be null; name and avatar then fall back to UserManager, and the
            // remark to empty.
            binding.tvSign.text = it?.nickName ?: UserManager.nickName
            binding.idTv.text = "ID：${UserManager.userId}"
            binding.addMarkTv.text = it?.remark ?: ""
            Glide.with(this@HBMyFragment).load(it?.headImg ?: UserManager.headImg)
                .apply(RequestOptions.circleCropTransform()).withErrorRes(R.mipmap.ic_placeholder).into(binding.ivAvatar)
            binding.guanzhuTv.text = it?.dishesInfo?.followNum.intOrZero().toString()
            binding.fensiTv.text = it?.dishesInfo?.fansNum.intOrZero().toString()
            binding.shoucangTv.text = it?.dishesInfo?.collectNum.intOrZero().toString()
            binding.genzuoTv.text = it?.dishesInfo?.dishesRecipeNum.intOrZero().toString()
            // Rebuilds the first two titles from list sizes, e.g. 5 and 2 entries give 菜谱5 and
            // 作品2, and leaves the draft title unchanged.
            titles = listOf("菜谱${it?.dishesInfo?.dishesRecipeList?.size.intOrZero()}",
                "作品${it?.dishesInfo?.dishesShareList?.size.intOrZero()}", titles[2])
            navigator?.notifyDataSetChanged()
        }
    }

    // 与 VipActivity 相同的会员状态显示
    private fun refreshVipState() {
        if (UserManager.isMember) {
            binding.stateTv.text = "已开通"
            val day = UserManager.currentUser?.memberDays.doubleOrZero()
            // More than 3000 member days counts as permanent, so 3650 shows 永久; 30.6 takes the day
            // branch and shows 30天 because toInt truncates.
            if (day > 3_000) {
                binding.vipTime.text = "永久"
                binding.shixiaoTv.text = "至尊会员永久生效"
            } else {
                binding.vipTime.text = SpannableString.valueOf("${day.toInt()}天").setRelativeSize("天", 0.5f)
                binding.shixiaoTv.text = "${UserManager.currentUser?.expireDate}失效"
            }
        } else {
            binding.stateTv.text = "开通会员"
            binding.vipTime.text = SpannableString.valueOf("0天").setRelativeSize("天", 0.5f)
            binding.shixiaoTv.text = "尚未开通VIP，无法享受会员权益"
        }
    }
}
