/*
 * Shows a user's profile page: it reads a user id and an optional recipe id from the launching
 * Intent, builds a three-tab indicator, and then loads profile data in a coroutine. The loaded
 * data fills the counters, renames the tabs and populates a ViewPager with three fragments. The
 * titles list is shared between the indicator adapter and loadUserInfo, which replaces it and
 * refreshes the stored navigator, so setupIndicator runs first. The follow button reads
 * recipeData, which is only fetched when a recipe id was passed, and reloads the whole profile
 * after each request.
 */
package com.obrato.hb.ui.my.userinfo

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.indicator.ViewPagerBinder
import com.bumptech.glide.Glide
import com.obrato.extension.withErrorRes
import com.obrato.hb.R
import com.obrato.hb.databinding.ActivityUserInfoBinding
import com.obrato.hb.net.RecipeData
import com.obrato.hb.ui.my.AttentionActivity
import com.obrato.hb.ui.my.FansActivity
import com.obrato.hb.ui.widget.VpAdapter
import com.solroto.base.binding.BindingActivity
import app.text2.booleanOrFalse
import app.text2.dpToPx
import app.text2.intOrZero
import app.text2.setOnDebouncedClickListener
import ralvaTor.getFragmentManager
import app.indicatorview.LineTabIndicator
import kotlinx.coroutines.launch
import app.navigator.TabNavigator
import com.bumptech.glide.request.RequestOptions
import app.health.RecipeApi
import app.health.UserManager
import welreTo.AppSetup
import app.navigatorapi.TabNavigatorAdapter
import app.navigatorapi.TabIndicator
import app.navigatorapi.TabTitleView
import app.calendar2.TipManager
import app.calendar.ScrollHelper
import app.calendar.SelectedTextView

/**
 * 用户主页
 */
class UserInfoActivity : BindingActivity<ActivityUserInfoBinding>() {
    /**
     * Kept so loadUserInfo can redraw the tab titles once data arrives. It stays null until
     * setupIndicator has run.
     */
    var navigator: TabNavigator? = null
    /**
     * Read by the indicator adapter for its count and labels. loadUserInfo swaps in labels with
     * counts, so 3 recipes gives "菜谱3".
     */
    var titles = listOf("菜谱", "作品", "收藏")
    val pagerAdapter by lazy { VpAdapter(getFragmentManager(this)) }
    /**
     * Falls back to an empty string when the extra is absent, and the follow button then does
     * nothing.
     */
    var userId = ""
    /**
     * -1 marks that no recipe id was passed, so loadUserInfo skips the recipe detail request.
     */
    var foodId = -1
    var recipeCount = 0
    var productCount = 0
    var nickName = ""
    /**
     * Holds isFollow for the follow button. If it is null, isFollow == 0 is false, so the button
     * is styled and acts as already followed.
     */
    var recipeData: RecipeData?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is hidden only when both hold: the channel contains "oppo" or "hw", and the
        // debug flag is set.
        if (AppSetup.provider.getChannel().let { it.contains("oppo") || it.contains("hw") }) {
            if (AppSetup.provider.isDebug)
                binding.beigenzuoLl.visibility = View.GONE
        }

        binding.ivBack.setOnDebouncedClickListener {
            finish()
        }

        userId = intent.getStringExtra("user_id")?:""

        foodId = intent.getIntExtra("foodId",-1)

        // The indicator must exist before loadUserInfo, which calls notifyDataSetChanged on the
        // stored navigator.
        setupIndicator()
        loadUserInfo()
    }

