package com.obrato.hb.ui.home

import android.view.View
import app.health.RecipeApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obrato.hb.net.RecipeData
import com.obrato.hb.net.RecipeParams
import com.obrato.hb.ui.main.HBMainActivity
import app.analytics2.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.TestServer
import testsupport.offMain
import testsupport.settle
import testsupport.waitFor

/** Rankings (job J): the rank tab's list, and a rank opened from the course tab, headed by its name. */
@RunWith(RobolectricTestRunner::class)
class RankFoodActivityTest {
    @Before
    fun setUp() {
        TestServer.use()
        AppSettings.setSessionToken("home2kids-device") // as the start's device report sets it
    }

    private fun titles(adapter: Any?) = (adapter as BaseQuickAdapter<*, *>).data.map { (it as? RecipeData)?.title ?: it }

    private fun HBMainActivity.tapTab(index: Int) {
        binding.recyclerView.measure(0, 0)
        binding.recyclerView.layout(0, 0, 1080, 200)
        settle()
        binding.recyclerView.getChildAt(index).performClick()
        settle()
    }

    @Test
    fun ranksListTheDishesOfTheirTag() {
        offMain {
            RecipeApi.publishRecipe(RecipeParams(title = "红烧肉", tag = "热菜"))
            RecipeApi.publishRecipe(RecipeParams(title = "拍黄瓜", tag = "凉菜"))
            RecipeApi.publishRecipe(RecipeParams(title = "佛跳墙", tag = "会员"))
        }
        val main = Robolectric.buildActivity(HBMainActivity::class.java).setup().get()
        settle()
        main.tapTab(1)
        val rank = main.currentFragment as RankFragment
        assertTrue(waitFor { titles(rank.binding.recycler.adapter).contains("佛跳墙") })
        assertTrue("红烧肉" !in titles(rank.binding.recycler.adapter))

        main.tapTab(3)
        val course = main.currentFragment as CourseFragment
        course.binding.recaiTv.performClick()
        val open = shadowOf(main).nextStartedActivity
        assertEquals("热菜榜", open.getStringExtra("title"))
        val screen = Robolectric.buildActivity(RankFoodActivity::class.java, open).setup().get()
        assertTrue(waitFor { titles(screen.binding.recycler.adapter).size > 1 })
        val rows = titles(screen.binding.recycler.adapter)
        assertEquals("热菜榜", rows[0])
        assertTrue("红烧肉" in rows && "拍黄瓜" !in rows)
        assertEquals(View.VISIBLE, screen.binding.recycler.visibility)
    }
}
