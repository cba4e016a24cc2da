/*
 * Binds one RecipeData into a recommended-food row: it fills the nickname, image and title views,
 * hides the nickname row and video icon, and forwards a debounced tap on the whole row to
 * mCallback.
 */
package com.obrato.hb.ui.my

import android.view.View
import app.adapter.binding.BaseViewBindingBinder
import app.text2.setOnDebouncedClickListener
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.extension.loadImage
import com.obrato.hb.databinding.ItemFoodRecoomendBinding
import com.obrato.hb.net.RecipeData

class MyMenuBinder : BaseViewBindingBinder<RecipeData, ItemFoodRecoomendBinding>() {


    /**
     * Set by the owning screen; while it is null, row taps do nothing.
     */
    var mCallback: ((RecipeData) -> Unit)? = null

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemFoodRecoomendBinding>, data: RecipeData) {
        with(holder.viewBinding) {
            nikeTv.setText(data.nickName)
            iv.loadImage(data.imgUrl)
            foodNameTv.setText(data.title)
            nikeLl.visibility = View.GONE

            videoIv.visibility = View.GONE




            holder.viewBinding.root.setOnDebouncedClickListener {
                mCallback?.invoke(data)
            }

        }
    }
}
