/*
 * Renders one TargetHistoryBean as a history row: a goal line naming the target type with the
 * latest and target weights, a planned-time line, and an icon chosen by the record's abandon
 * value.
 */
package com.obrato.hb.ui.home.target

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.binding.BaseViewBindingBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.R
import com.obrato.hb.databinding.ItemTargetHistoryBinding
import com.obrato.hb.net.TargetHistoryBean
import app.text2.TextBuilder

class HistoryBinder : BaseViewBindingBinder<TargetHistoryBean, ItemTargetHistoryBinding>() {
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemTargetHistoryBinding>,
        data: TargetHistoryBean
    ) {
        // Type 1 is weight loss and 2 is weight gain; any other value, 0 included, is shown as
        // maintenance.
        val targetType = if(data.targetType == 1) {
            "减重"
        } else if(data.targetType == 2){
            "增重"
        } else  "体重维持"

        holder.viewBinding.run {
            // The weights are joined with an arrow, latest first, each in its own string form.
            dayTv.text = "体重目标: $targetType ${data.latestWeight} -> ${data.targetWeight}"
            // abandon 2 always shows the planned end date and the first icon; every other value
            // shows the second icon and ends the range at targetCompleteDate when it is set,
            // falling back to targetEndDate when it is null.
            if(data.abandon == 2) {
                timeTv.text = TextBuilder.of("计划时间:")
                    .append(data.targetStartDate)
                    .append('-')
                    .append(data.targetEndDate)
                    .toString()
                iv.setImageResource(R.mipmap.li)
            } else {
                if(data.targetCompleteDate == null) {
                    timeTv.text = TextBuilder.of("计划时间:")
                        .append(data.targetStartDate)
                        .append('-')
                        .append(data.targetEndDate)
                        .toString()
                } else {

                    timeTv.text = TextBuilder.of("计划时间:")
                        .append(data.targetStartDate)
                        .append('-')
                        .append(data.targetCompleteDate)
                        .toString()
                }

                iv.setImageResource(R.mipmap.i丨iiL丨L)
            }
        }

    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemTargetHistoryBinding {
        return ItemTargetHistoryBinding.inflate(layoutInflater, parent, false).apply {
            onViewBindingCreated(this)
        }
    }
}
