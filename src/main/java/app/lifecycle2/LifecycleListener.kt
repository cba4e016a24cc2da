/*
 * Callback pair that enableActionLoading calls as loading starts and stops.
 */
package app.lifecycle2

interface LifecycleListener {
    fun onStart()
    fun onStop()
}
