/*
 * Builds a home screen with three tabs, each showing its own fragment. onCreate pairs three
 * fragments with three tab titles in a TabPagerAdapter on the view pager. It then links the
 * TabLayout to the pager, so tapping a tab and swiping between pages stay in step. The toolbar
 * comes from createToolbar.
 */
package com.obrato.children.ui.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.obrato.children.databinding.ChildrenReviewFragmentHomeBinding
import com.solroto.base.binding.BindingActivity
import com.solroto.base.binding.BindingFragment
import fragmentpager.TabPagerAdapter
import app.shadow.createToolbar

class ChildrenReviewHomeActivity: BindingActivity<ChildrenReviewFragmentHomeBinding>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Titles and fragments are matched by index, so both lists must keep the same length and
        // order.
        val tabs = mutableListOf("推荐", "精选", "书单")
        val fragments = mutableListOf<Fragment>()
        fragments.add(ChildrenFragmentOne())
        fragments.add(ChildrenFragmentTwo())
        fragments.add(ChildrenFragmentThree())
        binding.vp.adapter = TabPagerAdapter(supportFragmentManager,fragments,tabs)
        binding.tab.setupWithViewPager(binding.vp)
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun getAnchorView(): View {
        return createToolbar(this, iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()))
    }
}
