/*
 * Binds one food row: the name, calories and quantity as text, plus an image. When the food has no
 * image URL, a bundled icon chosen by the food's form is loaded instead.
 */
package com.obrato.hb.ui.home.cook

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.binding.BaseViewBindingBinder
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.R
import com.obrato.hb.databinding.ItemCookFoodDetailBinding
import com.obrato.hb.net.FoodInfo

class CookBookFoodBinder : BaseViewBindingBinder<FoodInfo, ItemCookFoodDetailBinding>() {
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemCookFoodDetailBinding>, data: FoodInfo) {
        holder.viewBinding.nameTv.text = data.foodName
        // %.1f keeps one decimal, so a kal of 120 shows as "120.0" followed by the fixed suffix.
        // String.format without a Locale uses the device default, so some locales show a comma as
        // the decimal mark.
        holder.viewBinding.calTv.text = "${String.format("%.1f", data.kal)}千卡"
        // The quantity is also formatted to one decimal and the unit is appended with no space, so
        // 2.5 with unit "g" gives "2.5g".
        holder.viewBinding.numTv.text = "${String.format("%.1f", data.quantity)}${data.unit}"
        if (!data.foodImg.isNullOrEmpty()) {
            Glide.with(holder.viewBinding.iv).load(data.foodImg)
                .into(holder.viewBinding.iv)
        } else {
            // This is an exact string match. Any other form, including null, falls through to the
            // non-solid icon.
            if (data.foodForm == "固体") {
                Glide.with(holder.viewBinding.iv)
                    .load(R.mipmap.ic_food_solid)
                    .into(holder.viewBinding.iv)
            } else {
                Glide.with(holder.viewBinding.iv).load(R.mipmap.ic_food_non_solid).into(holder.viewBinding.iv)
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCookFoodDetailBinding {
        return ItemCookFoodDetailBinding.inflate(layoutInflater, parent, false)
            .also(::onViewBindingCreated)
    }
}
