package com.obrato.hb.ui.home.record

import androidx.lifecycle.lifecycleScope
import com.obrato.adapter.AppAdapter
import kotlinx.coroutines.launch
import com.obrato.hb.net.DietInfo
import com.obrato.hb.net.FoodItem

class DayAdapterSetup(private val activity: FoodRecordActivity) {
    fun setupAdapter(appAdapter: AppAdapter) {
        appAdapter.addItemBinder(
            DietInfo::class.java,
            FoodRecordDayItemBinder(), null
        )
        // FoodItem rows forward the delete icon to deleteFoodItem and a row tap to
        // showEditFoodDialog; DietInfo rows register no callbacks.
        val binder = FoodRecordDayItemDetailBinder().apply {
            mCallback = {
                activity.lifecycleScope.launch { deleteFoodItem(it, activity) }
            }
            mCallbackItem = {
                activity.showEditFoodDialog(it)
            }
        }
        appAdapter.addItemBinder(FoodItem::class.java, binder, null)
    }
}
