package com.obrato.hb.ui.home.record

import com.obrato.adapter.AppAdapter
import com.obrato.hb.net.DietInfo
import com.obrato.hb.net.FoodItem

class DayAdapterSetup(private val activity: FoodRecordActivity) {
    fun setupAdapter(appAdapter: AppAdapter) {
        appAdapter.register(
            DietInfo::class.java,
            FoodRecordDayItemBinder(), null
        )
        // FoodItem rows forward one callback to updateFoodItem and the other to
        // showEditFoodDialog; DietInfo rows register no callbacks.
        val binder = FoodRecordDayItemDetailBinder().apply {
            mCallback = {
                activity.updateFoodItem(it)
            }
            mCallbackItem = {
                activity.showEditFoodDialog(it)
            }
        }
        appAdapter.register(FoodItem::class.java, binder, null)
    }
}
