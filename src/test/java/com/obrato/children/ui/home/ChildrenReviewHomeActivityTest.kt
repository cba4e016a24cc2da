/*
 * Builds the review reading home and reads back its three tab titles in order. It then taps a view
 * in its one ChildrenFragmentOne to check that the reading screen is the next activity started.
 */
package com.obrato.children.ui.home

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.settle

/** The review reading home: its three tabs, and a fixed book button opening the reading screen. */
@RunWith(RobolectricTestRunner::class)
class ChildrenReviewHomeActivityTest {
    @Test
    fun theTabsShowAndABookButtonOpensTheReadingScreen() {
        val home = Robolectric.buildActivity(ChildrenReviewHomeActivity::class.java).setup().get()
        settle()
        assertEquals(listOf("推荐", "精选", "书单"), (0 until home.binding.tab.tabCount).map { home.binding.tab.getTabAt(it)!!.text.toString() })
        // single() also asserts that exactly one such fragment is attached once the home has
        // settled.
        val books = home.supportFragmentManager.fragments.filterIsInstance<ChildrenFragmentOne>().single()
        books.binding.viewLL1.performClick()
        assertEquals(ChildrenReadingActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
