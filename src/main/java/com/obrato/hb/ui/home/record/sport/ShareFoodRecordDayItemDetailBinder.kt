/*
 * Binds one food line inside a shared daily diet record. It fills the name and an amount text
 * built from the item's fields.
 */
package com.obrato.hb.ui.home.record.sport

import app.adapter.binding.BaseViewBindingBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.databinding.ItemDiteShareBinding
import com.obrato.hb.net.FoodItem

class ShareFoodRecordDayItemDetailBinder : BaseViewBindingBinder<FoodItem, ItemDiteShareBinding>() {
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemDiteShareBinding>,
        data: FoodItem
    ) {
        val binding = holder.viewBinding
        // Type 3 shows kilocalories only. Any other type prefixes quantity and unit, so quantity
        // 2, unit g and kal 300 give 2g/300千卡.
        if (data.recordType == 3) {
            binding.numTv.text = "${data.kal}千卡"
        } else {
            binding.numTv.text = "${data.quantity}${data.unit}/${data.kal}千卡"
        }
        binding.nameTv.text = data.foodName
    }
}
