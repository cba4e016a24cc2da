/*
 * Fills a reused row of the day's sport list from a MotionInfo, using a fixed sport icon instead
 * of a loaded image, and passes taps to two optional callbacks.
 */
package com.obrato.hb.ui.home.record

import android.view.View
import app.adapter.binding.BaseViewBindingBinder
import app.text2.setOnDebouncedClickListener
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.R
import com.obrato.hb.databinding.ItemDiteFoodBinding
import com.obrato.hb.net.MotionInfo

/**
 * One sport of the day record: mCallback fires from deleteIv, mCallbackItem from a tap anywhere
 * else on the row.
 */
class SportRecordDayItemBinder : BaseViewBindingBinder<MotionInfo, ItemDiteFoodBinding>() {
    var mCallback: ((MotionInfo) -> Unit)? = null
    var mCallbackItem: ((MotionInfo) -> Unit)? = null

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemDiteFoodBinding>, data: MotionInfo) {
        holder.viewBinding.apply {
            nameTv.text = data.motionName
            // toInt cuts kal and quantity to whole numbers, so kal 85.7 shows as 85千卡 and quantity
            // 30.9 as 30.
            numTv.text = "${data.kal.toInt()}千卡"
            inputTv.text = "${data.quantity.toInt()}${data.unit ?: ""}"
            // Visibility is set on every bind because rows are reused and may arrive with other
            // states.
            numTv.visibility = View.VISIBLE
            tvFastNum.visibility = View.GONE
            iv.visibility = View.VISIBLE
            iv.setImageResource(R.mipmap.ic_record_use_sport)
            // Listeners are replaced on each bind so a reused row reports the item it now shows;
            // an unset callback ignores the tap.
            root.setOnDebouncedClickListener { mCallbackItem?.invoke(data) }
            deleteIv.setOnDebouncedClickListener { mCallback?.invoke(data) }
        }
    }
}
