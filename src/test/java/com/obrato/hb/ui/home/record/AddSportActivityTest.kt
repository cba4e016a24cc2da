/*
 * Exercises the add-sport screen opened for today's date and checks what the server stores after
 * clock-in. A sport picked on the common tab, from a search or from the custom tab goes through a
 * time dialog. That sets the red dot and the sports calorie total, and btnSignIn saves it and
 * finishes. The day's motion details are then read back from the server. Other tests cover a
 * custom sport the server refuses, deleting a custom sport, and collecting from search onto the
 * collect tab.
 */
package com.obrato.hb.ui.home.record

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obrato.hb.R
import app.health.HealthApiService
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obrato.hb.net.CustomSportParam
import com.obrato.hb.net.MotionRecord
import com.obrato.hb.ui.home.record.RecordTestSupport.dialog
import com.obrato.hb.ui.home.record.RecordTestSupport.enterAmount
import com.obrato.hb.ui.home.record.RecordTestSupport.member
import com.obrato.hb.ui.home.record.RecordTestSupport.rows
import com.obrato.hb.ui.home.record.RecordTestSupport.signedInStart
import com.obrato.hb.ui.home.record.RecordTestSupport.today
import com.obrato.hb.ui.home.record.sport.AddSportActivity
import com.obrato.hb.ui.home.record.sport.CustomSportActivity
import com.obrato.hb.ui.home.record.sport.SportCollectFragment
import com.obrato.hb.ui.home.record.sport.SportCustomFragment
import com.obrato.hb.ui.home.record.sport.SportNormalFragment
import com.obrato.hb.ui.home.record.sport.SportSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import testsupport.offMain
import testsupport.settle
import testsupport.waitFor

/** Add sport and clock in: a sport picked on the common tab with its time is clocked in on the day. */
@RunWith(RobolectricTestRunner::class)
class AddSportActivityTest {
    @Before
    fun setUp() = signedInStart()

    /** The screen goes as the system ends it, dropping its picks. */
    @After
    fun tearDown() { if (::screen.isInitialized) screen.pause().stop().destroy() }

    /**
     * The refused-sport test never builds this screen, so tearDown checks isInitialized before
     * ending it.
     */
    private lateinit var screen: ActivityController<AddSportActivity>

    /** The add-sport screen as the day record opens it. */
    private fun addSport(): AddSportActivity {
        // Only food_time is passed: unlike add food there is no meal type, as every pick goes
        // under sport.
        val intent = Intent(RuntimeEnvironment.getApplication(), AddSportActivity::class.java).putExtra("food_time", today)
        screen = Robolectric.buildActivity(AddSportActivity::class.java, intent).setup()
        return screen.get().also { settle() }
    }

