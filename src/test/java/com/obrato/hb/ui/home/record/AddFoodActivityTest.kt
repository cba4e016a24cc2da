/*
 * Exercises the add-food screen as the day record opens it, with a meal type and today's date, and
 * checks what the server stores after clock-in. Picks from the common, search, collect and custom
 * tabs go through an amount dialog and update the red-dot count and the meal's calorie total.
 * btnSignIn sends them and finishes with RESULT_OK, and each test then reads the day back from the
 * server for the opened meal slot. Quick add returns through QuickAddActivity's result, and custom
 * foods need membership. The controller is kept in a field so tearDown can end the screen after
 * each test.
 */
package com.obrato.hb.ui.home.record

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.health.HealthApiService
import app.health.UserManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obrato.hb.R
import com.obrato.hb.net.CustomFoodParam
import com.obrato.hb.net.FoodMarkItem
import com.obrato.hb.ui.home.record.RecordTestSupport.dialog
import com.obrato.hb.ui.home.record.RecordTestSupport.enterAmount
import com.obrato.hb.ui.home.record.RecordTestSupport.member
import com.obrato.hb.ui.home.record.RecordTestSupport.rows
import com.obrato.hb.ui.home.record.RecordTestSupport.signedInStart
import com.obrato.hb.ui.home.record.RecordTestSupport.today
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.obrato.hb.ui.main.deliverPicked
import com.obrato.hb.ui.my.VipActivity
import com.obrato.hb.ui.main.imageFile
import testsupport.offMain
import testsupport.settle
import testsupport.waitFor
import java.net.URL
import java.util.Locale

/** Add food and clock in: picks from the common tab, and quick adds, land in the meal the day record opened. */
@RunWith(RobolectricTestRunner::class)
class AddFoodActivityTest {
    @Before
    fun setUp() = signedInStart()

    /** The screen goes as the system ends it, dropping its picks. */
    @After
    fun tearDown() { screen.pause().stop().destroy() }

    /**
     * Set by addFood, which every test here calls, so tearDown can use it without checking
     * isInitialized.
     */
    private lateinit var screen: ActivityController<AddFoodActivity>

    /** The add-food screen as the day record opens it for a meal (food_type 1, 2, 3: breakfast, lunch, dinner). */
    private fun addFood(foodType: Int): AddFoodActivity {
        // food_type chooses the meal slot and food_time the day; today is also the date that meal
        // later queries.
        val intent = Intent(RuntimeEnvironment.getApplication(), AddFoodActivity::class.java)
            .putExtra("food_type", foodType).putExtra("food_time", today)
        screen = Robolectric.buildActivity(AddFoodActivity::class.java, intent).setup()
        return screen.get().also { settle() }
    }

    /**
     * Reads the day back from the server and requires exactly one diet entry for the slot; single
     * throws if it is missing or repeated.
     */
    private fun meal(slot: Int) = offMain { HealthApiService.fetchMotionDetail(today) }!!.dietInfos.single { it.recordTimeSlot == slot }

