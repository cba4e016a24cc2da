/*
 * Binds one saved recipe draft to a list row, showing its image, title and relative save time.
 * Tapping the more icon hands the draft to a callback, and tapping the row opens
 * ChuanCaiPuActivity with the draft id.
 */
package com.obrato.hb.ui.my

import android.content.Intent
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.extension.loadImage
import com.obrato.hb.databinding.ItemFoodCaogaoBinding
import com.obrato.hb.ui.main.ChuanCaiPuActivity
import app.adapter.binding.BaseViewBindingBinder
import app.calendar2.RecipeDraft
import app.text2.setOnDebouncedClickListener

class CaoGaoBinder : BaseViewBindingBinder<RecipeDraft,ItemFoodCaogaoBinding>() {

     /**
      * Set by the host screen; while it is null, taps on the more icon do nothing.
      */
     var mCallback: ((RecipeDraft)->Unit)? =null
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemFoodCaogaoBinding>,
        data: RecipeDraft
    ) {
        holder.viewBinding.apply {
            iv.loadImage(data.recipeParams.imgUrl)
            foodNameTv.text=data.recipeParams.title
            nikeTv.text=data.relativeTime
            this.moreIv.setOnDebouncedClickListener{
               mCallback?.invoke(data)
            }
            root.setOnDebouncedClickListener{
                root.context.startActivity(Intent(it.context,ChuanCaiPuActivity::class.java).putExtra("draft_id",data.draftId))
            }
        }
    }
}
