/*
 * Binds one RecipeData search result into its item view by loading the recipe image and the author
 * avatar from their URLs and setting the title and nickname text.
 */
package com.obrato.hb.ui.home

import app.adapter.binding.BaseViewBindingBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.extension.loadImage
import com.obrato.hb.databinding.ItemSearchFoodDetailBinding
import com.obrato.hb.net.FoodMarkItem
import com.obrato.hb.net.RecipeData

class SearchFoodBinder : BaseViewBindingBinder<RecipeData, ItemSearchFoodDetailBinding>() {
    var mCallbackTips:(() -> Unit) ?= null
    var mCallbackCollect:((FoodMarkItem) -> Unit) ?= null
    var mCallbackDelete:((FoodMarkItem) -> Unit) ?= null
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemSearchFoodDetailBinding>, data: RecipeData) {
        holder.viewBinding.run {
           // Each bind overwrites every view in the row, so a recycled holder keeps nothing from
           // the row it showed before.
           iv.loadImage(data.imgUrl)
           nameTv.text = data.title
           nikeTv.text = data.nickName
           headIv.loadImage(data.headImg)
        }
    }
}
