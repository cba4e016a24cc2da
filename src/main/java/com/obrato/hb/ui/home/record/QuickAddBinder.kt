/*
 * Binds one fullness tier to its row: title, message, tier number, and a check mark that is
 * visible only while the item is checked. Tapping an unchecked row passes the item to onSelect,
 * and taps on the checked row are ignored.
 */
package com.obrato.hb.ui.home.record

import androidx.core.view.isVisible
import app.text2.setOnDebouncedClickListener
import app.adapter.binding.BaseViewBindingBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.databinding.ItemDiteQuickAddBinding

class QuickAddBinder(val onSelect:(QuickAddItem)->Unit):BaseViewBindingBinder<QuickAddItem, ItemDiteQuickAddBinding>() {
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemDiteQuickAddBinding>,
        data: QuickAddItem
    ) {
        with(holder.viewBinding){
            tvTitle.text = data.title
            tvMessage.text = data.message
            ivCheck.isVisible = data.checked
            tvNum.text = data.portion.toString()
            root.setOnDebouncedClickListener{
                // Checked at tap time, so the test sees later changes made by selectItem.
                if (!data.checked){
                    onSelect.invoke(data)
                }
            }

        }
    }

}
