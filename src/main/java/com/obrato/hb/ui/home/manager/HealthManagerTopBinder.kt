/*
 * Fills the health summary header row. The update time, BMI and fat come from
 * UserManager.healthInfo, while the BMR and the three tips come from the bound HealthTopBean.
 * Tapping a tip passes that tip's text to mCallback, which is read at click time, so it can be set
 * after binding.
 */
package com.obrato.hb.ui.home.manager

import app.health.UserManager
import app.text2.doubleOrZero
import app.text2.setOnHapticClickListener
import app.adapter.binding.BaseViewBindingBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.databinding.ItemHealthTopBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HealthManagerTopBinder : BaseViewBindingBinder<HealthTopBean, ItemHealthTopBinding>() {

    var mCallback: ((String) -> Unit)? = null

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemHealthTopBinding>,
        data: HealthTopBean
    ) {
        holder.viewBinding.apply {
            // If latestWeightTime is null or empty, or healthInfo itself is null, the current time
            // is shown instead, formatted as year-month-day hour:minute.
            UserManager.healthInfo?.latestWeightTime.run {
                if (isNullOrEmpty()) {
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date())
                } else {
                    this
                }
            }?.apply {
                timeTv.text = "更新于$this"
            }
            bmiTv.text = "${UserManager.healthInfo?.bmi.doubleOrZero()}"
            fatTv.text = "${UserManager.healthInfo?.fat.doubleOrZero()}"
            dxTv.text = data.bmr ?: ""
            tipTv1.text = data.tip1
            tipTv2.text = data.tip2
            tipTv3.text = data.tip3

            // The listeners are reattached on every bind, so a recycled view reports the tip of
            // the row it currently shows.
            tipTv1.setOnHapticClickListener {
                mCallback?.invoke(data.tip1)
            }
            tipTv2.setOnHapticClickListener {
                mCallback?.invoke(data.tip2)
            }
            tipTv3.setOnHapticClickListener {
                mCallback?.invoke(data.tip3)
            }
        }
    }
}
