/*
 * Hosts the tab bar. onCreate wires it to the fragment manager, the R.id.container view, a
 * ChildrenTabHolder per tab and TabRegistry's fragment factory. onResume then fills the tabs.
 */
package com.obrato.children.ui.main

import android.os.Bundle
import android.view.View
import com.obrato.children.R
import com.obrato.children.databinding.ChildrenActivityMainBinding
import com.solroto.base.binding.BindingActivity
import ralvaTor.getFragmentManager
import app.tabs2.TabRegistry

class ChildrenMainActivity : BindingActivity<ChildrenActivityMainBinding>() {

    val tabs by lazy { TabRegistry.items }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tabBar.setup(
            getFragmentManager(this),
            R.id.container,
            { ChildrenTabHolder(it) },
            { tag -> TabRegistry.createFragment(tag) }
        )
        // tabs is lazy, so TabRegistry.items is first read here. A registry with one tab or none
        // hides the bar.
        binding.tabBar.visibility = if (tabs.size > 1) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        // setTabs runs only while tabBar has no adapter, passing TabRegistry.defaultTag.
        if (binding.tabBar.adapter == null) {
            binding.tabBar.setTabs(tabs, true, TabRegistry.defaultTag)
        }
    }


}
