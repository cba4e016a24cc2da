/*
 * Binds one meal's summary row for a shared daily diet record. The row shows the kilocalories
 * eaten against the recommended intake, and a meal label chosen from the record's time slot.
 */
package com.obrato.hb.ui.home.record.sport

import app.adapter.binding.BaseViewBindingBinder
import androidx.core.text.toSpannable
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.databinding.LayoutFoodRecordItemShareBinding
import com.obrato.hb.net.DietInfo
import app.text2.setColorSpan
import app.text2.setRelativeSize

class ShareFoodRecordDayItemBinder : BaseViewBindingBinder<DietInfo, LayoutFoodRecordItemShareBinding>() {
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutFoodRecordItemShareBinding>,
        data: DietInfo
    ) {
        val binding = holder.viewBinding
        val kal = data.kal
        val recommendIntake = data.recommendIntake
        // With kal 500 and recommendIntake 2000 the text reads 500/2000千卡. Each span is matched by
        // the text of its number, so the first number gets the dark grey colour and the second is
        // scaled to 0.86.
        binding.totalTv.text = ("$kal/${recommendIntake}千卡")
            .toSpannable()
            .setColorSpan("$kal", 0xFF333333.toInt())
            .setRelativeSize("$recommendIntake", 0.86F)
        // Slots 1, 2 and 3 map to breakfast, lunch and dinner. Any other value, including 0, falls
        // to the exercise label.
        binding.nameTv.text = when (data.recordTimeSlot) {
            1 -> "早餐"
            2 -> "午餐"
            3 -> "晚餐"
            else -> "运动"
        }
    }
}
