/*
 * Backs the loading row. convert binds nothing, so the row shows its inflated layout unchanged and
 * the bean only selects the view type.
 */
package com.obrato.hb.ui.home.manager

import app.adapter.binding.BaseViewBindingBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.databinding.ItemHealthLoadingBinding

class HealthManagerLoadingBinder :
    BaseViewBindingBinder<HealthLoadingBean, ItemHealthLoadingBinding>() {

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemHealthLoadingBinding>,
        data: HealthLoadingBean
    ) {
    }
}
