/*
 * Gives static access to one shared ActivityLifecycleTracker. install registers that tracker with
 * the Application so it receives activity callbacks. The accessors then read its background state,
 * its top activity and its activity stack, and listeners are passed straight to it. Until install
 * runs, the tracker gets no callbacks.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import codec.CipherFacade

object ActivityTracker {
    val state = ActivityLifecycleTracker()

    @JvmStatic
    val isBackground: Boolean
        get() {
            return state.isInBackground()
        }

    @JvmStatic
    val isForeground: Boolean
        get() {
            return !state.isInBackground()
        }

    @JvmStatic
    fun getTopActivity(): Activity? {
        return state.getTopActivity()
    }

    @JvmStatic
    fun finishAll() {
        Logger.logInfo(CipherFacade.combine(byteArrayOf(),byteArrayOf()))

        // Finish from the top of the stack down to the bottom
        var activityStack = state.activityStack
        // The index counts down from the last element, so an empty stack skips the loop.
        var i = activityStack.size - 1
        while (i >= 0) {
            val stack = activityStack[i--]
            stack.finish()
        }
    }
    @JvmStatic
    fun addListener(listener: BooleanListener) {
        return state.addListener(listener)
    }

    @JvmStatic
    fun removeListener(listener: BooleanListener) {
        return state.removeListener(listener)
    }

    @JvmStatic
    fun install(application: Application) {
        application.registerActivityLifecycleCallbacks(state)
    }
}
