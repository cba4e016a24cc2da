/*
 * Shows one weight target plan: it reads "targetId" from the intent, fetches the plan in a
 * lifecycle coroutine, writes the start date to stateTv, and passes four bars to charView. The
 * bars are last weight, keep weight, target weight and current weight, in that order. Missing
 * numbers become zero through intOrZero and doubleOrZero. Independently of the fetch, an ad may be
 * shown once, as PopupStateStore decides. buildReportBars offers another way to build bars from
 * parallel key and value lists.
 */
package com.obrato.hb.ui.home.target.keep

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.calendar2.PopupStateStore
import app.health.HealthApiService
import app.shadow.createToolbar
import app.text2.doubleOrZero
import app.text2.intOrZero
import app.verify.AdLauncher
import com.obrato.hb.databinding.ActivityTargetDetailKeepBinding
import com.obrato.hb.net.WeightTargetBean
import com.obrato.hb.ui.widget.ReportBarBean
import com.solroto.base.binding.BindingActivity
import welreTo.AppSetup
import kotlinx.coroutines.launch

class TargetDetailKeepActivity : BindingActivity<ActivityTargetDetailKeepBinding>() {

    var targetId:Int = 0

    override fun getAnchorView(): View? {
        return createToolbar("计划详情")
    }

    /**
     * Keeps at most the first planData entry, then pairs keys[i] with values[i]. Each key is read
     * as yyyyMMdd digits, and each key that parses adds one dated bar.
     */
    fun buildReportBars(planData: ArrayList<ReportBarBean>, keys: List<Int>?, values: List<Float>?): List<ReportBarBean> {

        val combined = java.util.ArrayList<ReportBarBean>()

        if (planData.isNotEmpty()) {
            combined.add(planData[0])
        }

        // When either list is null or empty, the result holds only the first plan entry, or
        // nothing at all.
        if (keys.isNullOrEmpty() || values.isNullOrEmpty()) return combined
        // Pairs stop at the shorter list: 3 keys and 2 values give 2 bars, and the third key is
        // ignored.
        val size = minOf(keys.size, values.size)

        for (i in 0 until size) {
            val k = keys[i]
            val v = values[i]
            val parsed = try {
                // A new formatter is built for each key, using the default locale.
                java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.getDefault()).parse(k.toString())
            } catch (e: java.text.ParseException) {
                null
            }
            // 无法解析的日期跳过
            if (parsed != null) {
                combined.add(ReportBarBean(parsed, v))
            }
        }
        return combined
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 when the extra is absent.
        targetId = intent.getIntExtra("targetId", 0)
        // Tied to the activity lifecycle, so the coroutine is cancelled and binding is not touched
        // after destroy.
        lifecycleScope.launch {
            val response: WeightTargetBean? = HealthApiService.fetchWeightTarget(targetId)
            // When response is null, the template prints "null" rather than a date.
            binding.stateTv.text = "计划开始日：${response?.targetStartDate}"

            val prevWeightBars = ArrayList<ReportBarBean>()
            val barLast = ReportBarBean()
            // Only this first bar gets a label, the start date as an integer string, or "0" when
            // missing.
            barLast.desc = intOrZero(response?.targetStartDate).toString()
            barLast.valuesF = doubleOrZero(response?.latestWeight).toFloat()
            prevWeightBars.add(barLast)

            val barKeep = ReportBarBean()
            // The keep and target bars carry no desc.
            barKeep.valuesF = doubleOrZero(response?.keepWeight).toFloat()
            prevWeightBars.add(barKeep)

            val barTarget = ReportBarBean()
            barTarget.valuesF = doubleOrZero(response?.targetWeight).toFloat()
            prevWeightBars.add(barTarget)

            val barCurrent = ReportBarBean()
            barCurrent.desc = "当前"
            barCurrent.valuesF = doubleOrZero(response?.currentWeight).toFloat()
            prevWeightBars.add(barCurrent)

            val historyBars = prevWeightBars
            // 显示图表
            binding.charView.setData(historyBars)
        }

        // 按条件展示广告
        showAdIfFirstVisit()
    }

    // 状态记录允许时展示广告，并记为已展示
    private fun showAdIfFirstVisit() {
        if (PopupStateStore.shouldShow("TargetDetailKeepActivity")) {
            AdLauncher.showAd(
                activity = this,
                adId = AppSetup.provider.deviceName
            )
            // Marking happens as soon as showAd returns, and it must use the same key string as
            // shouldShow.
            PopupStateStore.markShown("TargetDetailKeepActivity")
        }
    }



}
