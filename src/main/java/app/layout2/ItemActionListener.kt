package app.layout2

import android.app.Activity
import android.view.View

/**
 * Places an activity's anchor view (its toolbar) over or above the content, [topMargin] below the top.
 */
interface ItemActionListener {
    fun insertView(activity: Activity, view: View?, topMargin: Int)

    companion object {
        /** Puts the view above the content, pushing it down. */
        @JvmField
        val Default: ItemActionListener = TopMarginPlacement()
    }
}
