/*
 * Binds one EnergyItem to a recent-day cell: week label, day-of-month digits, selected background,
 * and a progress bar filled from a kal string shaped "eaten/target".
 */
package com.obrato.hb.ui.home.record

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.adapter.binding.BaseViewBindingBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.R
import com.obrato.hb.databinding.ItemRecentDayBinding
import com.obrato.hb.net.EnergyItem
import java.math.BigDecimal

class FoodRecordDayBinder : BaseViewBindingBinder<EnergyItem, ItemRecentDayBinding>() {
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecentDayBinding>, data: EnergyItem) {
        holder.viewBinding.apply {
            tvWeekName.text = data.week.toString()
            // Only an 8-character day keeps its last two characters (for example 12345678 shows
            // 78). Null or any other length shows empty text.
            tvDaysNum.text = data.day?.takeIf { it.length == 8 }?.substring(6).orEmpty()
            backgroundView.background = if(data.isSelect) ContextCompat.getDrawable(context,R.drawable.bg_recent_day_selected) else null
            // A null kal becomes "", which splits into a single part, so it falls to the reset
            // branch below.
            val kalParts = (data.kal ?: "").split("/")

            if (kalParts.size == 2) {
                val num1 = kalParts[0].trim().toFloatOrNull()
                val num2 = kalParts[1].trim().toFloatOrNull()
                // Requiring num2 > 0 keeps the division below from running with a zero or negative
                // target.
                if (num1 != null && num2 != null && num2 > 0) {
                    // A kal of "1500/2000" gives 75. A kal of "2500/2000" gives 125, which
                    // coerceIn clamps to 100 so the bar never overfills.
                    val result = num1 * 100 / num2
                    progress.setProgress(result.coerceIn(0f, 100f))
                    // The difference is truncated toward zero. "2001/2000" gives -1 and takes the
                    // first colour, but "2000.5/2000" gives -0.5, which becomes 0 and keeps the
                    // second colour.
                    if (BigDecimal(num2.toString()).minus(BigDecimal(num1.toString())).toInt() < 0) {
                        progress.setTopColor(-38328)
                    } else {
                        progress.setTopColor(-22462)
                    }
                } else {
                    progress.setTopColor(-22462)
                    progress.setProgress(0f)
                    // 无效数字
                }
            } else {
                progress.setTopColor(-22462)
                progress.setProgress(0f)
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemRecentDayBinding {
        // Inflates without attaching to the parent, then passes the binding to
        // onViewBindingCreated before returning it.
        return ItemRecentDayBinding.inflate(layoutInflater, parent, false).apply {
            onViewBindingCreated(this)
        }
    }
}
