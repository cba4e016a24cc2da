/*
 * Inserts a view above the activity's content by rewrapping the content root: its first child
 * moves into a new vertical LinearLayout, placed below the inserted view, which gets topMargin. A
 * null view is ignored.
 */
package app.layout2

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * LinearLayout实现 - 在内容区顶部插入View
 */
class TopMarginPlacement : ItemActionListener {
    override fun insertView(activity: Activity, view: View?, topMargin: Int) {
        if (view == null) return

        val decorView = activity.findViewById<ViewGroup>(android.R.id.content)
        // Only the first child is kept; removeAllViews drops any others.
        val originalView = decorView.getChildAt(0)

        // The original child must be detached before it goes into the new parent, because addView
        // throws for a view that already has one.
        decorView.removeAllViews()

        val linearLayout = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
        }

        linearLayout.addView(view, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            this.topMargin = topMargin
        })

        linearLayout.addView(originalView)
        decorView.addView(linearLayout)
    }
}
