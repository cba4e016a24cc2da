/*
 * Shows a toast using the layout_custom_toast view, centred on screen. Every other helper here
 * ends in Context.showToast, so an empty message from any of them shows nothing.
 */
package app.calendar2

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.obrato.hb.R

/**
 * 使用自定义视图显示 Toast，消息为空时不显示
 */
fun Context.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    if (message.isEmpty()) return
    val toast = Toast(this)
    // Inflated with no parent because the view becomes the toast's own content.
    val view = LayoutInflater.from(this).inflate(R.layout.layout_custom_toast, null)
    (view.findViewById<TextView>(R.id.tv_toast_message)).text = message
    toast.view = view
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.duration = duration
    toast.show()
}

// The same toast in the other forms that callers use
fun showToast(context: Context, message: String) = context.showToast(message)
/**
 * requireContext throws if the fragment is not attached to a context.
 */
fun Fragment.showToast(message: String) = requireContext().showToast(message)
fun Context.toast(message: String) = showToast(message)

object ToastUtils {
    // @JvmStatic lets Java callers use ToastUtils.showToast without going through INSTANCE.
    @JvmStatic fun showToast(context: Context, message: String) = context.showToast(message)
}


/**
 * 使用字符串资源显示自定义视图的 Toast
 */
fun Context.showToastRes(@StringRes messageId: Int, duration: Int = Toast.LENGTH_SHORT) = showToast(getString(messageId), duration)
