/*
 * Renders one DateItem as a calendar cell: convert sets the day and weekday text and colors the
 * day label from isSelect and isEable, and onCreateViewBinding inflates a cell whenever the
 * adapter needs a new holder.
 */
package com.obrato.hb.ui.home.target

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.binding.BaseViewBindingBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.databinding.ItemTargetDateBinding
import com.obrato.hb.net.DateItem

class CalendarBinder : BaseViewBindingBinder<DateItem, ItemTargetDateBinding>() {
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemTargetDateBinding>,
        data: DateItem
    ) {
        holder.viewBinding.run {
            dayTv.text = data.displayText
            weekTv.text = data.weekday
            // Selection wins over isEable: a selected item gets the filled background and white
            // text whatever isEable holds, and only unselected items fall through to the enabled
            // or greyed text color.
            if(data.isSelect) {
                dayTv.delegate.setBackgroundColor(Color.parseColor("#00DB7E"))
                dayTv.setTextColor(Color.parseColor("#ffffff"))
            } else {
                // Setting the zero-alpha background explicitly clears a fill left behind by a
                // recycled cell that was selected.
                dayTv.delegate.setBackgroundColor(Color.parseColor("#00000000"))
                if(data.isEable) {
                    dayTv.setTextColor(Color.parseColor("#333333"))
                } else {
                    dayTv.setTextColor(Color.parseColor("#DDDDDD"))
                }
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemTargetDateBinding {
        return ItemTargetDateBinding.inflate(layoutInflater, parent, false).apply {
            onViewBindingCreated(this)
        }
    }
}
