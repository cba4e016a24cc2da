/*
 * Pager adapter whose page list is swapped as a whole: assigning pages notifies the pager, and
 * only the current fragment is resumed.
 */
package com.obrato.hb.ui.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class VpAdapter(val fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var pages: List<Pair<String, Fragment>> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment = pages[position].second
    override fun getItemId(position: Int): Long = System.identityHashCode(pages[position].second).toLong()
    /**
     * With POSITION_NONE and an id per fragment instance, each notify rebuilds every page, so new
     * fragments replace old ones at the same index.
     */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE
    override fun getPageTitle(position: Int): CharSequence {
        return pages[position].first
    }

}
