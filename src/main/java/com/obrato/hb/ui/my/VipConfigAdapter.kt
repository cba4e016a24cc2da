/*
 * Binds one VipConfigBean into a membership-plan card with an optional label badge, a title picked
 * by vipType, the unit price, a struck-through original price, and a background marking the
 * selected plan.
 */
package com.obrato.hb.ui.my

import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import app.adapter.binding.BaseViewBindingBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.R
import com.obrato.hb.databinding.DjItemVipConfigBinding
import com.obrato.hb.net.VipConfigBean

class VipConfigAdapter : BaseViewBindingBinder<VipConfigBean, DjItemVipConfigBinding>() {
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<DjItemVipConfigBinding>,
        item: VipConfigBean,
    ) {
        with(holder.viewBinding) {
            lableTv.visibility = if (item.label.isNullOrEmpty()) View.GONE else View.VISIBLE
            lableTv.setText(item.label ?: "")
            // vipType 1 or 7 gives monthly, 2 or 6 weekly, 5 one-day, 3 quarterly, 8 lifetime; any
            // other value, such as 4, falls back to yearly.
            titleTv.setText(
                when (item.vipType) {
                    1, 7 -> "月度会员"
                    2, 6 -> "周度会员"
                    5 -> "一日会员"
                    3 -> "季度会员"
                    8 -> "永久会员"
                    else -> "年度会员"
                }
            )
            moneyTv.setText(item.unitPrice.toString())
            oriTv.setText("￥" + item.initPrice)
            // Assigning flags replaces every paint flag with strike-through alone rather than
            // adding it.
            oriTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            if (item.isSelect) {
                rootView.background = ContextCompat.getDrawable(rootView.context, R.drawable.bg_vip_config_selected)
            } else {
                rootView.background = ContextCompat.getDrawable(rootView.context, R.drawable.bg_vip_config_normal)
            }
        }
    }
}
