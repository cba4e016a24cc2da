/*
 * Builds a toolbar view by inflating SpringToolbarBinding and letting a lambda configure the
 * binding before its root is returned. createToolbar sets the title, shows or hides the back
 * button, can tint both white, and sends back clicks to the activity's onBackPressed.
 */
package app.shadow

import android.app.Activity
import android.graphics.Color
import android.view.View
import com.obrato.widget.databinding.SpringToolbarBinding

fun Activity.inflateToolbar(
    adjust: SpringToolbarBinding.() -> Unit
): View {
    val binding = SpringToolbarBinding.inflate(layoutInflater)
    binding.adjust()
    return binding.root
}

fun Activity.createToolbar(
    title: String,
    showBack: Boolean = true,
    tint: Boolean = false

): View = inflateToolbar {

    this.title.text = title
    back.visibility =
        if (showBack) View.VISIBLE else View.GONE
    if (tint) {
        back.setColorFilter(Color.WHITE)
        this.title.setTextColor(Color.WHITE)
    }

    back.setOnClickListener {
        onBackPressed()
    }
}

/**
 * Forwards to the extension with showBack true and tint false.
 */
fun createToolbar(activity: Activity, title: String): View = activity.createToolbar(title)

object ToolbarHelper {
    fun createToolbar(activity: Activity, title: String, showBack: Boolean = true, tint: Boolean = false): View =
        activity.createToolbar(title, showBack, tint)
}
