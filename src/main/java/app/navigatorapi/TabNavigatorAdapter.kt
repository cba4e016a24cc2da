package app.navigatorapi

import android.content.Context

/** Supplies a [app.navigator.TabNavigator] with its titles and its indicator. */
abstract class TabNavigatorAdapter {
    abstract fun getCount(): Int
    abstract fun getTitleView(context: Context, index: Int): TabTitleView
    open fun getIndicator(context: Context): TabIndicator? = null
}
