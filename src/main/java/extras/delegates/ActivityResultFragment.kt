/*
 * Starts an activity for a result and hands the reply to a callback. Call launchForResult or
 * launchWithCode before the fragment is attached, because onAttach starts the stored intent with
 * the stored request code only on the first attach. When a result with that code arrives,
 * onActivityResult calls whichever callbacks were set. onDetach drops the intent and callbacks.
 */
package extras.delegates

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.content.Intent

class ActivityResultFragment : Fragment() {

    private var requestIntent: Intent? = null
    private var launched = false
    private var intentCallback: ((Intent?) -> Unit)? = null
    private var resultCallback: ((resultCode: Int, intent: Intent?) -> Unit)? = null
    /**
     * Stays -1 until one of the launch methods sets it.
     */
    private var requestCode = -1

    fun launchForResult(requestId: Int, intent: Intent, callback: (Intent?) -> Unit) {
        requestCode = requestId
        requestIntent = intent
        intentCallback = callback
    }

    fun launchWithCode(requestId: Int, intent: Intent, callback: (Int, Intent?) -> Unit) {
        requestCode = requestId
        requestIntent = intent
        resultCallback = callback
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code are ignored. If both launch methods were called,
        // both callbacks run.
        if (requestCode == this.requestCode) {
            intentCallback?.invoke(data)
            resultCallback?.invoke(resultCode, data)
        }
    }

    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)
        // The request is started only once, on the first attach
        if (!launched) {
            launched = true
            requestIntent?.let { startActivityForResult(it, requestCode) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The shared launched flag keeps the request from starting twice when both onAttach
        // overloads run.
        if (!launched) {
            launched = true
            requestIntent?.let { startActivityForResult(it, requestCode) }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // After detach, a late result finds no callback and is dropped.
        requestIntent = null
        intentCallback = null
        resultCallback = null
    }

}
