/*
 * Exposes one shared ActivityTracker through static members so Java and Kotlin callers can read
 * the top activity and foreground flags, register listeners and finish activities. register must
 * be called with the Application first, because the tracker only receives lifecycle events after
 * it is installed as the activity lifecycle callback; every other member reads or changes that one
 * tracker's state.
 */
package app.analytics2

import android.app.Activity
import android.app.Application

object ActivityStack {

    @JvmField
    val tracker = ActivityTracker()

    @JvmStatic
    val topActivity: Activity?
        get() = tracker.topActivity

    @JvmStatic
    val isAppBackground: Boolean
        get() = tracker.isForeground

    @JvmStatic
    val isAppForeground: Boolean
        get() = !tracker.isForeground


    @JvmStatic
    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(tracker)
    }

    @JvmStatic
    fun addStateListener(
        fetchLatest: Boolean,
        listener: LifecycleListener
    ) {
        // With fetchLatest set, the listener is given the current isAppForeground value right
        // away, before it is added to the tracker and starts getting later changes.
        if (fetchLatest) {
            listener.onForegroundChanged(isAppForeground)
        }
        tracker.addListener(listener)
    }

    @JvmStatic
    fun removeStateListener(listener: LifecycleListener) {
        tracker.removeListener(listener)
    }

    @JvmStatic
    fun finishAllActivities() {
        // Get the current list of activities
        val activities = tracker.getActivities()

        // Iterate over the list and finish each activity
        for (i in activities.size - 1 downTo 0) {
            activities[i].finish()
        }
    }
}
