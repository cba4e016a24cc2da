package app.loading

import android.os.Bundle

data class RestoreState(
    val positionIndex: Int,
    val offset: Int,
    val total: Int,
    val isLoaded: Boolean = false,
    val isRefreshing: Boolean = false,
    val isEmpty: Boolean = false,
    val extras: Bundle = Bundle()
) : PageResponse {

    override fun pageIndex(): Int = positionIndex

    override fun pageOffset(): Int = offset

    override fun pageTotal(): Int = total

    override fun loaded(): Boolean = isLoaded

    override fun refreshing(): Boolean = isRefreshing

    override fun empty(): Boolean = isEmpty

    override fun arguments(): Bundle = extras
}
