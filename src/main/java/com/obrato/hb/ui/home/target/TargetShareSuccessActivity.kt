/*
 * Shows a card for a finished weight target and lets the user share a screenshot of it through
 * WeChat. onCreate fills the card from UserManager's cached profile right away. It then starts two
 * separate coroutines on lifecycleScope: one loads the target's start point, end point and history
 * for the chart, and the other loads a Base64 invite image into the QR view. The share button
 * renders the card into a bitmap with captureView and passes it to the lazily built WeChat helper,
 * which reports back through this activity's ShareCallback methods. An ad is launched the first
 * time the screen opens, tracked by PopupStateStore.
 */
package com.obrato.hb.ui.home.target

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.calendar2.ImageBase64Codec
import app.calendar2.PopupStateStore
import app.toast.ToastHelper
import app.health.HealthApiService
import app.health.UserManager
import app.text2.intOrZero
import app.text2.doubleOrZero
import app.text2.setDebouncedClickListeners
import app.text2.setOnDebouncedClickListener
import app.verify.AdLauncher
import com.bumptech.glide.Glide
import com.obrato.extension.loadImage
import com.obrato.hb.R
import com.obrato.hb.databinding.ActivityTargetCompleteShareBinding
import com.obrato.hb.ui.widget.ReportBarBean
import com.solroto.base.binding.BindingActivity
import com.ixnovik.wechat.WechatShareHelper
import welreTo.AppSetup
import kotlinx.coroutines.launch
import share.ShareCallback
import com.bumptech.glide.request.RequestOptions
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class TargetShareSuccessActivity :
    BindingActivity<ActivityTargetCompleteShareBinding>(),
    ShareCallback {
    var targetId = 0
    /**
     * Lazy, so the helper is only built on the first share; this activity serves as both its
     * context and its ShareCallback.
     */
    private val wechatApi by lazy { WechatShareHelper(this, AppSetup.appConfig().wxAppId(), this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to 0 when the extra is missing, and that value goes unchanged to
        // fetchWeightTarget.
        targetId = intent.getIntExtra("targetId", 0)
        listOf(binding.closeIv, binding.back).setDebouncedClickListeners {
            finish()
        }
        // Only login type 2 shows the stored nickname; any other type shows the fixed guest label.
        if (UserManager.loginType == 2) {
            binding.nikeTv.text = UserManager.nickName
        } else {
            binding.nikeTv.text = "游客"
        }

        // With no avatar URL, a bundled head image is picked by sex: 1 gives the male image, and
        // any other value gives the female one.
        if (UserManager.headImg.length > 0) {
            Glide.with(this@TargetShareSuccessActivity)
                .load(UserManager.headImg)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.userHeadIv)
        } else {
            binding.userHeadIv.setImageResource(
                when (UserManager.healthSex) {
                    1 -> R.mipmap.ic_head_male
                    else -> R.mipmap.ic_head_female
                },
            )
        }

        val userHealthInfo = UserManager.healthInfo
        // Target types 1 and 2 choose the lose or gain label; a null info object or any other type
        // falls back to the maintain label.
        val changetStr = if ((userHealthInfo?.targetType.intOrZero()) == 1) {
            "减重"
        } else if ((userHealthInfo?.targetType.intOrZero()) == 2) {
            "增重"
        } else {
            "维持体重"
        }
        val list = mutableListOf<ReportBarBean>()
        val weightChange = userHealthInfo?.weightChange.doubleOrZero()
        val duration = userHealthInfo?.duration.intOrZero()
        binding.descTv.text = "累计" + changetStr
        // These fields come from the cached profile, so they show before any network result
        // arrives.
        binding.weightTv.text = "${weightChange}"
        binding.dayTv.text = "${duration}"
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed
            // before it returns.
            val weightTargetBean = HealthApiService.fetchWeightTarget(targetId)
            val dates = weightTargetBean?.dates
            val weights = weightTargetBean?.weights
            val beans1 = ArrayList<ReportBarBean>()
            // Both points share one try block: if the start date fails to parse, neither point is
            // added and beans1 stays empty; if only the end date fails, beans1 holds just the
            // start point.
            try {
                beans1.add(
                    ReportBarBean(
                        SimpleDateFormat(
                            "yyyyMMdd",
                            Locale.getDefault()
                        ).parse(
                            weightTargetBean?.targetStartDate.intOrZero().toString()
                        ),
                        weightTargetBean?.latestWeight.doubleOrZero().toFloat()
                    )
                )
                beans1.add(
                    ReportBarBean(
                        SimpleDateFormat(
                            "yyyyMMdd",
                            Locale.getDefault()
                        ).parse(
                            weightTargetBean?.targetEndDate.intOrZero().toString()
                        ),
                        weightTargetBean?.targetWeight.doubleOrZero().toFloat()
                    )
                )
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // The chart receives beans1 as the start/target pair and list as the bars, with the
            // start point repeated as the first bar.
            list.addAll(buildBarData(beans1, dates, weights))
            binding.charView.setData(beans1, list)
            binding.xuanyanTv.text = weightTargetBean?.remark
        }

        // Independent of the chart request; an empty result leaves the QR view unchanged.
        lifecycleScope.launch {
            val resultStr = HealthApiService.fetchInviteUrl()
            if (resultStr.isNotEmpty()) {
                binding.qrCodeIv.loadImage(ImageBase64Codec.decodeString(resultStr))
            }
        }

        binding.shareTv.setOnDebouncedClickListener {
            // Captured at click time, so the image shows whatever data has loaded by then.
            val viewBitmap = captureView(binding.cardView)
            if (viewBitmap != null) {
                wechatApi.shareBitmap(viewBitmap, 0)
            } else {
                ToastHelper.show("截图生成失败")
            }
        }
        showOnceHint()
    }

    /**
     * Builds the bar list: the first entry of beans1, if any, followed by the history pairs in
     * input order. Dates and weights are paired by index and stop at the shorter list, so 5 dates
     * and 3 weights give 3 bars. A date whose yyyyMMdd digits fail to parse drops only that pair
     * and does not abort the loop.
     */
    private fun buildBarData(
        beans1: ArrayList<ReportBarBean>,
        dates: List<Int>?,
        weights: List<Float>?
    ): List<ReportBarBean> {
        val beans = ArrayList<ReportBarBean>()
        // 起始点
        if (beans1.isNotEmpty()) {
            beans.add(beans1[0])
        }
        // 历史数据：遍历 dates 和 weights
        if (!dates.isNullOrEmpty() && !weights.isNullOrEmpty()) {
            val minSize = minOf(dates.size, weights.size)
            for (i in 0 until minSize) {
                val dateLong = dates[i]
                val weight = weights[i]
                val date = try {
                    SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(dateLong.toString())
                } catch (e: ParseException) {
                    null
                }
                date?.let {
                    beans.add(ReportBarBean(it, weight))
                }
            }
        }

        return beans
    }

    /**
     * The class name is the key, so the ad is launched only while the stored flag is unset, and
     * the flag is marked right after the launch.
     */
    private fun showOnceHint() {
        val key = "TargetShareSuccessActivity"
        if (!PopupStateStore.wasShown(key)) {
            AdLauncher.showAd(this, AppSetup.appConfig().deviceName)
            PopupStateStore.markShown(key)
        }
    }


    /**
     * Renders the view into an ARGB_8888 bitmap at its current laid-out size. It returns null with
     * a toast when the width or height is not positive, such as before layout, and returns null
     * when creating or drawing the bitmap throws an Exception.
     */
    fun captureView(view: View, includeBackground: Boolean = false): Bitmap? {
        return try {
            // 获取view的宽高
            val width = view.width
            val height = view.height

            if (width <= 0 || height <= 0) {
                ToastHelper.show("截图生成失败")
                return null
            }

            // 创建bitmap
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            // The background is painted first so that the content drawn next lies on top of it.
            view.background?.draw(canvas)

            // 绘制view内容
            view.draw(canvas)
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * An auth code arriving through ShareCallback simply closes this screen.
     */
    override fun onAuthCode(code: String) {
        finish()
    }

}
