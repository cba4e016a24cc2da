/*
 * Binds one food row: its name, scaled calories and weight, percent, selection icon, image and a
 * percent seek bar. A tap on the icon hands the item to mCallback. Dragging the seek bar rescales
 * the item's seek fields from its full foodKal and foodWeight, rewrites the row's text in place
 * and then calls mSeekCallback. The FoodMarkItem itself is mutated, so the list data keeps the
 * dragged values.
 */
package com.obrato.hb.ui.main

import app.adapter.binding.BaseViewBindingBinder
import android.widget.SeekBar
import app.text2.setOnDebouncedClickListener
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.R
import com.obrato.hb.databinding.ItemFoodAiBinding
import com.obrato.hb.net.FoodMarkItem

class FoodAIItemBinder : BaseViewBindingBinder<FoodMarkItem, ItemFoodAiBinding>() {
    /**
     * Receives the tapped item. This binder never changes isSelect itself.
     */
    var mCallback: ((item: FoodMarkItem) -> Unit)? = null
    var mSeekCallback: (() -> Unit)? = null

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemFoodAiBinding>, data: FoodMarkItem) {
        val binding = holder.viewBinding
        binding.tvAiRecognitionFoodName.text = data.foodName
        // Weight is truncated by toInt(), and a null unit prints as nothing.
        binding.tvAiRecognitionFoodCalorieAndWeight.text = "${data.seekFoodKal}千卡/${data.seekFoodWeight.toInt()}${data.foodUnit?:""}"
        binding.tvAiRecognitionFoodPercent.text = "${data.seekProgress}%"
        binding.ivAiRecognitionFoodState.setImageResource(if (data.isSelect) R.mipmap.ic_food_selected else R.mipmap.ic_food_unselected)
        binding.ivAiRecognitionFoodState.setOnDebouncedClickListener { mCallback?.invoke(data) }
        // A null or empty foodImg falls back to the default image.
        if ((data.foodImg?.length ?: 0) > 0) {
            Glide.with(binding.iv).load(data.foodImg).into(binding.iv)
        } else {
            Glide.with(binding.iv).load(R.mipmap.ic_food_default).into(binding.iv)
        }
        // The old listener is detached before progress is set, so a listener left on this recycled
        // holder does not react. A fresh listener tied to this item is then attached.
        binding.seekbarPercent.setOnSeekBarChangeListener(null)
        binding.seekbarPercent.progress = data.seekProgress
        binding.seekbarPercent.setOnSeekBarChangeListener(SeekBarProgressListener(data, holder, this))
    }

    private class SeekBarProgressListener(
        private val item: FoodMarkItem,
        private val holder: QuickViewBindingItemBinder.BinderVBHolder<ItemFoodAiBinding>,
        private val binder: FoodAIItemBinder,
    ) : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Progress 0 is pushed back to 1. Setting it re-enters this method with fromUser
            // false, which changes nothing.
            val newValue = progress.coerceAtLeast(1) // 最小为1，避免0%
            if (newValue != progress) {
                seekBar?.progress = newValue
            }
            if (fromUser) {
                item.seekProgress = newValue
                // For example, foodKal 200 and foodWeight 150 dragged to 25 give 50.0 kcal and
                // 37.5, which is shown as 37.
                item.seekFoodKal = item.foodKal*newValue/100.0
                item.seekFoodWeight = item.foodWeight*newValue/100.0
                holder.viewBinding.tvAiRecognitionFoodPercent.text = "${newValue}%"
                holder.viewBinding.tvAiRecognitionFoodCalorieAndWeight.text = "${item.seekFoodKal}千卡/${item.seekFoodWeight.toInt()}${item.foodUnit ?: ""}"
                binder.mSeekCallback?.invoke()
            }
        }

        /**
         * Only progress changes matter, so the touch start and stop events are ignored.
         */
        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
        }
    }
}
