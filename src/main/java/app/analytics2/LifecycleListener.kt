package app.analytics2

import android.app.Activity

/** Told by ActivityTracker when an activity resumes and when the app enters or leaves the foreground. */
interface LifecycleListener {
    fun onActivityResumed(activity: Activity) {}
    fun onForegroundChanged(isForeground: Boolean) {}
}
