/*
 * Keeps the live activities in order, with the one most recently created, resumed or restarted
 * last, and tells listeners when the app becomes visible or hidden. A resume while isForeground is
 * true clears it and dispatches true. Ordinary stops count startedCount down, and at zero
 * isForeground is set again and false is dispatched.
 */
package app.analytics2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.LinkedList

// --------------------------------------------------------------
// Activity 生命周期统计
// --------------------------------------------------------------
class ActivityTracker : Application.ActivityLifecycleCallbacks {
    private val activities = LinkedList<Activity>()
    private val listeners = mutableListOf<LifecycleListener>()

    private var startedCount = 0
    /**
     * Drops by one on each stop during a configuration change, and the recreated activity's start
     * raises it back instead of raising startedCount. For example, one rotating activity takes
     * this to -1 and then 0 while startedCount stays 1, so no hidden event fires.
     */
    private var configChanges = 0

    // true until an activity resumes, and again once every started activity has stopped
    var isForeground = true
        private set

    val topActivity: Activity?
        get() = activities.lastOrNull()

    /**
     * Hands out the live list itself, so changes a caller makes alter tracking.
     */
    fun getActivities(): LinkedList<Activity> = activities

    fun dispatchForegroundChanged(visible: Boolean) {
        listeners.forEach { it.onForegroundChanged(visible) }
    }

    fun addListener(l: LifecycleListener) {
        listeners += l
    }

    fun removeListener(l: LifecycleListener) {
        listeners -= l
    }

    override fun onActivityCreated(a: Activity, b: Bundle?) {
        trackActivity(a)
    }

    override fun onActivityResumed(a: Activity) {
        trackActivity(a)
        if (isForeground) {
            isForeground = false
            dispatchForegroundChanged(true)
        }
        listeners.forEach { it.onActivityResumed(a) }
    }

    override fun onActivityPaused(a: Activity) {

    }

    override fun onActivityStopped(a: Activity) {
        if (a.isChangingConfigurations) {
            configChanges--
        } else {
            startedCount--
            if (startedCount <= 0) {
                isForeground = true
                dispatchForegroundChanged(false)
            }
        }
    }

    override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(a: Activity) {
        activities.remove(a)
    }

    override fun onActivityStarted(a: Activity) {
        if (!isForeground) {
            trackActivity(a)
        }
        if (configChanges < 0) configChanges++ else startedCount++
    }

    /**
     * Moves a known activity to the end instead of adding it twice, so topActivity is the one
     * tracked last.
     */
    private fun trackActivity(a: Activity) {
        if (activities.contains(a)) {
            if (activities.last() != a) {
                activities.remove(a)
                activities.addLast(a)
            }
        } else {
            activities.addLast(a)
        }
    }
}
