/*
 * Forwards lifecycle pause and resume events to a callback as a foreground flag, false on pause
 * and true on resume, once it is registered as an observer.
 */
package com.obrato.util_kit.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ApplicationObserver(val foregroundListener: (Boolean) -> Unit) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        foregroundListener.invoke(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        foregroundListener.invoke(true)
    }
}
