package com.obrato.hb.ui.main

import androidx.fragment.app.Fragment
import config.ConfigItem

class TabItem(
    override val key: String,
    val label: String,
    val normalIcon: Int,
    val selectedIcon: Int? = null,
    val fragmentClass: Class<out Fragment>,
    val normalColor: Int = 0xFF666666.toInt(),
    val selectedColor: Int = 0xFF333333.toInt(),
    var hasBadge:Boolean=false,
    val isDefault: Boolean = false
):ConfigItem {
    // The start tab is drawn selected until another tab is picked
    var selected: Boolean = isDefault
}
