/*
 * Turns activity lifecycle callbacks into a single action that runs on resume, and leaves every
 * other lifecycle event empty.
 */
package app.lifecycle3

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityResumeCallbacks(@JvmField val onResume: () -> Unit) :
    Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    /**
     * Runs on every resume of any activity in the application, so switching between activities or
     * coming back from the background calls onResume again each time.
     */
    override fun onActivityResumed(activity: Activity) {
        // The activity is now resumed (foreground)
        onResume()
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
