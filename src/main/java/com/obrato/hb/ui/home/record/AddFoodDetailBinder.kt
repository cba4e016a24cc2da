/*
 * Fills one row of a logged-meal list from a DietClockItemParam, showing the food's reference
 * energy and weight next to the energy and quantity that were entered. A row tap and a delete tap
 * are forwarded to two nullable callbacks; the image falls back to a bundled placeholder when
 * foodImg is null or empty.
 */
package com.obrato.hb.ui.home.record

import app.text2.doubleOrZero
import app.text2.setDebouncedClickListener

import android.view.View

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.R
import com.obrato.hb.databinding.ItemDiteFoodBinding
import com.obrato.hb.net.DietClockItemParam

import app.adapter.binding.BaseViewBindingBinder

class AddFoodDetailBinder : BaseViewBindingBinder<DietClockItemParam, ItemDiteFoodBinding>() {
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemDiteFoodBinding>, data: DietClockItemParam): Unit =
        holder.viewBinding.run {
            nameTv.text = data.foodName
            // foodWeight goes through doubleOrZero and is then truncated by toInt, and data.unit
            // is used here as well as on the next line.
            numTv.text = "${data.foodKal}千卡/${data.foodWeight.doubleOrZero().toInt()}${data.unit}"
            // kal and quantity are shown as they are, with no truncation, unlike the weight above.
            inputTv.text = "${data.kal}千卡/${data.quantity}${data.unit}"
            if((data.foodImg ?: "").isNotEmpty()){
                Glide
                    .with(iv)
                    .load(data.foodImg)
                    .into(iv)
            }
            else{
                if (data.foodForm == "固体"){
                    Glide
                        .with(iv)
                        .load(R.mipmap.ic_food_solid)
                        .into(iv)
                }
                else{
                    Glide
                        .with(iv)
                        .load(R.mipmap.ic_food_other)
                        .into(iv)
                }
            }
            // These are reset on every bind, so a reused row always hides tvFastNum and shows the
            // image.
            tvFastNum.visibility = View.GONE
            iv.visibility = View.VISIBLE
            // A tap on the whole row goes to mCallbackItem, and a tap on deleteIv goes to
            // mCallback.
            root.setDebouncedClickListener {
                mCallbackItem?.invoke(data)
            }
            deleteIv.setDebouncedClickListener {
                mCallback?.invoke(data)
            }
        }

    var mCallback: ((DietClockItemParam) -> Unit)? = null
    var mCallbackItem: ((DietClockItemParam) -> Unit)? = null

}
