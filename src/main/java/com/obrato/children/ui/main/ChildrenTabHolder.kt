/*
 * Draws one tab cell. onBindItem checks isTabSelected on the item's key and uses that result to
 * pick selectedColor or normalColor. It then shows the title and a top icon in that color.
 */
package com.obrato.children.ui.main

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.obrato.children.R
import com.obrato.tabbar.TabHolder
import config.ConfigItem
import app.tabs2.TabItem

class ChildrenTabHolder(parent: ViewGroup) : TabHolder(parent, R.layout.children_item_tab) {
    val titleView: TextView = itemView.findViewById(R.id.tv_tab)

    override fun onBindItem(item: ConfigItem) {
        // This cast throws ClassCastException for any ConfigItem that is not a TabItem.
        item as TabItem
        val selected = isTabSelected(item.key)
        val color = if (selected) item.selectedColor else item.normalColor
        val labelRes = item.labelRes
        if (labelRes == null) {
            // No separate selected icon: tint the normal icon with the state color
            titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, item.iconRes, 0, 0)
            TextViewCompat.setCompoundDrawableTintList(
                titleView,
                ColorStateList.valueOf(color)
            )
        } else {
            // When labelRes is set, selection is shown by swapping the top drawable to labelRes
            // instead of by a tint.
            titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                if (selected) labelRes else item.iconRes,
                0,
                0
            )
        }
        titleView.text = item.title
        // The text color follows the same selected/normal choice in both branches.
        titleView.setTextColor(color)
    }
}
