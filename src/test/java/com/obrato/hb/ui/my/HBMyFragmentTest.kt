/*
 * Opens the main screen, taps its fifth tab and checks the My fragment against the stub server. It
 * covers the counts, id, nickname and membership text, the recipe and works child fragments, and
 * which activity each view starts. A guest must be sent to a login screen that carries the wanted
 * screen as redirectIntent. The signature edit screen must trim and store the text that the tab
 * later shows.
 */
package com.obrato.hb.ui.my

import testsupport.offMain
import android.app.Activity
import app.health.RecipeApi
import app.health.UserManager
import com.obrato.hb.net.RecipeData
import com.obrato.hb.ui.main.HBMainActivity
import com.obrato.hb.ui.my.collect.CollectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testsupport.settle
import testsupport.waitFor

/** The My tab (the main screen's fifth tab): the user's counts, recipes (reloaded on return) and works, each view opening its screen; editing the signature. */
@RunWith(RobolectricTestRunner::class)
class HBMyFragmentTest {
    @Before
    fun setUp() {
        useServer()
    }

    /**
     * The tab bar is a RecyclerView with no real window, so it is measured and laid out by hand at
     * 1080 by 200 before its fifth child (index 4) can be tapped; the controller is returned so a
     * test can pause and resume the host.
     */
    private fun myTab(): Triple<HBMainActivity, HBMyFragment, ActivityController<HBMainActivity>> {
        val controller = Robolectric.buildActivity(HBMainActivity::class.java).setup()
        val main = controller.get()
        settle()
        main.binding.recyclerView.measure(0, 0)
        main.binding.recyclerView.layout(0, 0, 1080, 200)
        tap(main.binding.recyclerView.getChildAt(4))
        settle()
        // The cast fails if the fifth tab does not hold an HBMyFragment.
        return Triple(main, main.currentFragment as HBMyFragment, controller)
    }

    private fun opened(activity: Activity) = shadowOf(activity).nextStartedActivity

    @Test
    fun showsTheUsersCountsAndRecipesAndOpensEachScreen() {
        val me = signedInByWechat()
        val (main, my, controller) = myTab()
        // The user starts with no recipes, so the count reads "0" before one is published.
        assertTrue(waitFor { my.binding.genzuoTv.text == "0" })
        settle()
        // A recipe published while the tab is kept shows when the user comes back to it
        publishDish("清蒸鲈鱼")
        // Pausing and resuming the host makes the kept fragment reload, which is how the new
        // recipe reaches the count without the tab being rebuilt.
        controller.pause().resume()
        assertTrue(waitFor { my.binding.genzuoTv.text == "1" })
        assertEquals("ID：$me", my.binding.idTv.text.toString())
        assertEquals(UserManager.nickName, my.binding.tvSign.text.toString())
        assertEquals("开通会员", my.binding.stateTv.text.toString())
        val menu = my.childFragmentManager.fragments.filterIsInstance<FragmentMyMenu>().single()
        assertTrue(waitFor { rows(menu.binding.recycler).isNotEmpty() })
        assertEquals("清蒸鲈鱼", (rows(menu.binding.recycler).single() as RecipeData).title)

        tap(my.binding.setIv)
        assertEquals(ActivitySetting::class.java.name, opened(main)?.component?.className)
        tap(my.binding.tvGuanzhu)
        // The started screen's class is checked inside let, which then returns its userId extra;
        // that extra must be the signed-in user's id.
        assertEquals(me, opened(main)?.let { assertEquals(AttentionActivity::class.java.name, it.component?.className); it.getStringExtra("userId") })
        tap(my.binding.fansTv)
        assertEquals(FansActivity::class.java.name, opened(main)?.component?.className)
        tap(my.binding.tvCollect)
        assertEquals(CollectActivity::class.java.name, opened(main)?.component?.className)
        tap(my.binding.vipll)
        assertEquals(VipActivity::class.java.name, opened(main)?.component?.className)
        tap(my.binding.tvSign)
        assertEquals(EditUserInfoActivity::class.java.name, opened(main)?.component?.className)
    }

    @Test
    fun myWorksListTheUsersShareAndALikeCountsIt() {
        val me = signedInByWechat()
        // The work is saved before the tab opens, so the works list loads it when first shown.
        assertEquals(true, offMain { RecipeApi.saveWork("第一次做的红烧肉", emptyList()) })
        val (_, my) = myTab()
        val works = my.childFragmentManager.fragments.filterIsInstance<FragmentMyProduct>().single()
        assertTrue(waitFor { rows(works.binding.recycler).isNotEmpty() })
        layOut(works.binding.recycler)
        // A local function, so each call reads row 0 of the current layout rather than a view
        // captured before the list refreshed.
        fun like() = works.binding.recycler.getChildAt(0).findViewById<android.widget.TextView>(com.obrato.hb.R.id.dianzan_tv)
        assertEquals("0", like().text.toString())
        tap(like())
        // The list is laid out again on each poll so the refreshed row is bound before its count
        // is read.
        assertTrue(waitFor { layOut(works.binding.recycler); like().text == "1" })
        // The server's own like count for the single share must also be 1, so the like was more
        // than a change on screen.
        assertEquals(1, offMain { RecipeApi.getDishesUserInfo(me) }!!.dishesInfo!!.dishesShareList!!.single().likesCount)
    }

    @Test
    fun aGuestIsSentToLogIn() {
        freshGuest()
        val (main, my) = myTab()
        assertEquals("点击登录", my.binding.tvSign.text.toString())
        tap(my.binding.vipll)
        val login = opened(main)!!
        // Either login screen is accepted.
        assertTrue(login.component!!.className in listOf(HBLoginActivity::class.java.name, LoginActivityReview::class.java.name))
        // The VIP screen travels inside the redirectIntent extra so that login can go on to it.
        assertEquals(VipActivity::class.java.name, login.getParcelableExtra<android.content.Intent>("redirectIntent")?.component?.className)
    }

    @Test
    fun editingTheSignatureStoresItAndTheTabShowsIt() {
        val me = signedInByWechat()
        val edit = Robolectric.buildActivity(EditUserInfoActivity::class.java).setup().get()
        // The spaces around the text are deliberate: the stored remark and the tab must both show
        // it trimmed.
        edit.binding.et.setText("  爱做饭的人 ")
        tap(edit.binding.selectSubTv)
        assertTrue(waitFor { edit.isFinishing })
        assertEquals("爱做饭的人", offMain { RecipeApi.getDishesUserInfo(me) }?.remark)
        val (_, my) = myTab()
        assertTrue(waitFor { my.binding.addMarkTv.text == "爱做饭的人" })
    }
}
