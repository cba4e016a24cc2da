/*
 * Describes one tab as a config item: key, title, colors, optional icon and the fragment class to
 * create.
 */
package app.tabs

import androidx.fragment.app.Fragment
import com.obrato.common_app.BaseApplication
import com.obrato.common_app.R
import config.ConfigItem

/**
 * Omitting backgroundColor reads a color resource through BaseApplication.instance, so
 * construction needs that instance.
 */
data class TabItem(
    override val key: String,
    val title: String,
    val textColor: Int,
    val iconRes: Int?,
    val fragmentClass: Class<out Fragment>,
    val weight: Int = -6507599,
    val backgroundColor: Int = androidx.core.content.ContextCompat.getColor(BaseApplication.instance, R.color.colorSecond)
) : ConfigItem
