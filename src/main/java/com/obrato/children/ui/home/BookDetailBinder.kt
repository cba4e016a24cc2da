/*
 * Fills each home-list book row from a BookDetailBean, and opens NormalReadingActivity on tap with
 * that book's story and title.
 */
package com.obrato.children.ui.home

import app.text2.dpToPx
import app.text2.setOnHapticClickListener
import app.text2.setRoundedCorners

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.children.databinding.ChildrenItemHomeBookBinding

import app.adapter.binding.BaseViewBindingBinder

class BookDetailBinder : BaseViewBindingBinder<BookDetailBean, ChildrenItemHomeBookBinding>() {

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ChildrenItemHomeBookBinding>,
        data: BookDetailBean
    ) {
        // The description view shows the full story text, not a shortened summary.
        holder.viewBinding.apply {
            root.setRoundedCorners(4.dpToPx())
            tvTitle.text = data.title
            tvDesc.text = data.story
        }

        // Opens the reader with this row's story followed by its title; serial_number is not
        // passed.
        holder.itemView.setOnHapticClickListener {
            NormalReadingActivity.start(
                context,
                data.story,
                data.title
            )
        }
    }

}
