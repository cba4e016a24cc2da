/*
 * Renders a meal section header from a MealTimeRecord: the meal name and its fixed time window
 * both come from recordTimeSlot, and the recommended intake is shown in kilocalories.
 */
package com.obrato.hb.ui.home.target

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.binding.BaseViewBindingBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.databinding.ItemCookTitleBinding
import com.obrato.hb.net.MealTimeRecord

class CookBookTitleBinder : BaseViewBindingBinder<MealTimeRecord, ItemCookTitleBinding>() {
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemCookTitleBinding>,
        data: MealTimeRecord
    ) {
        holder.viewBinding.run {
            // Slot 1 maps to breakfast and 2 to lunch; any other value, including 0 or 3, falls to
            // dinner, and the time window below uses the same mapping so the two texts stay
            // matched.
            titleTv.text = if(data.recordTimeSlot == 1) "早餐" else if(data.recordTimeSlot == 2) "中餐" else "晚餐"

            // One decimal place, so an intake of 450 shows as "450.0千卡".
            val value = String.format("%.1f", data.recommendIntake)
            totalTv.text = value + "千卡"

            timeTv.text = if(data.recordTimeSlot == 1) {
                "7:00-9:00"
            } else if(data.recordTimeSlot == 2) {
                "11:00-13:00"
            } else {
                "17:00-19:00"
            }

        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCookTitleBinding {
        return ItemCookTitleBinding.inflate(layoutInflater, parent, false).apply {
            onViewBindingCreated(this)
        }
    }
}
