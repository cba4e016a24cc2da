package com.obrato.hb.ui.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.health.RecipeApi
import com.chad.library.adapter.base.BaseBinderAdapter
import com.obrato.hb.R
import com.obrato.hb.net.ItemShareData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import recipe.store.RecipeStore
import testsupport.TestServer
import testsupport.settle
import testsupport.waitFor

/** Recipe detail: the recipe, its works, collect, follow and likes against the server, and the browsing history. */
@RunWith(RobolectricTestRunner::class)
class RecommendDetailActivityTest {
    @Before
    fun server() {
        TestServer.use()
    }

    /** The row the list shows at [position], bound by its own adapter. */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.row(position: Int): View {
        val rows = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return rows.createViewHolder(this, rows.getItemViewType(position)).also { rows.bindViewHolder(it, position); settle() }.itemView
    }

    @Test
    fun detailShowsTheRecipeAndItsWorksAndStoresCollectFollowAndLikes() {
        val recipes = offMain { RecipeApi.getRecommendRecipes(1, 50) }
        val recipe = recipes.first { it.title == "番茄炒鸡蛋" }
        val intent = Intent(RuntimeEnvironment.getApplication(), RecommendDetailActivity::class.java).putExtra("foodId", recipe.id)
        val activity = Robolectric.buildActivity(RecommendDetailActivity::class.java, intent).setup().get()
        val b = activity.binding
        assertTrue(waitFor { b.nameTv.text == "番茄炒鸡蛋" })
        assertEquals("厨房小白", b.nikeTv.text.toString())
        assertEquals(3, b.recyclerPeiLiao.adapter!!.itemCount)
        assertEquals(3, b.recyclerStep.adapter!!.itemCount)
        assertEquals("番茄", b.recyclerPeiLiao.row(0).findViewById<TextView>(R.id.name_tv).text.toString())
        assertEquals("1", b.zuoyeNum.text.toString())
        // seen recipes are kept first in the browsing history
        assertEquals(recipe.id, RecipeStore.getIdList().first())
        assertEquals("番茄炒鸡蛋", RecipeStore.getRecipe(recipe.id)?.title)

        val collects = recipe.collectNum
        settle()
        b.collectTv.performClick()
        assertTrue(waitFor { activity.recipe?.isCollect == 1 })
        assertEquals("${collects + 1}", b.collectTv.text.toString())
        Thread.sleep(500) // taps on one view are debounced against the wall clock
        b.collectTv.performClick()
        assertTrue(waitFor { activity.recipe?.isCollect == 0 })

        settle()
        b.guanzhuTv.performClick()
        assertTrue(waitFor { b.guanzhuTv.text == "已关注" })
        assertEquals(1, activity.recipe?.isFollow)

        val work = (b.recyclerZuoye.adapter as BaseBinderAdapter).data[0] as ItemShareData
        b.recyclerZuoye.row(0).findViewById<View>(R.id.dianzan_tv).performClick()
        assertTrue(waitFor { work.isLike })
        assertTrue(offMain { RecipeApi.getShareList(1, 50, recipe.id) }.single().isLike)
        // a second tap on the liked work doesn't count it again
        val likes = work.likesCount
        Thread.sleep(550)
        b.recyclerZuoye.row(0).findViewById<View>(R.id.dianzan_tv).performClick()
        assertFalse(waitFor(2) { work.likesCount != likes })
    }
}

/** Calls the app's API off the main thread, as its screens do, while the main looper and its clock go on. */
internal fun <T> offMain(block: suspend () -> T): T {
    var result: Result<T>? = null
    kotlin.concurrent.thread { result = runCatching { kotlinx.coroutines.runBlocking { block() } } }
    repeat(600) { if (result == null) testsupport.settle() }
    return result!!.getOrThrow()
}
