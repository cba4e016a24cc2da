/*
 * Fills one home food row per FoodInfo item, inflating the row binding and setting the name and a
 * quantity/unit label.
 */
package com.obrato.hb.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.binding.BaseViewBindingBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.databinding.ItemHomeFoodBinding
import com.obrato.hb.net.FoodInfo

class CookHomeFoodBinder : BaseViewBindingBinder<FoodInfo, ItemHomeFoodBinding>() {

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemHomeFoodBinding {
        // Not attached to the parent because the list adds the row itself; onViewBindingCreated
        // runs once for each new binding.
        return ItemHomeFoodBinding.inflate(layoutInflater, parent, false).apply { onViewBindingCreated(this) }
    }


    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemHomeFoodBinding>, data: FoodInfo) {
        holder.viewBinding.apply {
            this.nameTv.text = data.foodName
            // Quantity 100 with unit g shows as "100/g".
            this.calTv.text = "${data.quantity}/${data.unit}"
        }
    }
}
