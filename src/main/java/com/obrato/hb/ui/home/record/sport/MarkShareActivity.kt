/*
 * Shows one day's diet and exercise summary as a shareable card, then turns that card into an
 * image to send through WeChat or save to the gallery. The day comes from the "food_time" extra in
 * yyyyMMdd form and defaults to today. loadDetail fetches that day's data and fills the two lists,
 * the calorie views and the nutrient views. captureView renders the scroll content into a bitmap.
 * Below Android 10, saving first needs storage permission, and onRequestPermissionsResult retries
 * the save once it is granted.
 */
package com.obrato.hb.ui.home.record.sport

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.obrato.extension.loadImage
import com.obrato.hb.R
import com.obrato.hb.databinding.LayoutMarkShareBinding
import com.obrato.hb.net.DietInfo
import com.obrato.hb.net.FoodItem
import com.obrato.hb.net.MotionInfo
import com.solroto.base.binding.BindingActivity
import com.ixnovik.wechat.WechatShareHelper
import app.calendar2.GalleryImageSaver
import app.calendar2.ImageBase64Codec
import app.calendar2.PopupStateStore
import app.calendar2.TipManager
import app.calendar2.showToast
import welreTo.AppSetup
import app.health.HealthApiService
import app.health.UserManager
import com.bumptech.glide.request.RequestOptions
import share.ShareCallback
import app.text2.doubleOrZero
import app.text2.intOrZero
import app.text2.setDebouncedClickListeners
import app.text2.setOnDebouncedClickListener
import app.verify.AdLauncher
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import kotlin.math.abs

class MarkShareActivity : BindingActivity<LayoutMarkShareBinding>(), ShareCallback {

    /**
     * Created on first use, so the share helper is built only when a share button is tapped; this
     * activity is passed in as its ShareCallback.
     */
    val wechatApi by lazy {
        WechatShareHelper(this, AppSetup.provider.wxAppId(), this)
    }

    /**
     * Must match the check in onRequestPermissionsResult, or a granted permission never resumes
     * the save.
     */
    private val requestCode = 1002

    /**
     * Holds a yyyyMMdd key that is used both for the title and as the fetch parameter in
     * loadDetail.
     */
    var foodDate: String = ""

    /**
     * Registers two item types because loadDetail flattens each DietInfo into a header row
     * followed by its FoodItem rows.
     */
    private val dietAdapter by lazy {
        configureAdapter {
            addItemBinder(
                DietInfo::class.java, ShareFoodRecordDayItemBinder(), null
            )
            addItemBinder(
                FoodItem::class.java, ShareFoodRecordDayItemDetailBinder(), null
            )
        }
    }