// 顶部标签设置
    fun setupIndicator() {
        val navigator = TabNavigator(this@UserInfoActivity).apply {
            this.isAdjustMode = false
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )

            adapter = object : TabNavigatorAdapter() {
                override fun getCount(): Int = titles.size

                override fun getIndicator(context: Context): TabIndicator = LineTabIndicator(context).apply {
                    roundRadius = dpToPx(2).toFloat()
                    mode = 2
                    setColors(Color.parseColor("#FF2E40"))
                    lineWidth = dpToPx(16).toFloat()
                    lineHeight = dpToPx(3).toFloat()
                }

                override fun getTitleView(context: Context, index: Int): TabTitleView =
                    SelectedTextView(context).apply {
                        normalColor = Color.parseColor("#666666")
                        selectedColor = Color.parseColor("#333333")
                        text = titles[index]
                        minWidth = dpToPx(70)
                        isSingleLine = true
                        setTextSize(14f)
                        setPadding(0, 0, 0, 0)
                        // A tap on a title selects the matching pager page by index, so titles and
                        // pages must share the same order.
                        setOnClickListener { binding.viewPager.currentItem = index }
                    }
            }
        }

        binding.magicIndicator.navigator = navigator
        this.navigator = navigator
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Points the scrollable layout at the selected fragment. The cast throws
                // ClassCastException unless every page implements ScrollHelper.ScrollableProvider.
                binding.scrollableLayout.helper.setProvider(pagerAdapter.getItem(position) as ScrollHelper.ScrollableProvider)
            }

        })


        binding.tvGuanzhu.setOnDebouncedClickListener {
            // The receiving screens read the extras by these exact keys, "userId" and "nikeName".
            startActivity(Intent(this, AttentionActivity::class.java)
                .putExtra("userId",userId).putExtra("nikeName",nickName))
        }
        binding.fansTv.setOnDebouncedClickListener {
            startActivity(Intent(this, FansActivity::class.java)
                .putExtra("userId",userId).putExtra("nikeName",nickName))
        }

        binding.guanzhuBtn.setOnDebouncedClickListener {
            if (userId.isNotEmpty()) {
                lifecycleScope.launch {
                    // The action is fixed before the request: isFollow 0 sends 1 to follow, and
                    // any other value or a null recipeData sends 0 to unfollow. userId.toInt()
                    // throws NumberFormatException if the id is not numeric.
                    val toFollow=recipeData?.isFollow==0
                    val it = RecipeApi.followUser(if (toFollow) 1 else 0, userId.toInt())
                    // This check re-reads isFollow, which is unchanged until the reload below, so
                    // the message matches the action sent.
                    if (recipeData?.isFollow==0) {
                        TipManager.show(
                            if (it.booleanOrFalse()) {
                                "关注成功"
                            } else {
                                "关注失败"
                            }
                        )
                    } else {
                        TipManager.show(
                            if (it.booleanOrFalse()) {
                                "取消成功"
                            } else {
                                "取消失败"
                            }
                        )
                    }

                    // Reloading refreshes the counters. When a foodId was given, it also refreshes
                    // isFollow and the button style.
                    loadUserInfo()
                }

            }
        }

    }

    /**
     * 加载用户信息并设置 ViewPager
     */
    fun loadUserInfo() {
        lifecycleScope.launch {
            // The result may be null. Each field is read through safe calls, so a null result
            // leaves text empty or null rather than crashing.
            RecipeApi.getDishesUserInfo(userId).let {

                // 基础信息绑定
                binding.tvSign.text = it?.nickName
                nickName = it?.nickName ?: ""
                binding.addMarkTv.text = it?.remark ?: ""
                // The avatar is requested only when headImg is non-empty. Otherwise the view keeps
                // whatever image it already shows.
                if (it?.headImg.orEmpty().isNotEmpty())
                    Glide.with(this@UserInfoActivity).load(it?.headImg)
                        .apply(RequestOptions.circleCropTransform())
                        .withErrorRes(R.mipmap.ic_placeholder)
                        .into(binding.ivAvatar)

                // The follow button is hidden when the profile belongs to the signed-in user.
                binding.guanzhuBtn.visibility =
                    if (userId != UserManager.userId) View.VISIBLE else View.GONE
                binding.guanzhuTv.text = it?.dishesInfo?.followNum.intOrZero().toString()
                binding.fensiTv.text = it?.dishesInfo?.fansNum.intOrZero().toString()
                binding.shoucangTv.text = it?.dishesInfo?.collectNum.intOrZero().toString()

                binding.genzuoTv.text = it?.dishesInfo?.dishesRecipeNum.intOrZero().toString()

                recipeCount = it?.dishesInfo?.dishesRecipeList?.size.intOrZero()
                productCount = it?.dishesInfo?.dishesShareList?.size.intOrZero()


                titles = listOf(
                    "菜谱$recipeCount",
                    "作品$productCount",
                    "收藏${it?.dishesInfo?.collectNum}"
                )

                navigator?.notifyDataSetChanged()

                // The order here must match titles: index 0 is recipes, 1 is works and 2 is
                // collections.
                val map = ArrayList<Pair<String, Fragment>>()
                map.add(
                    Pair(
                        "菜谱",
                        FragmentUserMenu(it?.dishesInfo?.dishesRecipeList)
                    )
                )
                map.add(
                    Pair(
                        "作品",
                        FragmentUserProduct(it?.dishesInfo?.dishesShareList)
                    )
                )

                map.add(
                    Pair(
                        "收藏", FragmentUserCollect(userId)
                    )
                )
                binding.viewPager.setAdapter(pagerAdapter)
                // A limit of 3 with three pages keeps every fragment alive while swiping.
                binding.viewPager.offscreenPageLimit = 3
                pagerAdapter.pages = map

                // onPageSelected does not fire for the page shown at first, so page 0 is wired
                // here by hand.
                binding.scrollableLayout.helper.setProvider(pagerAdapter.getItem(0) as ScrollHelper.ScrollableProvider)

                ViewPagerBinder.bind(binding.magicIndicator, binding.viewPager)

                // return@let leaves only the let block. Without a recipe id, recipeData stays as
                // it was and the button keeps its current style.
                if (foodId==-1) return@let



                // This second request runs only after the profile is bound, so the tabs appear
                // before the follow state is known.
                val res = RecipeApi.getRecipeDetail(foodId)
                recipeData = res?.data

                // For example, isFollow 0 gives a white "关注" button with a red 1-unit stroke. Any
                // other value gives a filled red "已关注" button with no stroke.
                if (recipeData?.isFollow == 0) {
                    binding.guanzhuBtn.text = "关注"
                    binding.guanzhuBtn.getDelegate()
                        .setBackgroundColor(Color.parseColor("#ffffff"))
                    binding.guanzhuBtn.setTextColor(Color.parseColor("#FF2E40"))
                    binding.guanzhuBtn.getDelegate()
                        .setStrokeColor(Color.parseColor("#FF2E40"))
                    binding.guanzhuBtn.getDelegate()
                        .setStrokeWidth(1)
                } else {
                    binding.guanzhuBtn.text = "已关注"
                    binding.guanzhuBtn.getDelegate()
                        .setBackgroundColor(Color.parseColor("#FF2E40"))
                    binding.guanzhuBtn.getDelegate()
                        .setStrokeWidth(0)

                    binding.guanzhuBtn.setTextColor(Color.parseColor("#ffffff"))
                }



            }
        }
    }




}
