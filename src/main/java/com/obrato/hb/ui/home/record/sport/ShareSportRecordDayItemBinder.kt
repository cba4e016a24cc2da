/*
 * Binds one exercise line of a shared daily record. It shows the motion name and its amount with
 * kilocalories.
 */
package com.obrato.hb.ui.home.record.sport

import app.adapter.binding.BaseViewBindingBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.databinding.ItemDiteShareBinding
import com.obrato.hb.net.MotionInfo

class ShareSportRecordDayItemBinder : BaseViewBindingBinder<MotionInfo, ItemDiteShareBinding>() {
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemDiteShareBinding>,
        data: MotionInfo
    ) {
        val binding = holder.viewBinding
        binding.nameTv.text = data.motionName
        // Quantity and kal both pass through toInt before formatting. The text is amount, then
        // unit, then a slash and the kilocalories.
        binding.numTv.text = "${data.quantity.toInt()}${data.unit}/${data.kal.toInt()}千卡"
    }
}
