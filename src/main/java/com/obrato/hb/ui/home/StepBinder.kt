/*
 * Binds a step item with a numbered title, its description text and an image that is hidden when
 * the step has no image URL.
 */
package com.obrato.hb.ui.home

import androidx.core.view.isVisible
import app.adapter.binding.BaseViewBindingBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.extension.loadImage
import com.obrato.hb.databinding.ItemStepBinding
import app.text2.TextBuilder

class StepBinder : BaseViewBindingBinder<StepBean, ItemStepBinding>() {
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemStepBinding>,
        data: StepBean
    ) {
        holder.viewBinding.apply {
            // The number is one-based from the row's layout position, so position 0 shows 步骤1.
            nameTv.text = TextBuilder.create("步骤").append(holder.layoutPosition + 1).toString()
            descTv.text = data.stepDesc
            foodIv.loadImage(data.stepImgUrl)
            // Null is treated as an empty string, so the image view is hidden for both null and
            // empty URLs.
            foodIv.isVisible = (data.stepImgUrl ?: "").isNotEmpty()
        }
    }
}
