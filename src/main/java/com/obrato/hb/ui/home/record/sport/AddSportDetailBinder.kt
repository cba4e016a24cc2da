/*
 * Fills a reused row of picked sports from a SportClockItemParam, loads motionImg into iv with
 * Glide, and passes taps to two optional callbacks.
 */
package com.obrato.hb.ui.home.record.sport

import android.view.View
import app.adapter.binding.BaseViewBindingBinder
import app.text2.setOnDebouncedClickListener
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.databinding.ItemDiteFoodBinding
import com.obrato.hb.net.SportClockItemParam

/**
 * Binds one picked sport waiting to be clocked in: mCallback fires from deleteIv, mCallbackItem
 * from a tap anywhere else on the row.
 */
class AddSportDetailBinder : BaseViewBindingBinder<SportClockItemParam, ItemDiteFoodBinding>() {
    var mCallback: ((SportClockItemParam) -> Unit)? = null
    var mCallbackItem: ((SportClockItemParam) -> Unit)? = null

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemDiteFoodBinding>, data: SportClockItemParam): Unit =
        holder.viewBinding.run {
            nameTv.text = data.motionName
            // numTv is built from motionKal and motionNum, inputTv from kal and quantity; a null
            // unit adds nothing, e.g. 120千卡/30.
            numTv.text = "${data.motionKal}千卡/${data.motionNum}${data.unit.orEmpty()}"
            inputTv.text = "${data.kal}千卡/${data.quantity}${data.unit.orEmpty()}"
            tvFastNum.visibility = View.GONE
            iv.visibility = View.VISIBLE
            Glide.with(iv).load(data.motionImg).into(iv)
            // Listeners are set again on each bind so a reused row reports its current item; an
            // unset callback ignores the tap.
            root.setOnDebouncedClickListener { mCallbackItem?.invoke(data) }
            deleteIv.setOnDebouncedClickListener { mCallback?.invoke(data) }
        }
}
