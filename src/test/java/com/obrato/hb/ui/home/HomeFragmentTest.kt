/*
 * Tests the home tab as the main screen hosts it, against the test server. It covers the page
 * titles and shortcut screens, recommended recipes and their VIP gate, the share feed's likes and
 * detail, and recording weight toward a target. A page is reached by setting the view pager's item
 * and taking the fragment from the VpAdapter's page list. Rows are bound by hand through the
 * list's own adapter. Each tap waits 500 ms first, because taps are debounced against the wall
 * clock.
 */
package com.obrato.hb.ui.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.health.HealthApiService
import app.health.RecipeApi
import app.health.UserManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.obrato.hb.R
import com.obrato.hb.net.ItemShareData
import com.obrato.hb.net.RecipeData
import com.obrato.hb.net.TargetWeightParam
import com.obrato.hb.ui.home.basket.VegetableBasketActivity
import com.obrato.hb.ui.home.manager.HealthManagerActivity
import com.obrato.hb.ui.home.target.TargetShareSuccessActivity
import com.obrato.hb.ui.main.HBMainActivity
import com.obrato.hb.ui.my.VipActivity
import com.obrato.hb.ui.widget.VpAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import testsupport.TestServer
import testsupport.settle
import testsupport.waitFor

/** The home tab: its shell, and its pages 推荐, 分享 and 减重食谱 as the main screen hosts them. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    /**
     * The controller is kept so a new intent can be sent to the same main screen. main and home
     * read through it on each access.
     */
    private lateinit var controller: ActivityController<HBMainActivity>
    private val main get() = controller.get()
    /**
     * The cast fails if the main screen's current fragment is not the home tab.
     */
    private val home get() = main.currentFragment as HomeFragment

    @Before
    fun server() {
        TestServer.use()
    }

    private fun startMain() {
        controller = Robolectric.buildActivity(HBMainActivity::class.java).setup()
        settle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> page(index: Int): T {
        home.binding.viewPager.currentItem = index
        settle()
        return (home.binding.viewPager.adapter as VpAdapter).pages[index].second as T
    }

    /** The row the list shows at [position], bound by its own adapter; and lets the tap debounce (on the wall clock) pass. */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.row(position: Int): View {
        // Creating and binding a holder directly yields a row view even when the list has never
        // been laid out. The view is not attached to the list.
        val rows = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = rows.createViewHolder(this, rows.getItemViewType(position))
        rows.bindViewHolder(holder, position)
        Thread.sleep(500)
        settle()
        return holder.itemView
    }

    /**
     * Keeps the first started intent that waitFor sees. If none is seen, the result stays null.
     */
    private fun nextStarted(): Intent? {
        var next: Intent? = null
        waitFor { shadowOf(main).nextStartedActivity.also { next = it } != null }
        return next
    }

    @Test
    fun homeShowsItsPagesOpensItsScreensAndSelectsTheSharePage() {
        startMain()
        val pager = home.binding.viewPager
        assertEquals(listOf("推荐", "分享", "减重食谱"), home.titles)
        assertEquals(3, pager.adapter!!.count)
        assertEquals(0, pager.currentItem)

        // Each shortcut on the home shell must start its own screen. The loop settles before every
        // tap so the debounce and queued work do not carry over.
        for ((view, screen) in listOf(
            home.binding.cailanziIv to VegetableBasketActivity::class.java,
            home.binding.llSearch to SearchFoodActivity::class.java,
            home.binding.aiCl to HealthManagerActivity::class.java,
        )) {
            settle()
            view.performClick()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity?.component?.className)
        }

        // The new intent goes to the running main screen with string extras, and should select the
        // share page, index 1, of the same pager.
        controller.newIntent(Intent(main, HBMainActivity::class.java).putExtra("tab_index", "1").putExtra("sub_tab_index", "2"))
        settle()
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun recommendedRecipesOpenTheirDetailAndAVipRecipeAsksForVipUnlessAMember() {
        startMain()
        val recommend = page<FragmentRecommend>(0)
        val list = recommend.binding.recycler
        val items = (list.adapter as BaseBinderAdapter).data
        assertTrue(waitFor { items.any { it is RecipeData } })
        // The list's first item is the string "1", not a recipe. Row 0 is bound from it and holds
        // the baibaoshu_iv button.
        assertEquals("1", items[0])
        // Binds the row at the recipe's index in the data, taps it, and returns the recipe id so
        // it can be compared with the foodId extra.
        fun tap(title: String): Int {
            val recipe = items.filterIsInstance<RecipeData>().first { it.title == title }
            list.row(items.indexOf(recipe)).performClick()
            return recipe.id
        }

        list.row(0).findViewById<View>(R.id.baibaoshu_iv).performClick()
        assertEquals(KitchenBookActivity::class.java.name, nextStarted()?.component?.className)

        val freeId = tap("番茄炒鸡蛋")
        val detail = nextStarted()
        assertEquals(RecommendDetailActivity::class.java.name, detail?.component?.className)
        assertEquals(freeId, detail?.getIntExtra("foodId", 0))

        // a recipe that needs VIP or an ad: the dialog, whose VIP button goes to VIP through login
        val vipId = tap("清蒸鳜鱼")
        // The dialog belongs to the recommend fragment's child manager, so it is looked up there
        // rather than on the activity.
        assertTrue(waitFor { recommend.childFragmentManager.fragments.any { it is VipOrAdDialog } })
        val dialog = recommend.childFragmentManager.fragments.filterIsInstance<VipOrAdDialog>().single()
        assertEquals(vipId, dialog.foodId)
        settle()
        dialog.binding.vipLl.performClick()
        val login = shadowOf(main).nextStartedActivity
        // Only the redirectIntent extra is checked, and it must name VipActivity.
        assertEquals(VipActivity::class.java.name, login.getParcelableExtra<Intent>("redirectIntent")?.component?.className)

        // After the server makes the user a member, the same recipe opens its detail with its id
        // and no dialog.
        TestServer.server.makeMember(UserManager.userId, 30)
        tap("清蒸鳜鱼")
        assertEquals(vipId, nextStarted()?.getIntExtra("foodId", 0))
    }

    @Test
    fun shareFeedListsWorksAndALikeIsStoredAndARowOpensItsDetail() {
        startMain()
        val share = page<FragmentShare>(1)
        val list = share.binding.recycler
        val items = (list.adapter as BaseBinderAdapter).data
        // The work is found by its content text, so the test does not depend on where it sits in
        // the feed.
        assertTrue(waitFor { items.any { (it as? ItemShareData)?.content == "第一次做就成功了" } })
        val index = items.indexOfFirst { (it as? ItemShareData)?.content == "第一次做就成功了" }
        val work = items[index] as ItemShareData
        // Likes are read before the tap so the count can be checked to rise by exactly one, for
        // example 5 becoming "6".
        val likes = work.likesCount

        list.row(index).findViewById<TextView>(R.id.dianzan_tv).performClick()
        assertTrue(waitFor { work.isLike })
        assertEquals("${likes + 1}", list.row(index).findViewById<TextView>(R.id.dianzan_tv).text.toString())
        // The like is also checked on the server, by fetching the share list again.
        assertTrue(offMain { RecipeApi.getShareList(1, 50) }.single { it.id == work.id }.isLike)

        list.row(index).performClick()
        val open = nextStarted()!!
        assertEquals(ShareDetailActivity::class.java.name, open.component?.className)
        val detail = Robolectric.buildActivity(ShareDetailActivity::class.java, open).setup().get()
        assertEquals("第一次做就成功了", detail.binding.descTv.text.toString())
        assertEquals("轻食达人", detail.binding.nameTv.text.toString())
    }

    /** A new user of the server with a BMI profile and a target of losing 10 斤. */
    private fun userWithTarget() {
        // The profile is a man, 170 cm, 140 斤, born in 1990. Target type 1 goes from 140 to 130.
        assertNotNull(offMain { HealthApiService.fetchAndCacheNewUser(1, 170.0, 140.0, "19900101") })
        assertEquals(true, offMain { HealthApiService.setTargetWeight(TargetWeightParam(latestWeight = 140.0, targetWeight = 130.0, targetType = 1)) })
    }

    /**
     * Opens the record dialog and types the weight on its keypad one digit at a time. Only the
     * digits listed in keys can be typed; any other digit makes getValue throw.
     */
    private fun recordWeight(weight: FragmentWeight, digits: String) {
        Thread.sleep(500) // taps on one view are debounced against the wall clock
        settle()
        weight.binding.recordTv.performClick()
        settle()
        val dialog = weight.childFragmentManager.fragments.filterIsInstance<EditWeightDialog>().single()
        val keys = mapOf('1' to R.id.btn_one, '2' to R.id.btn_two, '3' to R.id.btn_three, '5' to R.id.btn_five, '9' to R.id.btn_nine)
        digits.forEach { dialog.binding.calView.findViewById<View>(keys.getValue(it)).performClick() }
        settle()
        dialog.binding.nextTv.performClick()
    }

    @Test
    fun recordingAWeightMovesTheTargetCardAndReachingTheTargetOpensItsShare() {
        userWithTarget()
        startMain()
        val weight = page<FragmentWeight>(2)
        assertTrue(waitFor { weight.binding.recordTv.isVisible })
        assertTrue(weight.binding.cookEmptyLL.isVisible) // no meal plan chosen yet
        assertTrue(waitFor { weight.binding.recycler.adapter!!.itemCount > 0 }) // the meal plans to choose from
        assertTrue(weight.binding.underView.root.isVisible)
        assertEquals("130.0", weight.binding.underView.tvWeekTargetWeight.text.toString())

        // 135 lies between the start weight of 140 and the target of 130, so it is only recorded.
        // 129 is below the target and completes it.
        recordWeight(weight, "135")
        assertTrue(waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast_message)?.text == "您已成功记录体重" })

        recordWeight(weight, "129")
        // The completion dialog is attached to the weight fragment's child manager and shows the
        // reached weight, 129.0.
        assertTrue(waitFor { weight.childFragmentManager.fragments.any { it is TargetCompleteDialog } })
        val complete = weight.childFragmentManager.fragments.filterIsInstance<TargetCompleteDialog>().single()
        assertEquals("129.0", complete.binding.targetWeightTv.text.toString())
        settle()
        complete.binding.nextTv.performClick()
        val shareScreen = nextStarted()
        assertEquals(TargetShareSuccessActivity::class.java.name, shareScreen?.component?.className)
        // The share screen gets the target id that UserManager's health info holds.
        assertEquals(UserManager.healthInfo?.targetId, shareScreen?.getIntExtra("targetId", 0))
        assertTrue(waitFor { weight.binding.successView.isVisible })
    }
}
