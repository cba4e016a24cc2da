/*
 * Drives the rankings against the test server. Two dishes are published under different tags, and
 * a member opens the main screen on the rank tab. That tab's list must hold only the seed's VIP
 * dish, and a tap on it must start the recipe detail with that dish's id. Then the course tab's 热菜
 * entry must start RankFoodActivity titled 热菜榜. That screen's list must start with the title as a
 * header row, followed by only the 热菜 dishes, numbered from NO.1.
 */
package com.obrato.hb.ui.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.health.RecipeApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obrato.hb.R
import com.obrato.hb.net.RecipeData
import com.obrato.hb.net.RecipeParams
import com.obrato.hb.ui.home.record.RecordTestSupport
import com.obrato.hb.ui.main.HBMainActivity
import com.obrato.hb.ui.my.layOut
import com.obrato.hb.ui.my.rows
import com.obrato.hb.ui.my.tap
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

/** Rankings: the rank tab's list (会员榜) opening a dish, and a rank opened from the course tab, headed by its name. */
@RunWith(RobolectricTestRunner::class)
class RankFoodActivityTest {
    @Before
    fun setUp() {
        TestServer.use()
    }

    /**
     * Maps each row to its title when it is a RecipeData and keeps any other row, such as the
     * header string, as itself, so headers and dish titles compare in one list.
     */
    private fun titles(adapter: Any?) = (adapter as BaseQuickAdapter<*, *>).data.map { (it as? RecipeData)?.title ?: it }

    private fun HBMainActivity.tapTab(index: Int) {
        // The tab bar is measured and laid out by hand so its children exist before getChildAt;
        // index 1 must be the rank tab and 3 the course tab, as the casts after each call require.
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
        }
        RecordTestSupport.member()
        val main = Robolectric.buildActivity(HBMainActivity::class.java).setup().get()
        settle()
        main.tapTab(1)
        // 会员榜 lists the seed's dish that needs VIP, and a member's tap opens its detail
        val rank = main.currentFragment as RankFragment
        assertTrue(waitFor { titles(rank.binding.recycler.adapter) == listOf("清蒸鳜鱼") })
        layOut(rank.binding.recycler)
        tap(rank.binding.recycler.getChildAt(0))
        var detail: Intent? = null
        assertTrue(waitFor { shadowOf(main).nextStartedActivity?.also { detail = it } != null })
        assertEquals(RecommendDetailActivity::class.java.name, detail!!.component?.className)
        // getIntExtra falls back to 0, so an intent without foodId fails this check unless the
        // dish id itself is 0.
        assertEquals((rows(rank.binding.recycler).single() as RecipeData).id, detail!!.getIntExtra("foodId", 0))

        main.tapTab(3)
        val course = main.currentFragment as CourseFragment
        course.binding.recaiTv.performClick()
        val open = shadowOf(main).nextStartedActivity
        assertEquals("热菜榜", open.getStringExtra("title"))
        val screen = Robolectric.buildActivity(RankFoodActivity::class.java, open).setup().get()
        // More than one row is awaited because the header row alone gives a size of 1 before the
        // dishes arrive.
        assertTrue(waitFor { titles(screen.binding.recycler.adapter).size > 1 })
        val rows = titles(screen.binding.recycler.adapter)
        assertEquals("热菜榜", rows[0])
        // 红烧肉 was published as 热菜 and 拍黄瓜 as 凉菜, so only the first may appear in this tag's rank.
        assertTrue("红烧肉" in rows && "拍黄瓜" !in rows)
        assertEquals(View.VISIBLE, screen.binding.recycler.visibility)
        // The dishes are numbered from NO.1, below the header row
        layOut(screen.binding.recycler)
        assertEquals("NO.1", screen.binding.recycler.getChildAt(1).findViewById<TextView>(R.id.number_tv).text.toString())
    }
}
