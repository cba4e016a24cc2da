/*
 * Supplies the row layout for BasketDivider entries. convert sets nothing, so every divider row
 * shows only what its layout defines.
 */
package com.obrato.hb.ui.home.basket

import app.adapter.binding.BaseViewBindingBinder
import app.basket.BasketDivider
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.databinding.ItemBasketBuyBinding

class ISBuyBinder : BaseViewBindingBinder<BasketDivider, ItemBasketBuyBinding>() {
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemBasketBuyBinding>,
        data: BasketDivider
    ) {
    }

}
