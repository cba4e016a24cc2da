/*
 * Binds one FoodItem row. When recordType is 3, the row shows the quantity as text with no image.
 * Any other type shows kcal, the quantity with its unit, and a Glide-loaded picture from foodImg
 * or from a solid or liquid icon. Taps go out through the two optional callbacks.
 */
package com.obrato.hb.ui.home.record

import android.view.View
import app.adapter.binding.BaseViewBindingBinder
import app.text2.setOnDebouncedClickListener
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.R
import com.obrato.hb.databinding.ItemDiteFoodBinding
import com.obrato.hb.net.FoodItem

class FoodRecordDayItemDetailBinder : BaseViewBindingBinder<FoodItem, ItemDiteFoodBinding>() {
    /**
     * Invoked with the row's item when the delete icon is tapped; when null, that tap does
     * nothing.
     */
    var mCallback: ((data: FoodItem) -> Unit)? = null
    /**
     * Invoked on a tap of the whole row, but only when recordType is not 3.
     */
    var mCallbackItem: ((data: FoodItem) -> Unit)? = null
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemDiteFoodBinding>,
        data: FoodItem
    ) {
        holder.viewBinding.apply {
            nameTv.text = data.foodName
            when (data.recordType) {
                3 -> {//快捷输入
                    tvFastNum.text = data.quantity.toString()
                    tvFastNum.visibility = View.VISIBLE
                    iv.visibility = View.GONE
                    numTv.visibility = View.GONE
                    inputTv.text = "${data.kal}千卡"
                }

                else -> {
                    numTv.text = "${data.kal}千卡"
                    // toInt truncates, so a quantity of 2.7 with unit "g" shows "2g".
                    inputTv.text = "${data.quantity.toInt()}" + data.unit
                    numTv.visibility = View.VISIBLE
                    tvFastNum.visibility = View.GONE
                    iv.visibility = View.VISIBLE
                    // A null or empty foodImg falls back to a bundled icon.
                    if ((data.foodImg ?: "").isNotEmpty()) {
                        Glide.with(iv)
                            .load(data.foodImg)
                            .into(iv)
                    } else {
                        // Only the exact form "固体" gets the solid icon. Null or any other value
                        // gets the liquid icon.
                        if (data.foodForm == "固体") {
                            Glide.with(iv)
                                .load(R.mipmap.ic_food_solid)
                                .into(iv)
                        } else {
                            Glide.with(iv)
                                .load(R.mipmap.ic_food_liquid)
                                .into(iv)
                        }
                    }
                }
            }
            // Both listeners are set on every bind, so each captures the item currently shown in
            // this holder.
            root.setOnDebouncedClickListener {
                if(data.recordType != 3){
                    mCallbackItem?.invoke(data)
                }
            }
            deleteIv.setOnDebouncedClickListener {
                mCallback?.invoke(data)
            }
        }
    }
}
