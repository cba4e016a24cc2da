/*
 * Stores a page position, offset, total and load flags plus an extras Bundle, and answers
 * PageResponse queries directly from these fields.
 */
package app.loading

import android.os.Bundle

/**
 * Unless one is passed in, extras is a new empty Bundle for each instance, so arguments() never
 * returns null.
 */
data class RestoreState(
    val positionIndex: Int,
    val offset: Int,
    val total: Int,
    val isLoaded: Boolean = false,
    override val isRefresh: Boolean = false,
    override val showLoading: Boolean = false,
    val extras: Bundle = Bundle()
) : PageResponse {

    override fun pageIndex(): Int = positionIndex

    override fun pageOffset(): Int = offset

    override fun pageTotal(): Int = total

    override fun loaded(): Boolean = isLoaded

    override fun refreshing(): Boolean = isRefresh

    override fun empty(): Boolean = showLoading

    override fun arguments(): Bundle = extras
}
