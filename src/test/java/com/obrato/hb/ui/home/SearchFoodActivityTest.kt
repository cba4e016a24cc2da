/*
 * Checks recipe search against the test server and the stored keyword history. The first test
 * publishes a dish and searches part of its title through the input and the cancel button. It then
 * searches a keyword with no match, expecting the no-result view and both keywords in the history,
 * newest first. A second screen must show the same history until the clear button empties both the
 * view and the store. The second test works on FoodSearchHistoryStore directly and checks its cap,
 * order and handling of repeats.
 */
package com.obrato.hb.ui.home

import android.view.View
import android.widget.TextView
import app.health.FoodSearchHistoryStore
import app.health.RecipeApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obrato.hb.net.RecipeData
import com.obrato.hb.net.RecipeParams
import app.analytics2.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.TestServer
import testsupport.offMain
import testsupport.settle
import testsupport.waitFor

/** Recipe search: dishes found by title, and the search history kept across visits. */
@RunWith(RobolectricTestRunner::class)
class SearchFoodActivityTest {
    @Before
    fun setUp() {
        TestServer.use()
        AppSettings.setSessionToken("home2kids-device") // as the start's device report sets it
        // The history is stored across screens, so it is cleared before each test to start counts
        // and order from empty.
        FoodSearchHistoryStore.clearHistory()
    }

    // Not made visible: a layout pass throws, as StatusBarHolder's status-bar dimension name is a hidden string
    private fun open() = Robolectric.buildActivity(SearchFoodActivity::class.java).create().start().resume().get().also { settle() }

    private fun SearchFoodActivity.search(keyword: String) {
        binding.etExerciseDietSearchInput.setText(keyword)
        Thread.sleep(550) // taps on one view are debounced for 500 ms
        // The search is started by a click on tvExerciseDietSearchCancel once the text is set, not
        // by a keyboard action.
        binding.tvExerciseDietSearchCancel.performClick()
        settle()
    }

    private fun SearchFoodActivity.titles() = (binding.recyclerView.adapter as BaseQuickAdapter<*, *>).data.map { (it as RecipeData).title }

    private fun SearchFoodActivity.history() = (0 until binding.historyContainer.childCount)
        .map { binding.historyContainer.getChildAt(it) }.filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun searchingByTitleListsTheDishesAndRemembersTheKeyword() {
        offMain { RecipeApi.publishRecipe(RecipeParams(title = "番茄炒蛋", intro = "家常")) }
        val screen = open()
        // Before any search the server's ten hot keywords are listed, and the history stays hidden
        // while it is empty.
        assertEquals(10, screen.binding.hotRv.adapter!!.itemCount)
        assertEquals(View.GONE, screen.binding.historyContainer.visibility)

        screen.search("番茄")
        assertTrue(waitFor { "番茄炒蛋" in screen.titles() })
        assertTrue(screen.titles().all { it.contains("番茄") } && screen.binding.recyclerView.visibility == View.VISIBLE)
        screen.search("没有这道菜")
        assertTrue(waitFor { screen.binding.llFoodSearchNoResult.visibility == View.VISIBLE })
        // Newest first: 没有这道菜 was searched after 番茄, and a search with no results is still
        // remembered.
        assertEquals(listOf("没有这道菜", "番茄"), screen.history())

        // The history is there on the next visit, until it is cleared
        val again = open()
        assertEquals(listOf("没有这道菜", "番茄"), again.history())
        again.binding.ivClearHistory.performClick()
        settle()
        assertEquals(View.GONE, again.binding.historyContainer.visibility)
        assertEquals(emptyList<String>(), FoodSearchHistoryStore.getHistory())
    }

    @Test
    fun historyKeepsTenKeywordsNewestFirstWithoutRepeats() {
        (1..11).forEach { FoodSearchHistoryStore.addHistory("菜$it") }
        // After 菜1 to 菜11 the cap of ten has dropped 菜1; adding 菜5 again moves it to the front
        // without adding a second entry, so the list starts 菜5, 菜11, 菜10.
        FoodSearchHistoryStore.addHistory("菜5")
        val history = FoodSearchHistoryStore.getHistory()
        assertEquals(10, history.size)
        assertEquals(listOf("菜5", "菜11", "菜10"), history.take(3))
        assertTrue("菜1" !in history && history.count { it == "菜5" } == 1)
    }
}
