/*
 * Shows the given view while loading and sets it GONE when loading stops.
 */
package app.lifecycle2

import android.view.View

class ViewLoadingIndicator(val view: View) : LifecycleListener {
    override fun onStart() {
        view.visibility = View.VISIBLE
    }

    override fun onStop() {
        view.visibility = View.GONE
    }
}
