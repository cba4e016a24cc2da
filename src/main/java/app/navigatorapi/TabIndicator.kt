package app.navigatorapi

/** The mark under the selected tab of a [app.navigator.TabNavigator]; it follows the pager. */
interface TabIndicator {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
    fun onPageSelected(position: Int)
    fun onPageScrollStateChanged(state: Int)

    /** Where each title stands, in the navigator's content, once laid out. */
    fun onPositionDataProvide(positions: List<Position>)

    /** A title's bounds, and those of its text. */
    data class Position(
        val left: Int, val top: Int, val right: Int, val bottom: Int,
        val contentLeft: Int, val contentRight: Int,
    ) {
        val centerX: Int get() = (left + right) / 2
    }
}
