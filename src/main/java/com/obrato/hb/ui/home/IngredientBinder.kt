/*
 * Binds one Ingredient into an item row of a multi-type list, putting its food name in nameTv and
 * its amount text in weightTv.
 */
package com.obrato.hb.ui.home

import app.adapter.binding.BaseViewBindingBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.databinding.ItemIngredientBinding
import com.obrato.hb.net.Ingredient

class IngredientBinder : BaseViewBindingBinder<Ingredient, ItemIngredientBinding>() {
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemIngredientBinding>,
        data: Ingredient
    ) {
        holder.viewBinding.apply {
            nameTv.text = data.food
            weightTv.text = data.amount
        }
    }
}
