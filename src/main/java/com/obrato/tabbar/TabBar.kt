/*
 * Shows a row of tabs as a RecyclerView and hands each tab's selection to a TabFragmentManager.
 * `setup` must run before `setTabs`. `setTabs` replaces the tab list, removes departed tabs from
 * the switcher, rebinds, and then selects a tab. A click travels from the holder to
 * `TabAdapter.onTabClicked`, then to `selectTab`, which fires either the reselect listener or
 * `changeTab`.
 */
package com.obrato.tabbar

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import codec.CipherFacade
import config.ConfigItem
import tabsupport.TabFragmentManager

class TabBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = androidx.recyclerview.R.attr.recyclerViewStyle
) : RecyclerView(context, attrs, defStyle) {

    private lateinit var fragmentSwitcher: TabFragmentManager
    /**
     * Set only by setup, which also assigns both lateinit fields, so a true value means they are
     * ready.
     */
    private var configured = false
    private lateinit var holderFactory: (ViewGroup) -> TabHolder
    private val tabs = mutableListOf<ConfigItem>()
    private val tabAdapter = TabAdapter()

    var onTabChangeListener: ((String) -> Unit)? = null
    var onTabReSelectListener: ((String) -> Unit)? = null
    var onTabClickListener: ((String) -> Unit)? = null

    fun setup(
        fm: FragmentManager,
        containerId: Int,
        holderFactory: (ViewGroup) -> TabHolder,
        packageProvider: (String) -> Fragment
    ) {
        this.holderFactory = holderFactory
        fragmentSwitcher = TabFragmentManager(fm, containerId, packageProvider)
        configured = true
    }

    fun setTabs(tabs: List<ConfigItem>, refresh: Boolean, selectTab: String) {
        // Throws here so that an unconfigured bar fails before the lateinit fragmentSwitcher is
        // touched.
        if (!configured) {
            throw IllegalArgumentException(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
        }
        // Tabs that stay are only dropped from the fragment switcher when a refresh is requested
        for (item in this.tabs) {
            // Membership uses ConfigItem equality, so an old item with no equal in the new list is
            // always removed from the switcher.
            if (tabs.contains(item)) {
                if (refresh) fragmentSwitcher.removeTab(item.key)
                continue
            }
            fragmentSwitcher.removeTab(item.key)
        }
        this.tabs.clear()
        this.tabs.addAll(tabs)
        // The span count equals the tab count, so the tabs share one row with one column each; for
        // example, 4 tabs give 4 equal columns.
        layoutManager = GridLayoutManager(context, tabs.size)
        adapter = tabAdapter
        tabAdapter.notifyDataSetChanged()
        // Posting defers selection until after the work already queued on the view's thread.
        post { this.selectTab(selectTab) }
    }

    fun getSelectedTab(): String? = fragmentSwitcher.selectedTab
    fun getCurrentFragment(): Fragment? = fragmentSwitcher.currentFragment()

    fun selectTab(tab: String, args: Bundle? = null) {
        // Choosing the tab that is already selected only fires the reselect listener, with no
        // switch and no change callback.
        if (getSelectedTab() == tab) {
            notifyTabReSelected(tab)
        } else {
            changeTab(tab, args)
        }
    }

    fun changeTab(tab: String, args: Bundle?) {
        fragmentSwitcher.switchTo(tab, tabs.map { it.key }, args)
        // Rebinds every holder so that each one re-reads its selection state through
        // isTabSelected.
        tabAdapter.notifyDataSetChanged()
        onTabChangeListener?.invoke(tab)
    }

    internal fun notifyTabReSelected(tab: String) {
        onTabReSelectListener?.invoke(tab)
    }

    fun refreshTabs() {
        tabAdapter.notifyDataSetChanged()
    }

    inner class TabAdapter : Adapter<TabHolder>() {
        override fun getItemCount(): Int = tabs.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabHolder {
            // Gives each new holder its adapter back-reference, which bind and isTabSelected need
            // before first use.
            return holderFactory(parent).apply { tabAdapter = this@TabAdapter }
        }
        override fun onBindViewHolder(holder: TabHolder, position: Int) {
            holder.bind(tabs[position])
        }
        internal fun onTabClicked(tab: ConfigItem) {
            // The click listener runs before selectTab, so during it getSelectedTab still returns
            // the previous tab.
            onTabClickListener?.invoke(tab.key)
            selectTab(tab.key)
        }
        internal fun isTabSelected(tab: String): Boolean = getSelectedTab() == tab
    }
}