    /**
     * Every row is cast to MotionRecord, so these lists must hold only MotionRecord rows.
     */
    private fun names(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as MotionRecord).motionName }

    @Test
    fun aSportPickedWithItsTimeIsClockedInWithItsCalories() {
        val activity = addSport()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<SportNormalFragment>().single()
        val list = page.binding.recyclerView
        assertTrue(waitFor { (list.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() })
        val sport = (list.adapter as BaseQuickAdapter<*, *>).data[0] as MotionRecord
        rows(list)[0].performClick()
        settle()
        enterAmount(dialog(activity.supportFragmentManager)!!, "30")
        settle()
        // The calories scale from the sport's own amount to the time entered.
        val kal = (sport.motionKal.toDouble() / sport.motionNum * 30).toInt()
        assertEquals("1", activity.binding.tvRedDot.text)
        assertEquals("运动（${kal}千卡）", activity.binding.tvDietTypeValue.text)

        activity.binding.btnSignIn.performClick()
        assertTrue(waitFor { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val day = offMain { HealthApiService.fetchMotionDetail(today) }!!
        val done = day.motionInfos!!.single()
        assertEquals(Triple(sport.motionName, kal.toDouble(), 30.0), Triple(done.motionName, done.kal, done.quantity))
        // motionIntake is the day's sport total; with the one entry it must equal that entry's
        // calories.
        assertEquals(kal.toDouble(), day.motionIntake, 0.0)
    }

    @Test
    fun aCustomSportMadeOnTheCustomTabIsListedThereAndClockedIn() {
        member()
        val activity = addSport()
        activity.binding.viewPager.currentItem = 2
        settle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<SportCustomFragment>().single()
        page.binding.addLL.performClick()
        val custom = Robolectric.buildActivity(CustomSportActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        with(custom.binding) {
            // The form's values set the rate: 200 kcal per 30, so 45 entered later gives 200 / 30
            // × 45 = 300.
            edDietName.setText("踢毽子"); edDietUnit.setText("分钟"); edDietNum.setText("30"); edDietCalorie.setText("200")
            saveTv.performClick()
        }
        assertTrue(waitFor { custom.isFinishing })
        assertEquals("「踢毽子」已添加到自定义列表", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.ilI丨丨L).text)
        // The custom page captured before leaving is read again after resume, when its list is
        // reloaded.
        screen.pause().resume() // back on the tab, which reloads on resume
        val list = page.binding.recyclerView
        assertTrue(waitFor { names(list) == listOf("踢毽子") })
        rows(list)[0].performClick()
        settle()
        enterAmount(dialog(activity.supportFragmentManager)!!, "45")
        settle()
        activity.binding.btnSignIn.performClick()
        assertTrue(waitFor { activity.isFinishing })
        val done = offMain { HealthApiService.fetchMotionDetail(today) }!!.motionInfos!!.single()
        assertEquals(Triple("踢毽子", 300.0, 45.0), Triple(done.motionName, done.kal, done.quantity))
    }

    @Test
    fun aSportFoundBySearchIsPickedIntoTheClockIn() {
        val activity = addSport()
        activity.binding.llSearch.performClick()
        settle()
        val search = activity.supportFragmentManager.fragments.filterIsInstance<SportSearchFragment>().single()
        // A hot keyword searches and goes first into the history
        val chips = { group: ViewGroup -> (0 until group.childCount).map { group.getChildAt(it) }.filterIsInstance<TextView>() }
        // The hot keyword is a TextView chip in rvSearchHotList; one tap must both search and put
        // 游泳 first in historyContainer.
        chips(search.binding.rvSearchHotList).single { it.text == "游泳" }.performClick()
        val list = search.binding.recyclerView
        assertTrue(waitFor { names(list) == listOf("游泳") })
        assertEquals("游泳", chips(search.binding.historyContainer).first().text)
        val sport = (list.adapter as BaseQuickAdapter<*, *>).data[0] as MotionRecord
        rows(list)[0].performClick()
        settle()
        enterAmount(dialog(activity.supportFragmentManager)!!, "20")
        settle()
        assertEquals("1", activity.binding.tvRedDot.text)
        // Here the expected text multiplies before dividing, e.g. 300 × 20 / 60 = 100, and the
        // screen's text must match it.
        assertEquals("运动（${sport.motionKal * 20 / sport.motionNum}千卡）", activity.binding.tvDietTypeValue.text)
    }

    @Test
    fun aCustomSportTheServerRefusesShowsItsReasonAndTheFormStaysOpen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CustomSportActivity::class.java)
        val custom = Robolectric.buildActivity(CustomSportActivity::class.java, intent).setup().get()
        with(custom.binding) {
            // A time of 0 is the input refused here; the reason must appear as a toast while the
            // form stays open.
            edDietName.setText("踢毽子"); edDietUnit.setText("分钟"); edDietNum.setText("0"); edDietCalorie.setText("200")
            saveTv.performClick()
        }
        val toast = { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.ilI丨丨L)?.text?.toString() }
        assertTrue(waitFor { toast() == "请填写运动名称和时长" })
        // The loading overlay shown for the save must be hidden again after the refusal.
        assertEquals(View.GONE, custom.binding.loading.root.visibility)
        assertFalse(custom.isFinishing)
    }

    @Test
    fun aCustomSportDeletedOnTheCustomTabLeavesTheListAndTheServer() {
        member()
        // Saved through the API with the values the form would send, so only the delete runs on
        // screen.
        offMain { HealthApiService.saveCustomSport(CustomSportParam("踢毽子", "分钟", 30, 200, "")) }
        val activity = addSport()
        activity.binding.viewPager.currentItem = 2
        val list = activity.supportFragmentManager.fragments.filterIsInstance<SportCustomFragment>().single().binding.recyclerView
        assertTrue(waitFor { names(list) == listOf("踢毽子") })
        rows(list)[0].findViewById<View>(R.id.delete_iv).performClick()
        assertTrue(waitFor { names(list).isEmpty() })
        // The custom sports come back in fetchMotionData's records; zero shows the server dropped
        // the deleted one.
        assertEquals(0, offMain { HealthApiService.fetchMotionData() }!!.records!!.size)
    }

    @Test
    fun aSportCollectedInTheSearchIsListedOnTheCollectTab() {
        val activity = addSport()
        activity.binding.llSearch.performClick()
        settle()
        val search = activity.supportFragmentManager.fragments.filterIsInstance<SportSearchFragment>().single()
        // Setting the text alone starts the search, and 瑜伽 must be the only match.
        search.binding.etExerciseDietSearchInput.setText("瑜伽")
        val list = search.binding.recyclerView
        assertTrue(waitFor { names(list) == listOf("瑜伽") })
        rows(list)[0].findViewById<View>(R.id.collect_iv).performClick()
        assertTrue(waitFor { ((list.adapter as BaseQuickAdapter<*, *>).data[0] as MotionRecord).isCollect == 1 })
        // The search is closed with its cancel button before switching the pager to the collect
        // tab, which must then list 瑜伽 only.
        search.binding.tvExerciseDietSearchCancel.performClick()
        settle()
        activity.binding.viewPager.currentItem = 1
        val page = activity.supportFragmentManager.fragments.filterIsInstance<SportCollectFragment>().single()
        assertTrue(waitFor { names(page.binding.recyclerView) == listOf("瑜伽") })
    }
}
