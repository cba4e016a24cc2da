/*
 * Binds a DietInfo meal row. It shows "kal/recommendIntake千卡" with the kal text given to
 * setColorSpan as its prefix. recordTimeSlot 1, 2 and 3 map to breakfast, lunch and dinner labels,
 * and any other value gets the exercise label.
 */
package com.obrato.hb.ui.home.record

import app.adapter.binding.BaseViewBindingBinder
import app.text2.setColorSpan
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.databinding.LayoutFoodRecordItemBinding
import com.obrato.hb.net.DietInfo
import android.text.SpannableString

class FoodRecordDayItemBinder : BaseViewBindingBinder<DietInfo, LayoutFoodRecordItemBinding>() {
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutFoodRecordItemBinding>,
        data: DietInfo
    ) {
        holder.viewBinding.apply {
            val fullText = SpannableString.valueOf("${data.kal}/${data.recommendIntake}千卡")
            val prefix = "${data.kal}"
            totalTv.text = fullText.setColorSpan(prefix,-13421773)
            nameTv.text = when(data.recordTimeSlot){
                1 -> "早餐"
                2 -> "午餐"
                3 -> "晚餐"
                else -> "运动"
            }
        }
    }
}
