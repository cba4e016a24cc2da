package com.obrato.hb.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.calendar.ScrollHelper

/**
 * The profile pages' scroll container: [helper] is pointed at the list of the page on show.
 */
class ScrollableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val helper = ScrollHelper()
}
