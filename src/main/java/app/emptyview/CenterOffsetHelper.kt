/*
 * Moves a loading layout's child vertically according to the layout's center mode.
 * updateTranslation skips detached or hidden layouts, picks an offset for the mode and writes it
 * to the child's translationY. The Rect and IntArray are reused as measurement buffers, and
 * VISIBLE_ONCE keeps its first result.
 */
package app.emptyview

import android.content.Context
import android.graphics.Rect
import android.view.View
import app.thread.DisplayMetricsHelper

internal class CenterOffsetHelper(val context: Context) {
	private val bounds = Rect()
	private val location = IntArray(2)

	/**
	 * Null until the first VISIBLE_ONCE pass, and never cleared by this helper afterwards.
	 */
	private var cachedOffset: Float? = null
	private var centered: Boolean = false

	fun updateTranslation(layout: BaseLoadingLayout) {
		if (!layout.isAttachedToWindow || layout.visibility != View.VISIBLE) return

		// Shifts the child vertically so it sits in the middle of the area picked by the center mode
		val child = layout.child
		val offset = when (layout.inCenter) {
			CenterMode.PARENT -> (layout.height - child.height) / 2f
			CenterMode.VISIBLE_ONCE -> cachedOffset ?: computeVisibleOffset(layout, child).also { cachedOffset = it }
			CenterMode.VISIBLE -> computeVisibleOffset(layout, child)
			CenterMode.SCREEN -> computeScreenOffset(layout, child)
		}

		child.translationY = offset
	}

	private fun computeScreenOffset(layout: BaseLoadingLayout, view: View): Float {
		layout.getLocationOnScreen(location)
		val screenHeight = DisplayMetricsHelper.getScreenHeight(context)
		// For example, a 2000 screen, a 200 child and a layout top at 400 give 900 - 400 = 500.
		return (screenHeight - view.height) / 2f - location[1]
	}

	private fun computeVisibleOffset(layout: BaseLoadingLayout, view: View): Float {
		layout.getGlobalVisibleRect(bounds)
		val fullHeight = bounds.height()
		return if (fullHeight > view.height) (fullHeight - view.height) / 2f else 0f
	}
}
