/*
 * Implements every Application.ActivityLifecycleCallbacks method with an empty body, so an
 * abstract subclass overrides only the callbacks it needs and the rest do nothing when the
 * platform calls them.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application

abstract class ActivityLifecycleAdapter : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: android.os.Bundle?) {

    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: android.os.Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
