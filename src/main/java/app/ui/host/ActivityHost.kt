/*
 * A host supplies a callback, a style and an anchor view, and bindActivity hands all three to
 * dispatchHost with the Activity.
 */
package app.ui.host

import android.app.Activity
import android.view.View
import app.layout2.ItemActionListener

interface ActivityHost {
fun bindActivity(activity: Activity) {
        dispatchHost(activity, this)
    }
    fun getStyle(): Int
    fun getCallback(): ItemActionListener
fun getAnchorView(): View?

}
