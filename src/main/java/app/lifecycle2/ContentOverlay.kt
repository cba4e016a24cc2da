/*
 * Inflates a layout hidden and stacks it above the activity's existing content inside a new
 * FrameLayout, then shows it on lifecycle start and hides it on stop.
 */
package app.lifecycle2

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.obrato.vm_action.R

class ContentOverlay(
    val activity: Activity, @LayoutRes private val layoutId: Int = R.layout.layoutSecond,
) : LifecycleListener {
    /**
     * Built during construction, so the activity's content view must already be set.
     */
    val view: View = inflateAndWrap(activity)

    private fun inflateAndWrap(activity: Activity): View {
        val addView = activity.layoutInflater.inflate(layoutId, null, false)
        addView.visibility = View.GONE
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
        // Throws if android.R.id.content has no child yet.
        val rootView = contentView.getChildAt(0)!!
        val parentView = rootView.parent as ViewGroup

        // Detaching rootView is required before it can join the FrameLayout; any other children of
        // content are discarded.
        parentView.removeAllViews()
        // 添加到 parent 中
        FrameLayout(activity).apply {
            this.addView(rootView)
            // Added second, so it draws on top of rootView.
            this.addView(addView)
        }.also(parentView::addView)

        return addView
    }

    override fun onStart() {
        view.visibility = View.VISIBLE
    }

    override fun onStop() {
        view.visibility = View.GONE
    }
}