    private val sportAdapter by lazy {
        configureAdapter {
            addItemBinder(
                MotionInfo::class.java, ShareSportRecordDayItemBinder(), null
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDebouncedClickListeners(listOf(binding.back, binding.cancelTv)) {
            finish()
        }

        // 初始化参数
        var format: String
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val date = Date(System.currentTimeMillis())
        format = simpleDateFormat.format(date)
        // The intent extra wins whenever present; only a missing extra falls back to today's date.
        foodDate = intent.getStringExtra("food_time") ?: format

        // 设置标题
        binding.dateTv.text = formatDate(foodDate)

        // 设置食物列表
        binding.recycleDiet.layoutManager = LinearLayoutManager(this)
        binding.recycleDiet.adapter = dietAdapter

        // 设置运动列表
        binding.recycleSport.layoutManager = LinearLayoutManager(this)
        binding.recycleSport.adapter = sportAdapter

        // 设置昵称和头像
        if (UserManager.loginType == 2) {
            binding.nikeTv.text = UserManager.nickName
        } else {
            binding.nikeTv.text = "游客"
        }

        if (UserManager.headImg.isNotEmpty()) {
            Glide.with(this)
                .load(UserManager.headImg)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.userHeadIv)
        } else {
            // Without an avatar URL, a healthSex of 1 picks the male placeholder and any other
            // value picks the female one.
            binding.userHeadIv.setImageResource(if (UserManager.healthSex == 1) R.mipmap.ic_head_male else R.mipmap.ic_head_female)
        }

        // 事件点击
        binding.wxTv.setOnDebouncedClickListener {
            // Called without save, so it only returns the bitmap; null means the content was not
            // laid out yet or rendering threw.
            val captureBitmap = captureView(binding.scrollView)
            if (captureBitmap == null) {
                TipManager.show("截图生成失败");
                return@setOnDebouncedClickListener
            }
            // This button and the next differ only in the second argument passed to shareBitmap.
            wechatApi.shareBitmap(captureBitmap, 0)
        }

        binding.personTv.setOnDebouncedClickListener {
            val captureBitmap = captureView(binding.scrollView)
            if (captureBitmap == null) {
                TipManager.show("截图生成失败");
                return@setOnDebouncedClickListener
            }
            wechatApi.shareBitmap(captureBitmap, 1)

        }

        binding.saveTv.setOnDebouncedClickListener {
            // When permission is missing, the request is sent and nothing is captured here; the
            // save resumes in onRequestPermissionsResult.
            if (checkStoragePermission()) {
                captureView(binding.scrollView,true)
            }

        }

        // 获取二维码地址
        lifecycleScope.launch {
            val inviteUrl = HealthApiService.fetchInviteUrl()
            // The fetched invite value is passed through ImageBase64Codec before being loaded into
            // the QR image view.
            val decodeString = ImageBase64Codec.decodeString(inviteUrl)
            binding.qrCodeIv.loadImage(decodeString)
        }

        // 加载详情
        loadDetail()

        // Runs after loadDetail has started; the fetch is asynchronous, so the ad may appear
        // before the data arrives.
        trackPageView()
    }


    private fun trackPageView() {
        // Keyed by the simple class name, so the ad shows at most once for as long as
        // PopupStateStore keeps that mark.
        if (!PopupStateStore.wasShown(this::class.java.simpleName)) {
            AdLauncher.showAd(this, AppSetup.provider.deviceName)
            PopupStateStore.markShown(this::class.java.simpleName)
        }
    }

    private fun loadDetail() {
        binding.loading.root.visibility = View.VISIBLE

        lifecycleScope.launch {
            val data = HealthApiService.fetchMotionDetail(foodDate)
            // The loading overlay is hidden as soon as the call returns, even when data is null;
            // every field below then falls back to zero or empty.
            binding.loading.root.visibility = View.GONE
            // 推荐摄入
            val recommendCalories = doubleOrZero(data?.recommendIntake)
            binding.tvRecommendCalorieTips.text =
                "推荐摄入${recommendCalories.toInt()}千卡"
            // 饮食部分
            val dietList = data?.dietInfos
            // Flattening example: two meals with 3 and 2 foods give 7 rows, in the order meal,
            // three foods, meal, two foods.
            if (intOrZero(dietList?.size) > 0) {
                binding.recycleDiet.visibility = View.VISIBLE
                val showList = ArrayList<Any>()
                dietList?.forEach {
                    showList.add(it)
                    showList.addAll(it.list)
                }
                dietAdapter.setList(showList)
            } else {
                binding.recycleDiet.visibility = View.GONE
            }
            // 饮食摄入与运动消耗
            val dietIntake = doubleOrZero(data?.dietIntake)
            val motionIntake = doubleOrZero(data?.motionIntake)
            // 计算结果（保留符号）
            var subtract =
                "$recommendCalories".toBigDecimal().add("$motionIntake".toBigDecimal())
                    .subtract("$dietIntake".toBigDecimal()).toInt()
            // subtract is recommend plus exercise minus diet, computed with BigDecimal and
            // truncated by toInt. With 1800, 300 and 2250 it is -150, which shows "多摄入了" 150 in
            // the red-orange color. With a diet of 1500 it is 600, which shows "还可摄入" 600.
            if (subtract < 0) {
                binding.tvCalorieTips.text = "多摄入了"
                binding.tvResidueCalorie.text = "${abs(subtract)}"
                binding.calorieProgress.setTopColor(0xFFFF6A48.toInt())
            } else {
                binding.tvCalorieTips.text = "还可摄入"
                binding.tvResidueCalorie.text = "$subtract"
                binding.calorieProgress.setTopColor(0xFFFFA842.toInt())
            }
            // Progress is diet intake as a percent of the whole budget, clamped to 0–100; for
            // example 1500 / (1800 + 300) gives about 71.4. With no recommendation the bar stays
            // at 0, even if exercise exists.
            if (recommendCalories > 0) {
                binding.calorieProgress.setProgress((100.0f * dietIntake / (recommendCalories + motionIntake)).toFloat().coerceIn(0.0f, 100.0f))
            } else {
                binding.calorieProgress.setProgress(0.0f)
            }
            binding.tvFoodCalorie.text = dietIntake.toInt().toString()
            binding.tvSportCalorie.text = motionIntake.toInt().toString()

            // 三大营养物质
            binding.nutrientCarb.setProgress(data?.carbsIntake, data?.recommendCarbsIntake)
            binding.nutrientProtein.setProgress(data?.proteinIntake, data?.recommendProteinIntake)
            binding.nutrientFat.setProgress(data?.fatIntake, data?.recommendFatIntake)

            // 运动部分
            val motionList = data?.motionInfos
            // The sport section and the middle divider are mutually exclusive: the divider shows
            // only when there are no motions.
            if (intOrZero(motionList?.size) > 0) {
                binding.llSport.visibility = View.VISIBLE
                binding.middleLine.visibility = View.GONE
                sportAdapter.setList(motionList)
            } else {
                binding.llSport.visibility = View.GONE
                binding.middleLine.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Renders the whole scroll content, not just the visible part, by laying out the first child
     * at the scroll view's width with unbounded height. With save set, it also writes the image to
     * the gallery.
     */
    private fun captureView(
        scrollView: NestedScrollView, save: Boolean = false
    ): Bitmap? {
        try {
            // 1. 获取正确的视图引用（注意：这里应该是content视图，即scrollView的第一个子视图）
            val contentView = scrollView.getChildAt(0) ?: return null

            // 2. 检查视图是否已经布局
            if (!contentView.isLaidOut) {
                contentView.post { }
                // 注意：这里应该等待布局完成，本示例简化处理
                return null
            }

            // 3. 临时设置为软件层级渲染（避免硬件加速问题）
            val originalLayerType = contentView.layerType
            // The original layer type is read before switching to a software layer, and it is
            // restored after drawing.
            contentView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

            // 4. 获取视图的正确尺寸（如果视图有padding或大小变化）
            val widthSpec = View.MeasureSpec.makeMeasureSpec(
                scrollView.width, View.MeasureSpec.EXACTLY
            )
            val heightSpec = View.MeasureSpec.makeMeasureSpec(
                0, View.MeasureSpec.UNSPECIFIED
            )
            // An UNSPECIFIED height lets the child report its full content height, which then sets
            // the layout bounds and the bitmap size.
            contentView.measure(widthSpec, heightSpec)
            contentView.layout(
                0, 0, contentView.measuredWidth, contentView.measuredHeight
            )

            // 5. 尝试使用ARGB_8888创建Bitmap，如果失败则使用RGB_565
            var scrollViewBitmap: Bitmap
            try {
                // ARGB_8888 uses 4 bytes per pixel, so a 1080×5000 card needs about 21.6 MB.
                // RGB_565 halves that to about 10.8 MB but drops transparency.
                scrollViewBitmap = Bitmap.createBitmap(
                    contentView.measuredWidth,
                    contentView.measuredHeight,
                    Bitmap.Config.ARGB_8888
                )
            } catch (e: OutOfMemoryError) {
                // 内存不足时使用更节省内存的配置
                scrollViewBitmap = Bitmap.createBitmap(
                    contentView.measuredWidth,
                    contentView.measuredHeight,
                    Bitmap.Config.RGB_565 // 减少颜色深度
                )
            }

            // The background drawable is painted first and the view then draws on top of it on the
            // same canvas.
            val canvas = Canvas(scrollViewBitmap)

            // 6. 绘制背景（如果视图有背景）
            contentView.background?.draw(canvas)

            // 7. 绘制内容
            contentView.draw(canvas)

            // 8. 恢复原始层级类型
            contentView.setLayerType(originalLayerType, null)

            // A successful save shows the saved toast and closes the activity. The bitmap is
            // returned either way.
            if (save) {
                val success = GalleryImageSaver.saveImage(this, scrollViewBitmap)
                showToast(
                    if (success) "已保存到相册" else "保存失败"
                )
                if (success) {
                    finish()
                }
            }
            return scrollViewBitmap
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * From Android 10 (Q) onward this returns true without any check. Below that, a missing grant
     * triggers a request and returns false.
     */
    private fun checkStoragePermission(): Boolean {
        // Android 10以下需要申请存储权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true
        }

        return if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), requestCode
            )
            false
        } else {
            true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, because this request asks for a single permission.
        if (requestCode == this.requestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 保存图片
                captureView(binding.scrollView, true)
            } else {
                TipManager.show("拒绝存储权限将无法保存图片到相册")
            }
        }
    }

    // 日期转换函数
    private fun formatDate(dateString: String): String {
        // Converts yyyyMMdd into the yyyy年MM月dd日 form. Any input that fails to parse, including an
        // empty string, is returned unchanged.
        val inputFormat = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
        val outputFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)

        try {
            val date = inputFormat.parse(dateString)
            return outputFormat.format(date)
        } catch (e: ParseException) {
            return dateString
        }
    }

    /**
     * When the share helper reports an auth code, the activity simply closes and the code is not
     * used.
     */
    override fun onAuthCode(code: String) {
        finish()
    }
}