    @Test
    fun aFoodPickedOnTheCommonTabIsClockedInToTheMealItWasOpenedFor() {
        val activity = addFood(2)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<FoodNormalFragment>().single()
        assertTrue(waitFor { page.foodAdapter.data.isNotEmpty() })
        val food = page.foodAdapter.data[0] as FoodMarkItem
        // The first row tapped is the same item captured as food, so the stored entry can be
        // compared with it.
        rows(page.binding.recyclerView)[0].performClick()
        settle()
        enterAmount(dialog(activity.supportFragmentManager)!!, "200")
        settle()
        // The pick's calories scale from the food's own weight to the amount entered.
        val kcal = String.format(Locale.US, "%.2f", food.foodKal / food.foodWeight * 200).toDouble()
        // One pick so far, so the red dot reads 1, and the heading names lunch, the meal for
        // food_type 2.
        assertEquals("1", activity.binding.tvRedDot.text)
        assertEquals("午餐（${kcal}千卡）", activity.binding.tvDietTypeValue.text)

        activity.binding.btnSignIn.performClick()
        // The clock-in is awaited by the activity finishing before the result code and the server
        // are read.
        assertTrue(waitFor { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val lunch = meal(2).list.single()
        assertEquals(food.foodName to kcal, lunch.foodName to lunch.kal)
        assertEquals(200.0, lunch.quantity, 0.0)
    }

    @Test
    fun aQuickAddIsSavedAtTheChosenFullnessToTheMealItWasOpenedFor() {
        // Intake 2000 is set on the server and fetchFullUser loads it, so QuickAddActivity
        // computes its levels from 2000.
        offMain { HealthApiService.checkSportSync(2000) } // the recommended intake (setIntake)
        offMain { UserManager.fetchFullUser() }
        val add = addFood(3)
        add.binding.fastTv.performClick()
        // fastTv starts QuickAddActivity for a result and passes on the meal type it was opened
        // with.
        val open = shadowOf(add).nextStartedActivityForResult
        assertEquals(3, open.intent.getIntExtra("food_type", 0))
        val quick = Robolectric.buildActivity(QuickAddActivity::class.java, open.intent).setup().get()
        // Levels 10 down to 1, each the recommended intake × 0.4 × level / 8; level 8 comes selected.
        val levels = rows(quick.binding.recyclerView)
        // With intake 2000: 2000 × 0.4 × 8 / 8 = 800 and 2000 × 0.4 × 5 / 8 = 500; as levels run
        // 10 down to 1, level 8 sits at index 2 and level 5 at index 5.
        assertEquals("8分饱（约800千卡）", levels[2].findViewById<TextView>(R.id.tv_title).text)
        assertEquals("5分饱（约500千卡）", levels[5].findViewById<TextView>(R.id.tv_title).text)
        settle()
        levels[5].performClick()
        settle()
        quick.binding.saveTv.performClick()
        assertTrue(waitFor { quick.isFinishing })
        // The quick screen's result code and intent are handed back by hand with receiveResult,
        // and the add screen must then finish on its own.
        shadowOf(add).receiveResult(open.intent, shadowOf(quick).resultCode, shadowOf(quick).resultIntent)
        assertTrue(add.isFinishing)
        val dinner = meal(3).list.single()
        // The quick add is stored under the level's name with the level's calories, and its
        // recordType equals the food_type 3 passed in.
        assertEquals("5分饱" to 500.0, dinner.foodName to dinner.kal)
        assertEquals(3, dinner.recordType)
    }

    @Test
    fun aSearchListsTheFoodsWhoseNameHoldsTheText() {
        val activity = addFood(1)
        activity.binding.llSearch.performClick()
        settle()
        val search = activity.supportFragmentManager.fragments.filterIsInstance<HealthDietSearchFragment>().single()
        // Setting the text alone starts the search; no button is tapped.
        search.binding.etExerciseDietSearchInput.setText("鸡")
        val found = { (search.binding.recyclerView.adapter as BaseQuickAdapter<*, *>).data.map { (it as FoodMarkItem).foodName } }
        assertTrue(waitFor { found().isNotEmpty() })
        // Every result must contain the text, and the seed's 鸡蛋 must be among them.
        assertTrue(found().all { "鸡" in it } && "鸡蛋" in found())
    }

    @Test
    fun aFoodCollectedOnTheCommonTabIsListedOnTheCollectTab() {
        val activity = addFood(1)
        val common = activity.supportFragmentManager.fragments.filterIsInstance<FoodNormalFragment>().single()
        assertTrue(waitFor { common.foodAdapter.data.isNotEmpty() })
        val food = common.foodAdapter.data[0] as FoodMarkItem
        // collect_iv marks the first food collected on the server; the row's isCollect turns 1
        // once the call returns.
        rows(common.binding.recyclerView)[0].findViewById<View>(R.id.collect_iv).performClick()
        assertTrue(waitFor { (common.foodAdapter.data[0] as FoodMarkItem).isCollect == 1 })
        // Pager index 1 is the collect tab, which must then list exactly the one food collected.
        activity.binding.viewPager.currentItem = 1
        val page = activity.supportFragmentManager.fragments.filterIsInstance<FoodCollectFragment>().single()
        val collected = { (page.binding.recyclerView.adapter as BaseQuickAdapter<*, *>).data.map { (it as FoodMarkItem).foodName } }
        assertTrue(waitFor { collected() == listOf(food.foodName) })
    }

    @Test
    fun aCustomFoodMadeOnTheCustomTabIsListedThereAndClockedIn() {
        // member() comes first because the custom tab sends a non-member to VIP, as the last test
        // shows.
        member()
        val activity = addFood(1)
        activity.binding.viewPager.currentItem = 2
        settle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<FoodCustomFragment>().single()
        page.binding.addLL.performClick()
        // CustomFoodActivity is built from the intent that addLL started.
        val custom = Robolectric.buildActivity(CustomFoodActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        custom.binding.ivTakePhoto.performClick()
        // Answers the photo pick that ivTakePhoto began with the test image salad.png.
        deliverPicked(imageFile("salad.png"))
        with(custom.binding) {
            edDietName.setText("自制沙拉"); edDietUnit.setText("克"); edDietNum.setText("300"); edDietCalorie.setText("240")
            saveTv.performClick()
        }
        assertTrue(waitFor { custom.isFinishing })
        assertEquals("「自制沙拉」已添加到自定义列表", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.ilI丨丨L).text)
        screen.pause().resume() // back on the tab, which reloads on resume
        val list = page.binding.recyclerView
        assertTrue(waitFor { (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as FoodMarkItem).foodName } == listOf("自制沙拉") })
        // The picked picture is stored by the server and listed by its address
        assertTrue(URL((list.adapter as BaseQuickAdapter<*, *>).data.map { it as FoodMarkItem }.single().foodImg).readBytes().isNotEmpty())
        rows(list)[0].performClick()
        settle()
        enterAmount(dialog(activity.supportFragmentManager)!!, "150")
        settle()
        activity.binding.btnSignIn.performClick()
        assertTrue(waitFor { activity.isFinishing })
        val breakfast = meal(1).list.single()
        // 240 kcal per 300 entered as 150: 240 / 300 × 150 = 120 kcal, stored with quantity 150.
        assertEquals(Triple("自制沙拉", 120.0, 150.0), Triple(breakfast.foodName, breakfast.kal, breakfast.quantity))
    }

    @Test
    fun aCustomFoodDeletedOnTheCustomTabLeavesTheListAndTheServer() {
        member()
        // Saved straight through the API, so the tab is filled from the server and only the delete
        // runs on screen.
        offMain { HealthApiService.saveCustomFood(CustomFoodParam("自制沙拉", "克", 300, 240, "")) }
        val activity = addFood(1)
        activity.binding.viewPager.currentItem = 2
        val list = activity.supportFragmentManager.fragments.filterIsInstance<FoodCustomFragment>().single().binding.recyclerView
        assertTrue(waitFor { (list.adapter as BaseQuickAdapter<*, *>).data.size == 1 })
        rows(list)[0].findViewById<View>(R.id.delete_iv).performClick()
        assertTrue(waitFor { (list.adapter as BaseQuickAdapter<*, *>).data.isEmpty() })
        // The custom foods come back in fetchDefaultFoodMark's records; zero shows the server
        // dropped the deleted one.
        assertEquals(0, offMain { HealthApiService.fetchDefaultFoodMark() }!!.records!!.size)
    }

    @Test
    fun theCustomTabAsksANonMemberForVip() {
        offMain { UserManager.fetchFullUser() } // this device's user, as the start fetches it
        val activity = addFood(1)
        activity.binding.viewPager.currentItem = 2
        // Selecting tab 2 as a non-member starts VipActivity, and the pager must be sent back to
        // tab 0.
        assertEquals(VipActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(0, activity.binding.viewPager.currentItem)
    }
}
