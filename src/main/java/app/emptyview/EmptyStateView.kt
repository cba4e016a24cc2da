/*
 * Builds an empty-state layout whose child is a centered TextView that shows either a string or a
 * resource text, with an optional drawable above it. The companion builds the TextView before the
 * superclass constructor runs, and the instance then casts child back to TextView. createFull
 * applies only its non-null arguments, and each shortcut factory fixes one center mode.
 */
package app.emptyview

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.thread.DisplayMetricsHelper
import codec.CipherFacade

class EmptyStateView(
	context: Context
) : BaseLoadingLayout(createView(context), context) {

	/**
	 * The cast holds because createView always passes a TextView as the child.
	 */
	private val emptyText: TextView = child as TextView
	val tvEmpty: TextView get() = emptyText

	fun setEmptyViewContent(text: String?) {
		emptyText.text = text
	}

	fun setEmptyViewContent(resId: Int) {
		emptyText.text = resources.getString(resId)
	}

	fun setEmptyViewImage(resId: Int) {
		// Puts the drawable in the top slot, above the text, and passing 0 removes it.
		emptyText.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0)
	}

	companion object EmptyStateFactory {
		private fun createView(context: Context): View {
			return TextView(context).apply {
				setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
				text = CipherFacade.combine(byteArrayOf(), byteArrayOf())
				compoundDrawablePadding = DisplayMetricsHelper.dpToPxInt(16)
				gravity = Gravity.CENTER
			}
		}

		@JvmStatic
		@JvmOverloads
		fun createFull(context: Context, center: CenterMode? = null, text: String? = null, resId: Int? = null): EmptyStateView {
			return EmptyStateView(context).apply {
				// A null center leaves inCenter as the superclass set it.
				center?.let { this.inCenter = it }
				text?.let { setEmptyViewContent(it) }
				resId?.let { setEmptyViewImage(it) }
			}
		}

		@JvmStatic @JvmOverloads
		fun createSimple(context: Context, text: String? = null, resId: Int? = null) = createFull(context, CenterMode.PARENT, text, resId)

		@JvmStatic @JvmOverloads
		fun createWithImage(context: Context, text: String? = null, resId: Int? = null) = createFull(context, CenterMode.VISIBLE, text, resId)

		@JvmStatic @JvmOverloads
		fun createWithCenterImage(context: Context, text: String? = null, resId: Int? = null) = createFull(context, CenterMode.VISIBLE_ONCE, text, resId)

		@JvmStatic @JvmOverloads
		fun createWithMessageImage(context: Context, text: String? = null, resId: Int? = null) = createFull(context, CenterMode.SCREEN, text, resId)
	}
}
