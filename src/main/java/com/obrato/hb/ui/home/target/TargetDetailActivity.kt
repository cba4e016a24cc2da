/*
 * Shows one weight target fetched by the id passed in the launching intent, filling labels and a
 * two-series chart inside a lifecycle-bound coroutine. The open series holds at most two points:
 * the start date paired with the latest weight, and the end date paired with the target weight.
 * The close series starts with the open series' first point, then adds the server's dated weights.
 * A separate once-per-store flag controls the AdLauncher call made on creation.
 */
package com.obrato.hb.ui.home.target

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.calendar2.PopupStateStore
import app.health.HealthApiService
import app.shadow.ToolbarHelper
import app.text2.doubleOrZero
import app.text2.intOrZero
import app.verify.AdLauncher
import com.obrato.hb.databinding.ActivityTargetDetailBinding
import com.obrato.hb.ui.widget.ReportBarBean
import com.solroto.base.binding.BindingActivity
import welreTo.AppSetup
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class TargetDetailActivity : BindingActivity<ActivityTargetDetailBinding>() {
    /**
     * Parses the server's integer dates, written as eight digits in yyyyMMdd form, before they are
     * reformatted for display.
     */
    val apiDateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())

    var targetId = 0
    override fun getAnchorView(): View? {
        return ToolbarHelper.createToolbar(this, "计划详情", false, false)
    }

    /**
     * Display format. It has no explicit Locale, so it uses the default one.
     */
    var dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy/MM/dd")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra yields 0, which is still sent to the fetch.
        targetId = intent.getIntExtra("targetId",0)
        lifecycleScope.launch {

            val targetDetail = HealthApiService.fetchWeightTarget(targetId)
            //type 1 = 减重
            val type = if (targetDetail?.targetType.intOrZero() == 1) "减重" else "增重"
            binding.plantSpeedTv.text = "计划${type}速度"
            binding.realSpeedTv.text = "实际${type}速度"
            binding.qijianTv.text = "期间${type}"

            binding.plantSpeedTv2.text = "${targetDetail?.planSpeed}斤/周"
            binding.realSpeedTv2.text = "${targetDetail?.actualSpeed}斤/周"

            // Both dates share one try, so a failed end-date parse also leaves the estimated date
            // unset.
            try {
                binding.planDateTv.text =
                    dateFormat.format(apiDateFormat.parse(targetDetail?.targetEndDate.toString())).toString()
                val estimateCompleteDate = targetDetail?.estimateCompleteDate
                // A null estimate shows "--" instead of being parsed.
                if (estimateCompleteDate == null) {
                    binding.yuguDateTv.text = "--"
                } else {
                    binding.yuguDateTv.text =
                        dateFormat.format(apiDateFormat.parse(estimateCompleteDate.toString()))
                            .toString()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding.chushiWeightTv.text = "${targetDetail?.latestWeight}斤"
            binding.mubiaoWeightTv.text = "${targetDetail?.targetWeight}斤"
            binding.jieshuWeightTv.text = "${targetDetail?.currentWeight}斤"
            binding.qijianNumTv.text = "${targetDetail?.weightChange}斤"

            //体重数据
            val dates = targetDetail?.dates
            val weights = targetDetail?.weights
            val openArray = ArrayList<ReportBarBean>()
            // If the start date fails to parse, neither point is added. If only the end date
            // fails, just the start point remains.
            try {
                // This local format hides the display field of the same name, so both parses here
                // use yyyyMMdd.
                val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                val parse = dateFormat.parse(targetDetail?.targetStartDate.intOrZero().toString())
                openArray.add(
                    ReportBarBean(
                        parse, targetDetail?.latestWeight.doubleOrZero().toFloat()
                    )
                )
                val parse1 = dateFormat.parse(targetDetail?.targetEndDate.intOrZero().toString())
                openArray.add(
                    ReportBarBean(
                        parse1, targetDetail?.targetWeight.doubleOrZero().toFloat()
                    )
                )
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // The close series reuses the open series' first point, so both lines begin at the
            // same spot.
            val closeArray = buildChartData(openArray, dates, weights)
            binding.charView.setData(openArray, closeArray)
        }
        // Runs right after the coroutine is launched, without waiting for the fetch to finish.
        logPageViewOnce()
    }


    private fun logPageViewOnce() {
        val store = PopupStateStore
        val flag = TargetDetailActivity::class.java.simpleName
        // The flag is marked only after showAd returns, so later openings skip the call.
        if (!store.wasShown(flag)) {
            val slot = AppSetup.provider.deviceName
            AdLauncher.showAd(this, slot)
            store.markShown(flag)
        }
    }

    private fun buildChartData(
        openArray: ArrayList<ReportBarBean>,
        list: List<Int>?,
        list1: List<Float>?
    ): List<ReportBarBean> {
        val dataList = mutableListOf<ReportBarBean>()
        // An empty open series means the chart data starts straight from the server list.
        if (!openArray.isEmpty()) {
            dataList.add(openArray[0])
        }

        // 处理服务端日期和体重数据
        if (!list.isNullOrEmpty() && !list1.isNullOrEmpty()) {
            // Unequal lists are cut to the shorter one. For example, 5 dates and 3 weights give 3
            // points.
            val itemCount = minOf(list.size, list1.size)
            (0 until itemCount).forEach { index ->
                val dateInt = list[index]
                val weight = list1[index]
                try {
                    val inputFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                    val date: Date? = inputFormat.parse(dateInt.toString())

                    date?.let {
                        dataList.add(
                            ReportBarBean(
                                date = it, valuesF = weight
                            )
                        )
                    }
                } catch (e: ParseException) {
                    // 解析异常
                }
            }
        }
        return dataList
    }
}
