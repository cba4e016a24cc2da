/*
 * Binds one RecipeData into a recipe card showing nickname, image and title, with the video icon
 * visible only when watchAds equals 0. Taps on the card root go through a debounced listener to
 * mCallback, which the owning screen assigns; while it is null, taps do nothing.
 */
package com.obrato.hb.ui.home

import androidx.core.view.isVisible
import app.adapter.binding.BaseViewBindingBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.extension.loadImage
import com.obrato.hb.databinding.ItemFoodRecoomendBinding
import com.obrato.hb.net.RecipeData
import app.text2.setOnDebouncedClickListener

class FoodRecommendBinder : BaseViewBindingBinder<RecipeData, ItemFoodRecoomendBinding>() {
    var mCallback: ((RecipeData) -> Unit)? = null

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemFoodRecoomendBinding>,
        data: RecipeData
    ) {
        val binding = holder.viewBinding
        binding.apply {
            nikeTv.text = data.nickName
            iv.run { loadImage(data.imgUrl) }
            foodNameTv.text = data.title
            videoIv.isVisible = data.watchAds == 0

            // The listener is set again on every bind, so a recycled holder calls back with its
            // current data and not the item it showed before.
            holder.viewBinding.root.setOnDebouncedClickListener {
                mCallback?.invoke(data)
            }
        }
    }
}
