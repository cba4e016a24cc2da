/*
 * Supplies a fixed list of prebuilt fragments to a ViewPager2, one page per list entry. The page
 * count is the list size, and each position maps straight to the fragment at that index.
 */
package com.obrato.hb.ui.home.cook

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeFragmentPager(
    fragmentActivity: FragmentActivity,
    val fragments: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Keep every page's view cached so pages are not recreated when swiping
        recyclerView.setItemViewCacheSize(fragments.size)
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the list's existing instance rather than a new one, so position must lie between
        // 0 and fragments.size - 1.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
