/*
 * Keeps an ordered stack of live activities, newest at the end, and tracks foreground or
 * background state from activity callbacks. Start and stop callbacks change a started count, and
 * stops caused by configuration changes are offset by the next start. When the count falls to zero
 * the tracker marks background and notifies listeners, and the next resume reverses this.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import codec.SqlText
import java.util.LinkedList

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    private var startedActivityCount = 0
    /**
     * Goes down by one for each stop caused by a configuration change, and the next start brings
     * it back up instead of counting as a new start.
     */
    private var configChangeCount = 0
    private var inBackground = false
    val activityStack = LinkedList<Activity>()
    private val listeners: MutableList<BooleanListener> = ArrayList()

    fun isInBackground() = inBackground

    private fun notifyForegroundChanged(foreground: Boolean) {
        Logger.logInfo(SqlText.combine(byteArrayOf(), byteArrayOf()) + foreground)
        listeners.forEach { it.onChanged(foreground) }
    }

    override fun onActivityPaused(activity: Activity) {
        Logger.logInfo(SqlText.combine(byteArrayOf(), byteArrayOf()) + activity.localClassName)
    }

    override fun onActivityStarted(activity: Activity) {
        Logger.logInfo(SqlText.combine(byteArrayOf(), byteArrayOf()) + activity.localClassName)
        if (!inBackground) {
            pushActivityToTop(activity)
        }
        // Example: rotating one activity gives a stop with isChangingConfigurations true, taking
        // configChangeCount from 0 to -1. The following start returns it to 0, so
        // startedActivityCount stays at 1 and no background change fires.
        if (configChangeCount < 0) {
            configChangeCount++
        } else {
            startedActivityCount++
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStopped(activity: Activity) {
        Logger.logInfo(SqlText.combine(byteArrayOf(), byteArrayOf()) + activity.localClassName)
        if (activity.isChangingConfigurations) {
            configChangeCount--
        } else if (--startedActivityCount <= 0) {
            inBackground = true
            notifyForegroundChanged(false)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Logger.logInfo(SqlText.combine(byteArrayOf(), byteArrayOf()) + activity.localClassName)
        pushActivityToTop(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        Logger.logInfo(SqlText.combine(byteArrayOf(), byteArrayOf()) + activity.localClassName)
        activityStack.remove(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        Logger.logInfo(SqlText.combine(byteArrayOf(), byteArrayOf()) + activity.localClassName)
        pushActivityToTop(activity)
        // The foreground notification fires only on resume, not on start.
        if (inBackground) {
            inBackground = false
            notifyForegroundChanged(true)
        }
    }

    private fun pushActivityToTop(activity: Activity) {
        // Moves an existing entry to the end rather than adding it twice, so each activity appears
        // at most once in the stack.
        if (activityStack.contains(activity)) {
            if (activityStack.last != activity) {
                activityStack.remove(activity)
                activityStack.addLast(activity)
            }
        } else {
            activityStack.addLast(activity)
        }
    }

    fun removeListener(listener: BooleanListener) {
        listeners.remove(listener)
    }

    fun addListener(listener: BooleanListener) {
        listeners.add(listener)
    }

    fun getTopActivity(): Activity? {
        return activityStack.lastOrNull()
    }
}
