/*
 * Fills a chat row by copying the bean's strChat into the row's tv text view. The binder keeps no
 * state of its own.
 */
package com.obrato.hb.ui.home.manager

import app.adapter.binding.BaseViewBindingBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.databinding.ItemHealthChatBinding

class HealthManagerChatBinder :
    BaseViewBindingBinder<HealthChatBean, ItemHealthChatBinding>() {

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemHealthChatBinding>,
        data: HealthChatBean
    ) {
        holder.viewBinding.tv.text = data.strChat
    }
}
