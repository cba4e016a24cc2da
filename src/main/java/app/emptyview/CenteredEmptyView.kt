/*
 * Wraps any view in a loading layout with a chosen center mode, PARENT by default.
 */
package app.emptyview

import android.content.Context
import android.view.View

class CenteredEmptyView(
	view: View,
	context: Context,
	center: CenterMode = CenterMode.PARENT
) : BaseLoadingLayout(view, context) {
	init {
		this.inCenter = center
	}
}
