/*
 * Provides the base view holder for one tab. Subclasses draw it in onBindItem, while bind routes
 * clicks to the adapter, and isTabSelected asks the adapter for selection state.
 */
package com.obrato.tabbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import config.ConfigItem

abstract class TabHolder(view: View) : RecyclerView.ViewHolder(view) {
    constructor(parent: ViewGroup?, layoutRes: Int) : this(
        inflate(parent, layoutRes)
    )

    /**
     * Assigned by TabAdapter.onCreateViewHolder, before bind is called.
     */
    internal lateinit var tabAdapter: TabBar.TabAdapter
    abstract fun onBindItem(tab: ConfigItem)

    fun bind(tab: ConfigItem) {
        itemView.setOnClickListener {
            tabAdapter.onTabClicked(tab)
        }
        onBindItem(tab)
    }

    fun isTabSelected(tab: String): Boolean {
        return tabAdapter.isTabSelected(tab)
    }

    companion object {
        private fun inflate(parent: ViewGroup? = null, layoutRes: Int): View {
            // The parent must be non-null; the inflated view is not attached to it.
            return LayoutInflater.from(parent!!.getContext()).inflate(layoutRes, parent, false)
        }
    }
}
