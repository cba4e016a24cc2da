/*
 * Holds the process-wide foreground flag and Application, and tells every registered listener
 * whenever setForeground runs.
 */
package apputil

import android.app.Application
import app.lifecycle.BooleanListener

internal object AppState {
    val listeners: MutableList<BooleanListener> = mutableListOf()
    lateinit var application: Application
    private var foreground = false

    fun setForeground(isForeground: Boolean) {
        this.foreground = isForeground
        // Listeners are notified even when the value is unchanged.
        listeners.forEach { (it.onChanged(isForeground)) }
    }

    fun isForegroundState(): Boolean {
        return foreground
    }

}
