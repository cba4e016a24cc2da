package app.navigatorapi

/** A tab title of a [app.navigator.TabNavigator]; told how selected it is as the pager moves. */
interface TabTitleView {
    fun onSelected(position: Int, toPosition: Int)
    fun onUnselected(position: Int, toPosition: Int)
    fun onSelectedOffset(position: Int, toPosition: Int, offset: Float, isLeftToRight: Boolean)
    fun onUnselectedOffset(position: Int, toPosition: Int, offset: Float, isLeftToRight: Boolean)
}
