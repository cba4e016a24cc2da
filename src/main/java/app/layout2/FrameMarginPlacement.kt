/*
 * Overlays a view at the top of the activity's content FrameLayout, full width and wrapped height,
 * pushed down by topMargin pixels. A null view is ignored, and nothing is added when the content
 * root is missing or not a FrameLayout.
 */
package app.layout2

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * FrameLayout实现 - 在内容区顶部叠加View
 */
class FrameMarginPlacement : ItemActionListener {
    override fun insertView(activity: Activity, view: View?, topMargin: Int) {
        if (view == null) return

        val decorView = activity.findViewById<ViewGroup>(android.R.id.content)

        decorView?.let { group ->
            if (group is FrameLayout) {
                // Added as the last child, so it draws above the existing content instead of
                // moving it.
                group.addView(view, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP
                ).apply {
                    this.topMargin = topMargin
                })
            }
        }
    }
}
