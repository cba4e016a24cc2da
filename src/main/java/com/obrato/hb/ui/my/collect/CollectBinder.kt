/*
 * Binds one RecipeData into a recipe card layout, filling the image, rating and make-count line,
 * title, author nickname and avatar. A debounced click on the whole card forwards the item to
 * mCallback, which the owning fragment assigns.
 */
package com.obrato.hb.ui.my.collect

import app.adapter.binding.BaseViewBindingBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.extension.loadImage
import com.obrato.hb.databinding.ItemSearchFoodDetailBinding
import com.obrato.hb.net.RecipeData
import app.text2.setOnDebouncedClickListener

class CollectBinder: BaseViewBindingBinder<RecipeData, ItemSearchFoodDetailBinding>() {
    /**
     * Stays null until the owner assigns it; clicks then do nothing.
     */
    var mCallback: ((RecipeData) -> Unit)? = null

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemSearchFoodDetailBinding>, data: RecipeData) {
        holder.viewBinding.apply {
            iv.loadImage(data.imgUrl)
            // For example, rating 4.5 and makeNum 120 give "评分 4.5分 120人做过".
            pingfenTv.text = "评分 ${data.rating}分 ${data.makeNum}人做过"

            nameTv.text = data.title
            nikeTv.text = data.nickName
            headIv.loadImage(data.headImg)

            root.setOnDebouncedClickListener {
                mCallback?.invoke(data)
            }
        }
    }
}
