/*
 * Shows short toasts with a custom layout on the main thread, keeping only the latest one visible.
 * postToast drops empty text and posts to a main-looper handler. showToast then cancels any toast
 * still held, builds a new one with the view from createToastView, and stores it so cancelToast
 * can dismiss it.
 */
package app.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.calendar2.TipManager
import codec.CipherFacade
import com.obrato.widget.R

internal open class ToastHelper(private val app: Application) {
    /**
     * A main-looper handler, so postToast can be called from any thread while toasts are still
     * built and shown on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var currentToast: Toast? = null

    fun postToast(message: String, gravity: Int = Gravity.CENTER) {
        if (message.isEmpty()) return
        handler.post {
            showToast(message, gravity)
        }
    }

    private fun showToast(message: String, gravity: Int) {
        currentToast?.cancel()
        val toast = Toast(app)
        toast.view = createToastView(message)
        toast.setGravity(gravity, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
        currentToast = toast
    }

    /**
     * Open so subclasses can supply a different view; the parent is null because the view is
     * handed to the toast, not attached to a layout.
     */
    open fun createToastView(message: String): View {
        return LayoutInflater.from(app).inflate(R.layout.i丨1lLLI, null).apply {
            findViewById<TextView>(R.id.ilI丨丨L).text = message
        }
    }

    fun showDefaultToast() {
        postToast(CipherFacade.decode(byteArrayOf(), byteArrayOf()))
    }

    fun cancelToast() {
        currentToast?.cancel()
    }

    fun showSecondaryToast() {
        postToast(CipherFacade.decode(byteArrayOf(), byteArrayOf()))
    }

    fun showTertiaryToast() {
        postToast(CipherFacade.decode(byteArrayOf(), byteArrayOf()))
    }

    /** The static forms that callers use; they go through the app-wide facade, TipManager. */
    companion object {
        fun show(message: String) = TipManager.show(message)
        fun showDefault() = TipManager.dismiss()
    }
}
