/*
 * As a date callback, stores the picked date on the activity, sets a relative-date title, then
 * reloads data.
 */
package com.obrato.hb.ui.home.record

import app.calendar.DateUtils

class FoodTimePicker(private val activity: FoodRecordActivity) : (String) -> Unit {
    override fun invoke(dates: String) {
        activity.foodTime = dates
        activity.binding.tvTitle.text = DateUtils.formatRelativeDate(activity.foodTime)
        activity.loadData()
    }
}
