/*
 * Walks through meal plans on the stub server. The list screen's tabs must load as three types in
 * a fixed order, and a tap on the first plan of the first page starts CookBookDetailsActivity.
 * That screen shows the plan's title and seven days, and another day shows different breakfast
 * foods. Using the plan goes through a tips dialog. For a guest it starts a login screen and
 * stores no plan. Once the server makes the user a member and the user is synced again, it starts
 * the main screen and the server records plan 2.
 */
package com.obrato.hb.ui.home.cook

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.health.HealthApiService
import app.health.UserManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obrato.hb.net.FoodInfo
import com.obrato.hb.ui.main.HBMainActivity
import com.obrato.hb.ui.my.HBLoginActivity
import com.obrato.hb.ui.my.LoginActivityReview
import app.analytics2.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testsupport.TestServer
import testsupport.offMain
import testsupport.settle
import testsupport.waitFor

/** Meal plans: the plan list by type, a plan's days and meals, and using a plan (members only). */
@RunWith(RobolectricTestRunner::class)
class CookBookActivityTest {
    /**
     * Kept from TestServer.use so the test can grant membership on the same stub server midway.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestServer.use()
        AppSettings.setSessionToken("home2kids-device") // as the start's device report sets it
    }

    private fun RecyclerView.tap(position: Int) {
        // A fixed 1080 px width and a manual layout make the rows exist before the tap; settle
        // after the click lets its work run.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        layout(0, 0, 1080, 1920)
        settle()
        getChildAt(position).performClick()
        settle()
    }

    /**
     * Every row of these lists is cast to FoodInfo, so a row of any other type fails the test.
     */
    private fun foods(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as FoodInfo).foodName }

    /**
     * Returns the started screen's class name, or null if none started; the result of waitFor is
     * ignored so the assertion sees the outcome. The sleep comes first because the second call
     * taps resultCl again shortly after the first.
     */
    private fun confirmUse(detail: CookBookDetailsActivity): String? {
        Thread.sleep(550) // taps on one view are debounced for 500 ms
        detail.binding.resultCl.performClick()
        settle()
        val dialog = detail.supportFragmentManager.fragments.filterIsInstance<TIpsDialog>().last()
        dialog.binding.nextLl.performClick()
        waitFor { shadowOf(detail).peekNextStartedActivity() != null }
        return shadowOf(detail).nextStartedActivity?.component?.className
    }

    @Test
    fun aPlanFromTheListShowsItsDaysAndOnlyMembersUseIt() {
        val list = Robolectric.buildActivity(CookBookListActivity::class.java).setup().get()
        assertTrue(waitFor { list.binding.tab.tabCount == 3 })
        // The second type comes first
        assertEquals(listOf("增肌", "减脂", "均衡"), (0 until 3).map { list.binding.tab.getTabAt(it)!!.text.toString() })
        settle()
        val page = list.supportFragmentManager.fragments.filterIsInstance<CookBookListItemFragment>().first()
        page.binding.recycler.tap(0)
        // The details screen is then built from the exact intent the list started, so its extras
        // select the plan.
        val open = shadowOf(list).nextStartedActivity
        assertEquals(CookBookDetailsActivity::class.java.name, open.component!!.className)

        val detail = Robolectric.buildActivity(CookBookDetailsActivity::class.java, open).setup().get()
        assertTrue(waitFor { detail.binding.titleTv.text == "高蛋白增肌餐" })
        assertEquals(7, detail.binding.dayRv.adapter!!.itemCount)
        val firstDay = foods(detail.binding.morningRv)
        assertTrue(firstDay.isNotEmpty())
        detail.binding.dayRv.tap(1)
        // Day 1 must load a non-empty breakfast list that differs from day 0's, showing the day
        // tap reloads the meals.
        assertTrue(waitFor { foods(detail.binding.morningRv).let { it.isNotEmpty() && it != firstDay } })

        // A guest is sent to log in (then VIP); a member's choice is stored and opens the main screen
        assertTrue(confirmUse(detail) in listOf(HBLoginActivity::class.java.name, LoginActivityReview::class.java.name))
        // The guest's attempt must not store a plan: the id in use stays 0.
        assertEquals(0, offMain { HealthApiService.fetchHealthRecipe(2, 1) }!!.usingRecipeId)
        // Grants membership on the stub server, then syncFullUser pulls it into UserManager so the
        // next confirm runs as a member.
        server.makeMember(UserManager.userId, 30)
        offMain { UserManager.syncFullUser() }
        settle()
        assertEquals(HBMainActivity::class.java.name, confirmUse(detail))
        // After a member's use the server holds 2 as the plan in use.
        assertEquals(2, offMain { HealthApiService.fetchHealthRecipe(2, 1) }!!.usingRecipeId)
    }
}
