package com.obrato.hb.ui.home.record

import com.obrato.adapter.AppAdapter
import com.obrato.hb.net.DietInfo
import com.obrato.hb.net.FoodItem

class DayAdapterSetup(private val activity: FoodRecordActivity) {
    fun setupAdapter(appAdapter: AppAdapter) {
        appAdapter.addItemBinder(
            DietInfo::class.java,
            FoodRecordDayItemBinder(), null
        )
        // FoodItem rows forward one callback to updateFoodItem and the other to
        // showEditFoodDialog; DietInfo rows register no callbacks.
        val binder = FoodRecordDayItemDetailBinder().apply {
            setMCallback {
                activity.updateFoodItem(it)
            }
            setMCallbackItem {
                activity.showEditFoodDialog(it)
            }
        }
        appAdapter.addItemBinder(FoodItem::class.java, binder, null)
    }
}
