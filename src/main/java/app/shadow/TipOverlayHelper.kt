/*
 * Shows a tip view above a particular TextView, found by id and exact text anywhere under the
 * activity's content root, and removes it again later. The added view carries the helper's tag.
 * That tag stops showOverlay from adding a second copy and lets removeOverlays find every copy to
 * detach. Subclasses can override buildLayoutParams to place the tip differently.
 */
package app.shadow

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

open class TipOverlayHelper(
    private val tag: String,
    private val targetId: Int,
    private val text: String,
    private val layoutRes: Int
) {
    private val overlayId = View.generateViewId()

    fun showOverlay(activity: Activity) {
        val root = activity.findViewById<ViewGroup>(android.R.id.content)
        val children = findAllViews(root)
        if (children.isEmpty()) return

        // A view already carrying this tag means the tip is showing, so nothing is added.
        val alreadyExists = children.any { it.tag == tag }
        if (alreadyExists) return

        // Nothing is shown unless a TextView has both the target id and exactly the given text.
        val target = children.firstOrNull { it.id == targetId && it is TextView && it.text == text } ?: return

        val location = IntArray(2).also {
            target.getLocationOnScreen(it)
        }
        // The margins are inside the content root, so the position is taken from the root's corner
        val rootLocation = IntArray(2).also { root.getLocationOnScreen(it) }
        val x = (location[0] - rootLocation[0]).toFloat()
        val y = (location[1] - rootLocation[1]).toFloat()

        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(layoutRes, null, false).apply {
            id = overlayId

            // Measured with no constraints so its natural size is known before placement.
            measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )

            this.tag = this@TipOverlayHelper.tag
        }

        root.addView(view,
            buildLayoutParams(x, y, target.measuredWidth, target.measuredHeight, view.measuredWidth, view.measuredHeight))
    }

    open fun buildLayoutParams(
        x: Float,
        y: Float,
        targetWidth: Int,
        targetHeight: Int,
        overlayWidth: Int,
        overlayHeight: Int
    ): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Place the overlay directly above the target, centered horizontally
            leftMargin = (x + (targetWidth - overlayWidth) / 2f).toInt()
            // Example: x 100, target width 200, a tip of 80 by 50 and y 300 give leftMargin 160
            // and topMargin 250.
            topMargin = (y - overlayHeight).toInt()
        }
    }

    private fun detachFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    /**
     * Collects all descendants depth first, each parent before its children. The starting view
     * itself is not included.
     */
    private fun findAllViews(view: View): List<View> {
        val result = mutableListOf<View>()
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                result.add(child)
                result += findAllViews(child)
            }
        }
        return result
    }

    fun removeOverlays(activity: Activity) {
        val root = activity.findViewById<ViewGroup>(android.R.id.content)
        val children = findAllViews(root)
        if (children.isEmpty()) return

        // Works on the collected list, so detaching during the loop does not change what is
        // iterated.
        children.forEach { child ->
            if (child.tag == tag) {
                detachFromParent(child)
            }
        }
    }
}
