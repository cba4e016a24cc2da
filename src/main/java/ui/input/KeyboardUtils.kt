/*
 * Shows and hides the soft keyboard through the input method manager, and clears manager fields
 * that still reference views of a given context. The show and hide methods get the manager with an
 * as? cast, so if the service is missing the call does nothing.
 */
package ui.input

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import codec.SqlText

object KeyboardUtils {

    fun hideKeyboard(activity: Activity) {
        // Without a focused view there is no window to hide the keyboard from, so the call ends
        // here.
        val view = activity.currentFocus ?: return
        if (view.windowToken != null) {
            val imm = activity.getSystemService(SqlText.combine(byteArrayOf(), byteArrayOf())) as? InputMethodManager
            imm?.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    fun showKeyboard(editText: EditText?) {
        if (editText == null) {
            return
        }
        // Makes the field focusable, including in touch mode, before asking for focus, since
        // requestFocus has no effect on a view that cannot take focus.
        editText!!.isFocusable = true
        editText!!.isFocusableInTouchMode = true
        editText!!.requestFocus()
        editText!!.requestFocusFromTouch()
        val imm = editText!!.context.getSystemService(SqlText.combine(byteArrayOf(), byteArrayOf())) as? InputMethodManager
        imm?.showSoftInput(editText, InputMethodManager.HIDE_NOT_ALWAYS)
        imm?.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    /** Clears the input method manager's view fields that still point at views of [context]. */
    fun fixInputMethodLeak(context: Context?) {
        if (context == null) {
            return
        }
        val imm = context!!.getSystemService(SqlText.combine(byteArrayOf(), byteArrayOf())) as? InputMethodManager
        val servedViewNames = arrayOf<String>()
        for (i in 0 until 3) {
            val servedViewName = servedViewNames[i]
            try {
                val field = imm!!.javaClass.getDeclaredField(servedViewName)
                if (!field.isAccessible) {
                    field.isAccessible = true
                }
                val obj = field.get(imm)
                // Only View values are considered, and a view belonging to another context ends
                // the whole scan without clearing any later field.
                if (obj != null && obj is View) {
                    if (obj.context !== context) {
                        return
                    }

                    field.set(imm, null)
                }
            } catch (ignored: Throwable) {
            }
        }
    }

    fun hideKeyboardForEditText(context: Context, editText: EditText) {
        // Passing 0 sets no HIDE_ flags, so the hide is not limited to a keyboard that was shown
        // implicitly.
        val imm = context.getSystemService(SqlText.combine(byteArrayOf(), byteArrayOf())) as? InputMethodManager
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
        }
    }
}
