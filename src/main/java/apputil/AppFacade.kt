/*
 * Gives callers the AppState foreground flag, its listener list and application, plus the top
 * activity from ActivityTracker.
 */
package apputil

import android.app.Activity
import android.app.Application
import app.lifecycle.ActivityTracker
import app.lifecycle.BooleanListener

object AppFacade {

    fun removeListener(listener: BooleanListener) {
        AppState.listeners.remove(listener)
    }

    fun isForeground(): Boolean {
        return AppState.isForegroundState()
    }

    fun addListener(emit: Boolean, listener: BooleanListener) {
        // When emit is true, the listener gets the current state once before joining the list.
        if (emit) {
            listener.onChanged(AppState.isForegroundState())
        }
        AppState.listeners.add(listener)
    }

    fun getApplication(): Application {
        // Throws if AppState.application was never assigned, since it is lateinit.
        return AppState.application
    }

    fun getTopActivity(): Activity? {
        return ActivityTracker.getTopActivity()
    }
}
