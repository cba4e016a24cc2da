/*
 * Draws one TabInfo as a rounded book card and makes tapping it open the reading screen.
 */
package com.obrato.children.ui.home

import app.adapter.binding.BaseViewBindingBinder
import app.text2.dpToPx
import app.text2.setOnHapticClickListener
import app.text2.setRoundedCorners
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.children.databinding.ChildrenItemHomeBookBinding
import fragmentpager.TabInfo

class ChildrenHomeBookBinder : BaseViewBindingBinder<TabInfo, ChildrenItemHomeBookBinding>() {

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ChildrenItemHomeBookBinding>, item: TabInfo) {
        holder.viewBinding.root.setRoundedCorners(4.dpToPx())
        holder.viewBinding.tvTitle.text = item.tag
        holder.viewBinding.tvDesc.text = item.subtitle
        // position is passed straight to setImageResource, so it must hold a drawable resource id
        // rather than a list index.
        holder.viewBinding.ivCover.setImageResource(item.position)
        // The listener is replaced on every bind, so a recycled holder launches the item it
        // currently shows, using that item's title and tag.
        holder.itemView.setOnHapticClickListener {
            ChildrenReadingActivity.ReadingLauncher.start(context, item.title, item.tag)
        }
    }
}
