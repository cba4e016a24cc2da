/*
 * Fills each Label row of the reading list by copying the label's text into the row layout's
 * tvContent view.
 */
package com.obrato.children.ui.home

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.children.databinding.ChildrenItemReadingPartBinding
import app.adapter.binding.BaseViewBindingBinder
import fragmentpager.Label

class ChildrenReadingPartBinder: BaseViewBindingBinder<Label, ChildrenItemReadingPartBinding>() {
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ChildrenItemReadingPartBinding>,
        data: Label
    ) {
        holder.viewBinding.tvContent.text = data.text
    }
}
