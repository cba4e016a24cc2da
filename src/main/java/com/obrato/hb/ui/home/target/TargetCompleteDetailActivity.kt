/*
 * Shows the summary of a finished weight target. On create it reads the target id from the intent
 * and starts two independent coroutines. One fetches the target, fills the title labels and
 * numbers, and builds chart points. The other decodes the invite URL into a QR image. The share
 * button captures the target view into a bitmap and hands it to the WeChat helper. The other two
 * buttons open the history or set-target screens, and an ad is launched once per PopupStateStore
 * key.
 */
package com.obrato.hb.ui.home.target

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.calendar2.ImageBase64Codec
import app.calendar2.PopupStateStore
import app.toast.ToastHelper
import app.health.HealthApiService
import app.text2.doubleOrZero
import app.text2.intOrZero
import app.text2.setOnDebouncedClickListener
import app.verify.AdLauncher
import com.obrato.extension.loadImage
import com.obrato.hb.R
import com.obrato.hb.databinding.ActivityTargetCompleteDetailBinding
import com.obrato.hb.ui.widget.ReportBarBean
import com.solroto.base.binding.BindingActivity
import com.ixnovik.wechat.WechatShareHelper
import welreTo.AppSetup
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import share.ShareCallback

class TargetCompleteDetailActivity : BindingActivity<ActivityTargetCompleteDetailBinding>() ,
    ShareCallback {

    /**
     * Built lazily, so the helper only exists after the first share click; this activity is passed
     * as the ShareCallback.
     */
    val wechatApi by lazy { WechatShareHelper(this, AppSetup.provider.wxAppId(), this) }

    override fun onAuthCode(code: String) {

    }


    /**
     * Falls back to 0 when the intent carries no "targetId" extra.
     */
    var targetId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        targetId = intent.getIntExtra("targetId", 0)
        binding.back.setOnDebouncedClickListener { finish() }
        lifecycleScope.launch {
            val s = HealthApiService.fetchWeightTarget(targetId)
            var targetTiltle:String
            // A targetType of 1 picks the loss title and any other value picks the gain title;
            // that one string then drives the image and three labels.
            if (s?.targetType.intOrZero()==1){
                targetTiltle = "减重"
            }else{
                targetTiltle = "增重"
            }
            // This comparison must match the literal assigned above exactly, or every target shows
            // the gain image.
            if (targetTiltle=="减重"){
                binding.iv.setImageResource(R.mipmap.ic_lose_weight)
            }else{
                binding.iv.setImageResource(R.mipmap.ic_gain_weight)
            }
            binding.plantSpeedTv.text="计划${targetTiltle}速度"
            binding.realSpeedTv.text="实际${targetTiltle}速度"
            binding.qijianTv.text = "期间${targetTiltle}"
            binding.plantSpeedTv2.text = "${s?.planSpeed}斤/周"
            binding.realSpeedTv2.text = "${s?.actualSpeed}斤/周"
            binding.planDateTv.text = s?.targetEndDate.toString()
            binding.yuguDateTv.text = s?.targetCompleteDate.toString()
            binding.chushiWeightTv.text = "${s?.latestWeight}斤"
            binding.mubiaoWeightTv.text = "${s?.targetWeight}斤"
            binding.jieshuWeightTv.text = "${s?.currentWeight}斤"
            binding.qijianNumTv.text = "${s?.weightChange}斤"

            val dates = s?.dates
            val weights = s?.weights
            val rawData = ArrayList<ReportBarBean>()
            // Start and end dates arrive as yyyyMMdd integers and are parsed from their decimal
            // text. If the start parse throws, no point is added. If only the end parse throws,
            // rawData holds just the start point.
            try {
                val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                val beginDate = sdf.parse(s?.targetStartDate.intOrZero().toString())
                rawData.add(ReportBarBean(beginDate, s?.latestWeight.doubleOrZero().toFloat()))
                val endDate = sdf.parse(s?.targetEndDate.intOrZero().toString())
                rawData.add(ReportBarBean(endDate, s?.targetWeight.doubleOrZero().toFloat()))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // The chart receives the planned start/end points and, separately, the start point
            // followed by the recorded history.
            val chartData = buildReportBars(rawData, dates, weights)

            binding.charView.setData(rawData, chartData)
        }
        // Runs alongside the target request, so the QR image and the labels can appear in either
        // order.
        lifecycleScope.launch {
            val url = HealthApiService.fetchInviteUrl()
            val bitmap = ImageBase64Codec.decodeString(url)
            binding.qrCodeIv.loadImage(bitmap)
        }
        // 分享按钮点击
        (binding.shareTv).setOnDebouncedClickListener {
            // 先截图
            val bitmap = captureView(binding.targetView, false)
            // A null bitmap means the view had no size yet or drawing threw, so nothing is shared.
            if (bitmap == null) {
                ToastHelper.show("截图生成失败")
                return@setOnDebouncedClickListener
            }
            // 分享图片到微信
            wechatApi.shareBitmap(bitmap, 0)
        }
        binding.selectSubTv.setOnDebouncedClickListener {
          startActivity(Intent(this, HistoryActivity::class.java))

        }

        binding.nextTv.setOnDebouncedClickListener {
            // 再次设置下一个目标
            startActivity(Intent(this, SetTargetActivity::class.java))

        }

        showAdOnce()
    }

    /**
     * 同步构建用于展示的图表数据
     * rawData：计划的起止数据
     * dates：后端返回的日期列表（yyyyMMdd 格式）
     * weights：后端返回的体重列表
     */
    private fun buildReportBars(
        rawData: ArrayList<ReportBarBean>,
        dates: List<Int>?,
        weights: List<Float>?
    ): List<ReportBarBean> {
        val chartData = mutableListOf<ReportBarBean>()
        // Only the first planned point, the start, is copied here; the end point reaches the chart
        // solely through rawData in setData.
        if (rawData.isNotEmpty()) {
            // 添加第一条数据（起始点）
            chartData.add(rawData[0])
        }
        if (dates != null && weights != null && dates.isNotEmpty() && weights.isNotEmpty()) {
            val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            // Dates and weights are paired by index and surplus entries are dropped; for example,
            // 5 dates and 3 weights give 3 history points.
            val count = minOf(dates.size, weights.size)
            for (i in 0 until count) {
                // 后端日期是整数，转字符串后解析
                val dateInt = dates[i]
                val dateStr = dateInt.toString()
                var date: Date? = null
                try {
                    // A date that fails to parse drops only that entry; the later pairs keep their
                    // own indexes.
                    date = sdf.parse(dateStr)
                } catch (e: ParseException) {
                    // 忽略解析错误，跳过该条
                    continue
                }
                val weight = weights[i]
                if (date != null) {
                    chartData.add(ReportBarBean(date, weight))
                }
            }
        }
        return chartData
    }


    /**
     * The key is a fixed string, so the ad appears only while PopupStateStore has not yet recorded
     * it, then is marked shown.
     */
    private fun showAdOnce() {
        val key = "TargetCompleteDetailActivity"
        if (!PopupStateStore.wasShown(key)) {
            AdLauncher.showAd(this, AppSetup.provider.deviceName)
            PopupStateStore.markShown(key)
        }
    }

    /**
     * 截图方法
     * view: 需要截图的布局视图
     * isClipBoard: 未使用（默认false）
     * @return: 成功返回截图Bitmap，失败返回null
     */
    private fun captureView(
        view: View,
        isClipBoard: Boolean = false,
    ): Bitmap? {
      try {
          // 1. 获取View的宽高（必须保证View已完成测量和布局）
          val width = view.width
          val height = view.height

          // Before layout the size is 0, and Bitmap.createBitmap rejects zero dimensions, so this
          // returns null instead.
          if (width <= 0 || height <= 0) {
              return null
          }

          // ARGB_8888 takes 4 bytes per pixel; a 1080×1920 view needs about 8.3 MB.
          val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
          // 3. 绘制View内容到Bitmap
          val canvas = Canvas(bitmap)

          // 绘制背景（如果View有背景色或背景图）
          val background = view.background
          background?.draw(canvas)

          // 绘制View内容
          view.draw(canvas)

          return bitmap
      }catch (e: Exception){
          e.printStackTrace()
          return null
      }
    }


}
