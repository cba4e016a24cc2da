/*
 * Fills one food row from a FoodMarkItem: name, energy per weight, a colour chip for
 * recommendLevel, a collect icon and a thumbnail. foodSource decides the layout: 1 shows the
 * collect icon and colour chip, while any other value shows only the delete icon. Taps go to three
 * nullable callback fields that the owning list sets, and a null callback makes the tap do
 * nothing.
 */
package com.obrato.hb.ui.home.record

import app.text2.setDebouncedClickListener

import android.view.View

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.R
import com.obrato.hb.databinding.ItemDakaFoodDetailBinding
import com.obrato.hb.net.FoodMarkItem

import app.adapter.binding.BaseViewBindingBinder

class AddFoodBinder : BaseViewBindingBinder<FoodMarkItem, ItemDakaFoodDetailBinding>() {
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemDakaFoodDetailBinding>, data: FoodMarkItem): Unit =
        holder.viewBinding.run {
            nameTv.text = data.foodName
            // toInt truncates foodWeight, so a weight of 150.7 with unit g shows as 150g.
            numTv.text = "${data.foodKal}千卡/${data.foodWeight.toInt()}${data.foodUnit}"
            when {
                // Only these two exact recommendLevel values get their own colour; any other
                // value, null included, gets the third colour.
                data.recommendLevel  == "黄" -> holder.viewBinding.colorTv.delegate.setBackgroundColor(0xFFFFC953.toInt())
                data.recommendLevel == "绿" -> holder.viewBinding.colorTv.delegate.setBackgroundColor(0xFF00DB7E.toInt())
                else -> holder.viewBinding.colorTv.delegate.setBackgroundColor(0xFFFF6A48.toInt())
            }
            // Only isCollect == 1 counts as collected; any other value shows the uncollected icon.
            collectIv.setImageResource(if(data.isCollect == 1) R.mipmap.ic_collected else R.mipmap.ic_uncollected)
            if (data.foodSource == 1) {
                collectIv.visibility = View.VISIBLE
                colorTv.visibility = View.VISIBLE
                deleteIv.visibility = View.INVISIBLE
            } else {
                collectIv.visibility = View.INVISIBLE
                colorTv.visibility = View.INVISIBLE
                deleteIv.visibility = View.VISIBLE
                // The delete listener is set only for rows whose foodSource is not 1, the only
                // rows where deleteIv is visible.
                deleteIv.setDebouncedClickListener {
                    mCallbackDelete?.invoke(data)
                }
            }
            // The collect and tips listeners are set on every bind, whatever the foodSource, even
            // when collectIv is invisible.
            collectIv.setDebouncedClickListener {
                mCallbackCollect?.invoke(data)
            }
            colorLl.setDebouncedClickListener {
                mCallbackTips?.invoke()
            }
            // The `?: ""` makes a null foodImg take the same path as an empty one, which loads a
            // bundled placeholder chosen by foodForm.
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
        }

    /**
     * The owner must assign these before taps should do anything; each is invoked with the bound
     * row's item, except the tips callback, which takes no argument.
     */
    var mCallbackCollect: ((FoodMarkItem) -> Unit)? = null
    var mCallbackDelete: ((FoodMarkItem) -> Unit)? = null
    var mCallbackTips: (() -> Unit)? = null

}
