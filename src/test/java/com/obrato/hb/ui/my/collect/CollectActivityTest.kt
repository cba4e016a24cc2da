/*
 * Each test signs in one WeChat user to publish a recipe, then signs in a second user so that
 * someone other than the cook owns the collection. The first test collects through RecipeApi and
 * opens the collection screen on its first tab. It then uncollects through the edit fragment and
 * checks that both the server list and the tab go empty. The second test collects from the
 * recipe's own page and expects the recipe under the lessons tab and, since the page was opened,
 * under history.
 */
package com.obrato.hb.ui.my.collect

import android.content.Intent
import android.view.View
import app.health.RecipeApi
import com.obrato.hb.R
import com.obrato.hb.net.RecipeData
import com.obrato.hb.ui.home.RecommendDetailActivity
import com.obrato.hb.ui.my.layOut
import testsupport.offMain
import com.obrato.hb.ui.my.publishDish
import com.obrato.hb.ui.my.rows
import com.obrato.hb.ui.my.signedInByWechat
import com.obrato.hb.ui.my.tap
import com.obrato.hb.ui.my.useServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.waitFor

/** Collections: a collected recipe is listed under 所有菜谱 and 课程, a browsed one under 浏览历史, and the edit screen uncollects. */
@RunWith(RobolectricTestRunner::class)
class CollectActivityTest {
    @Before
    fun setUp() {
        useServer()
    }

    @Test
    fun aCollectedRecipeIsListedAndTheEditScreenUncollectsIt() {
        signedInByWechat()
        val dish = publishDish("糖醋排骨")
        // A second sign-in, so a different user collects the dish.
        signedInByWechat()
        assertEquals(true, offMain { RecipeApi.collectDish(1, dish) }) // collected from the recipe's page
        val app = RuntimeEnvironment.getApplication()
        val collect = Robolectric.buildActivity(CollectActivity::class.java,
            Intent(app, CollectActivity::class.java).putExtra("index", 0)).setup().get()
        // tabFragments pairs each tab with its fragment; the cast fails if tab 0 holds another
        // type.
        val all = collect.tabFragments[0].second as AllCollectFragment
        assertTrue(waitFor { all.collectList.isNotEmpty() })
        assertEquals(listOf("糖醋排骨"), all.collectList.map { it.title })

        tap(collect.binding.editIv)
        testsupport.settle()
        val edit = collect.supportFragmentManager.fragments.filterIsInstance<CollectDeleteFragment>().single()
        // The edit list must be laid out before its first row exists to be tapped.
        layOut(edit.binding.recycler)
        tap(edit.binding.recycler.getChildAt(0).findViewById<View>(R.id.check_iv))
        // Ticking the row's check mark marks its item selected, and the delete button acts on
        // selected items.
        assertTrue((rows(edit.binding.recycler).single() as RecipeData).isSelect)
        tap(edit.binding.deleteTv)
        // The edit fragment removes itself once the delete has gone through.
        assertTrue(waitFor { collect.supportFragmentManager.fragments.none { it is CollectDeleteFragment } })
        assertEquals(emptyList<Any>(), offMain { RecipeApi.getCollectList(1, 20) })
        // The all tab's own list must empty as well, not only the server's.
        assertTrue(waitFor { all.collectList.isEmpty() })
    }

    @Test
    fun aRecipeCollectedOnItsPageIsListedUnderLessonsAndBrowsingHistory() {
        signedInByWechat()
        val dish = publishDish("红烧肉")
        signedInByWechat()
        val app = RuntimeEnvironment.getApplication()
        val detail = Robolectric.buildActivity(RecommendDetailActivity::class.java,
            Intent(app, RecommendDetailActivity::class.java).putExtra("foodId", dish)).setup().get()
        assertTrue(waitFor { detail.binding.nameTv.text == "红烧肉" })
        tap(detail.binding.collectTv)
        // Waits until the page's own recipe reflects the collect before the collection screen is
        // opened.
        assertTrue(waitFor { detail.recipe?.isCollect == 1 })

        val collect = Robolectric.buildActivity(CollectActivity::class.java,
            Intent(app, CollectActivity::class.java).putExtra("index", 1)).setup().get()
        val lesson = collect.tabFragments[1].second as LessonFragment
        assertTrue(waitFor { lesson.recipes.isNotEmpty() })
        assertEquals(listOf("红烧肉"), lesson.recipes.map { it.title })
        // History needs no collect: opening the detail page above is what puts the recipe here.
        val history = collect.tabFragments[2].second as HistoryFragment
        assertTrue(waitFor { rows(history.binding.recycler).isNotEmpty() })
        assertEquals(listOf("红烧肉"), rows(history.binding.recycler).map { (it as RecipeData).title })
    }
}
