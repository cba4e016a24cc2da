/*
 * Binds a single day cell: it shows the day text and colors it by whether the day is selected.
 */
package com.obrato.hb.ui.home.cook

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.binding.BaseViewBindingBinder
import app.calendar3.DayBean
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.databinding.ItemDayBinding

class CookDayBinder : BaseViewBindingBinder<DayBean, ItemDayBinding>() {
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemDayBinding>, data: DayBean) {
        holder.viewBinding.dayTv.text = data.day
        // Both branches set a color, so a recycled view never keeps the color it was given for an
        // earlier day.
        if (data.isSelect) {
            holder.viewBinding.dayTv.setTextColor(Color.parseColor("#00DB7E"))
        } else {
            holder.viewBinding.dayTv.setTextColor(Color.parseColor("#666666"))
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemDayBinding {
        // The view is inflated without attaching it to the parent, since the RecyclerView attaches
        // item views itself.
        return ItemDayBinding.inflate(layoutInflater, parent, false).also(::onViewBindingCreated)
    }
}
