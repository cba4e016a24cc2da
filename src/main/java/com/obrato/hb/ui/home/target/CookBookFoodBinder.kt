/*
 * Fills one FoodInfo row with its name, calories, quantity with unit, and image; the adapter calls
 * onCreateViewBinding to inflate a row and convert to rebind it for each position.
 */
package com.obrato.hb.ui.home.target

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import app.adapter.binding.BaseViewBindingBinder
import com.obrato.hb.databinding.ItemCookFoodBinding
import com.obrato.hb.net.FoodInfo

class CookBookFoodBinder : BaseViewBindingBinder<FoodInfo, ItemCookFoodBinding>() {
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemCookFoodBinding>,
        data: FoodInfo
    ) {
        holder.viewBinding.run {
            nameTv.text = data.foodName
            // Both numbers use one decimal place in the default locale, so kal 123.456 shows as
            // "123.5千卡" and quantity 2 shows as "2.0" followed by unit.
            val cal = String.format("%.1f", data.kal)
            calTv.text = cal + "千卡"

            val num = String.format("%.1f", data.quantity)
            numTv.text = num + data.unit
            // Glide ties the load to the image view, so a recycled row's older request is replaced
            // by this one.
            Glide.with(holder.viewBinding.iv)
                .load(data.foodImg)
                .into(holder.viewBinding.iv)
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCookFoodBinding {
        return ItemCookFoodBinding.inflate(layoutInflater, parent, false).apply {
            onViewBindingCreated(this)
        }
    }
}
