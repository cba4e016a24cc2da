package com.obrato.hb.ui.widget

import java.util.Date

/** One point of the target charts: its day, its weight and an optional label. */
class ReportBarBean(var date: Date? = null, var valuesF: Float = 0f) {
    var desc: String? = null
}
