package com.obrato.hb.ui.home

import android.graphics.Color
import app.adapter.binding.BaseViewBindingBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.extension.loadImage
import com.obrato.hb.databinding.ItemRankFoodDetailBinding
import com.obrato.hb.net.RecipeData
import app.text2.setOnDebouncedClickListener

class RankFoodBinder : BaseViewBindingBinder<RecipeData, ItemRankFoodDetailBinding>() {
    /**
     * While this is null, taps on a row do nothing.
     */
    var mCallback: ((RecipeData)->Unit)? = null
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRankFoodDetailBinding>,
        data: RecipeData
    ) {
        with(holder.viewBinding) {
            nikeTv.text=data.nickName
            iv.loadImage(data.imgUrl)
            nameTv.text=data.title
            // The rank number comes from the adapter position, after the tag's header row at 0:
            // position 1 shows "NO.1", position 5 shows "NO.5".
            numberTv.text = "NO.${holder.layoutPosition}"
            // Positions 1 to 3 get the red shade and every later position gets orange.
            if (holder.layoutPosition>3){
                numberTv.delegate.setBackgroundColor(Color.parseColor("#FC8000"))
            }else{
                numberTv.delegate.setBackgroundColor(Color.parseColor("#FF2E40"))
            }
            root.setOnDebouncedClickListener {
                mCallback?.invoke(data)
            }
        }
    }
}
