/*
 * Binds one tab's label, icon and color from a TabItem, based on whether its key is the selected
 * tab. Tabs without a separate selected icon keep the normal icon and show their state by tinting
 * it, while tabs with one swap icons without a tint.
 */
package com.obrato.hb.ui.main

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.obrato.hb.R
import com.obrato.tabbar.TabHolder
import config.ConfigItem

class NormalTabHolder(parent: ViewGroup) : TabHolder(parent, R.layout.item_tab_normal) {

    private val tabLabel: TextView = itemView.findViewById(R.id.tab_label)

    override fun onBindItem(item: ConfigItem) {
        // Throws ClassCastException if the bound item is not a TabItem.
        val tab =
            item as TabItem
        val isSelected = isTabSelected(tab.key)
        val activeColor = if (isSelected) tab.selectedColor else tab.normalColor
        if (tab.selectedIcon == null) {
            tabLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                tab.normalIcon,
                0,
                0
            )
            // With TabItem's defaults, a selected tab is tinted 0xFF333333 and an unselected one
            // 0xFF666666.
            TextViewCompat.setCompoundDrawableTintList(
                tabLabel,
                ColorStateList.valueOf(activeColor)
            )
        } else {
            val activeIcon = if (isSelected) tab.selectedIcon else tab.normalIcon
            tabLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                activeIcon,
                0,
                0
            )
        }
        if (tab.key=="tab_earn"){
            // The icon is the label's top compound drawable, so hiding the label hides the icon
            // too.
            tabLabel.visibility=View.GONE
        }else{
            tabLabel.visibility=View.VISIBLE
        }
        tabLabel.text = tab.label
        tabLabel.setTextColor(activeColor)
    }
}
