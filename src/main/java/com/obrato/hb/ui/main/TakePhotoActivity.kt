/*
 * Captures a food photo from the camera or the gallery, shows it with a timed progress animation,
 * and sends a compressed Base64 copy to a food-recognition request whose items are shown in a
 * result dialog. onCreate reads the intent extras, shows a notice dialog on the first entry of
 * each day, asks for camera permission and wires the buttons. Both photo paths store the image in
 * currentBitmap, pass a copy to analyzeBitmap, and fill foodMarkItems when the request returns.
 * analyzeBitmap polls foodMarkItems, where null means still pending and an empty list means
 * nothing usable. postResetUi returns the screen to its capture state and clears both shared
 * fields.
 */
package com.obrato.hb.ui.main

import com.otaliastudios.cameraview.CameraListener

import app.text2.setOnDebouncedClickListener

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import app.calendar2.BitmapProcessor
import app.calendar2.PickerImageEngine
import app.calendar2.PopupStateStore
import app.calendar2.ScreenUtil
import app.calendar2.showToast

import app.health.HealthApiService

import app.verify.AdLauncher

import com.luck.picture.lib.interfaces.OnResultCallbackListener

import com.obrato.hb.databinding.LayoutTakePhotoBinding
import com.obrato.hb.net.FoodMarkItem
import com.obrato.hb.ui.home.record.FoodRecordActivity
import com.otaliastudios.cameraview.PictureResult
import com.solroto.base.binding.BindingActivity
import com.tencent.mmkv.MMKV

import com.luck.picture.lib.entity.LocalMedia

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType

import welreTo.AppSetup

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TakePhotoActivity : BindingActivity<LayoutTakePhotoBinding>() {

    private val mmkv by lazy { MMKV.defaultMMKV() }
    private val lastEnterDateKey = "takephoto_activity_last_enter_date"
    private val cameraPermissionRequestCode = 1001
    /**
     * Latest decoded image. It is recycled when replaced, on reset and in onDestroy, so
     * analyzeBitmap and the image view only ever get a copy of it.
     */
    private var currentBitmap: Bitmap? = null
    var residueValue: Int = 0
    var from: String = ""
    var foodTime: String = ""

    /**
     * Null means the recognition request is still pending, and analyzeBitmap keeps waiting while
     * it is null. An empty list means no items, or a failed request, and leads to a reset.
     */
    var foodMarkItems: List<FoodMarkItem>? = null


    /**
     * 检查当前用户是否为今天第一次进入TakePhotoActivity
     */
    private fun checkFirstEnterToday(): Boolean {
        val todayDate = getTodayDateString()
        // An empty default means no date has been saved yet, so the first call ever also counts as
        // a first entry today.
        val lastEnterDate = mmkv.getString(lastEnterDateKey, "") ?: ""

        // Only the first call of a day writes the date, so later calls that day return false until
        // the formatted date changes.
        return if (lastEnterDate != todayDate) {
            // 今天第一次进入，更新最后进入日期为今天
            mmkv.putString(lastEnterDateKey, todayDate)
            true
        } else {
            false
        }
    }

    /**
     * 获取今天的日期字符串，格式为YYYY-MM-DD
     */
    private fun getTodayDateString(): String {
        val calendar = Calendar.getInstance()
        // Zero padding gives one fixed string per day. For example, month index 2 plus one becomes
        // "03", so the stored value and today's value compare equal within the same day.
        return String.format(
            Locale.getDefault(),
            "%d-%02d-%02d",
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1, // 月份从0开始，需要+1
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    private fun requestCameraPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA),
            cameraPermissionRequestCode
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        residueValue = intent.getIntExtra("residueValue", 0)
        from = intent.getStringExtra("from") ?: ""
        // The fallback is today's date as yyyyMMdd, which is a different format from the dashed
        // date used for the notice key.
        foodTime = intent.getStringExtra("food_time") ?: SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(
            Date(System.currentTimeMillis()))

        binding.liziTv.setOnDebouncedClickListener {
            NoticeDialog().showDialog(supportFragmentManager)
        }

        // 检查是否为今天第一次进入，如果是则显示公告弹窗
        if (checkFirstEnterToday()) {
            NoticeDialog().showDialog(supportFragmentManager)
        }

        // 检查相机权限
        if (!hasCameraPermission()) {
            // The answer arrives in onRequestPermissionsResult, where a denial closes the screen.
            requestCameraPermission()
        }

        binding.takePhotoBtn.setOnDebouncedClickListener {
            binding.cameraView.takePicture()
        }

        binding.back.setOnDebouncedClickListener { finish() }

        binding.xiangceTv.setOnDebouncedClickListener {
            pickFromGallery()
        }

        // 初始化相机视图
        binding.cameraView.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                val screenWidth = ScreenUtil.getScreenWidth(this@TakePhotoActivity)
                val screenHeight = ScreenUtil.getScreenHeight(this@TakePhotoActivity)

                // The picture is decoded at a size bounded by the screen. The callback can receive
                // null when decoding fails, which resets the UI with a toast.
                result.toBitmap(screenWidth, screenHeight) { bitmap ->
                    currentBitmap?.let {
                        if (!it.isRecycled) {
                            it.recycle()
                            currentBitmap = null
                        }
                    }

                    currentBitmap = bitmap

                    if (bitmap == null) {
                        postResetUi()
                        return@toBitmap
                    }

                    // This is cleared before analysis starts, so the polling in analyzeBitmap
                    // waits for this shot's request instead of an earlier result.
                    foodMarkItems = null
                    analyzeBitmap(bitmap.copy(bitmap.config, false))

                    lifecycleScope.launch {
                        currentBitmap?.let { bmp ->
                            val base64 = BitmapProcessor.compressToBase64(bmp) ?: ""
                            val items = HealthApiService.fetchFoodMarkItems(base64)
                            // A null response becomes an empty list so the polling loop can end
                            // and the screen resets.
                            foodMarkItems = items ?: emptyList()
                        }
                    }
                }
            }
        })

        // The camera now opens and closes with the activity lifecycle, so no manual open is needed
        // here once permission exists.
        binding.cameraView.setLifecycleOwner(this)

        showOncePerDayAd()
    }

    override fun onDestroy() {
        super.onDestroy()
        currentBitmap?.recycle()
        currentBitmap = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            cameraPermissionRequestCode -> {
                // An empty grantResults array, as when the request is interrupted, is treated the
                // same as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (!binding.cameraView.isOpened) {
                        binding.cameraView.open()
                    }
                } else {
                    Toast.makeText(this, "需要相机权限才能拍照", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }
    }

    private fun pickFromGallery() {
        // Allows a single image only and hides the camera tile, so result[0] is the only entry
        // used.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).apply {
            isDisplayCamera(false)
            setImageEngine(PickerImageEngine.Holder.instance)
        }.setMaxSelectNum(1).forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    if (result.isNotEmpty()) {
                        val imgPath = result[0]?.realPath ?: ""
                        if (imgPath.isEmpty()) {
                            postResetUi()
                            return
                        }
                        // The file is decoded on the IO dispatcher. UI changes from here go
                        // through postResetUi and analyzeBitmap, which return to the main thread.
                        lifecycleScope.launch(Dispatchers.IO) {
                            currentBitmap = BitmapFactory.decodeFile(imgPath)
                            if (currentBitmap == null) {
                                postResetUi()
                                return@launch
                            }

                            val bitmap = currentBitmap!!
                            // Some bitmaps report a null config, and RGB_565 is used for the copy
                            // in that case.
                            val bmp = bitmap.copy(bitmap.config ?: Bitmap.Config.RGB_565, false)
                            analyzeBitmap(bmp)

                            // This is set after analyzeBitmap is launched. That works because
                            // analyzeBitmap runs its animation of about 7.9 seconds before it
                            // first reads the field.
                            foodMarkItems = null
                            if (currentBitmap != null)  {
                                val base64 =
                                    BitmapProcessor.compressFileToBase64(imgPath) ?: ""
                                val items = HealthApiService.fetchFoodMarkItems(base64)
                                foodMarkItems = items ?: emptyList()
                            }
                        }
                    }
                }

                override fun onCancel() {

                }
            })
    }

    private fun showOncePerDayAd() {
        // The shown flag is stored under the activity's name, so the ad is launched only while
        // PopupStateStore reports it unshown.
        if (!PopupStateStore.wasShown("TakePhotoActivity")) {
            AdLauncher.showAd(this, AppSetup.provider.deviceName)
            PopupStateStore.markShown("TakePhotoActivity")
        }
    }

    /**
     * Runs on the main thread through lifecycleScope. It switches the screen into analysis mode,
     * animates progress, then waits for foodMarkItems to show the result dialog or reset.
     */
    private fun analyzeBitmap(bitmap: Bitmap?) {
        lifecycleScope.launch {
            // 1) 初始化UI状态（主线程）
            binding.loading.root.visibility = View.GONE
            binding.imgIv.visibility = View.VISIBLE
            bitmap?.let { binding.imgIv.setImageBitmap(it) }
            binding.progressLl.visibility = View.VISIBLE
            binding.takePhotoBtn.visibility = View.GONE
            binding.xiangceTv.visibility = View.GONE
            binding.progressBar.progress = 0

            // 2) 进度动画，最多到99
            var progress = 0
            // Takes 99 steps of 80 ms, about 7.9 seconds. The label changes at 25, 50 and 75, and
            // the bar stops at 99.
            while (progress < 99) {
                progress = (progress + 1).coerceAtMost(99)
                binding.progressBar.progress = progress
                when (progress) {
                    0 -> binding.progressTv.text = "正在分析照片"
                    25 -> binding.progressTv.text = "正在识别菜谱"
                    50 -> binding.progressTv.text = "正在分析原料"
                    75 -> binding.progressTv.text = "正在计算热量"
                }
                delay(80)
            }

            // 等识别结果返回（请求未完成时继续等待）
            while (foodMarkItems == null) delay(80)
            // 3) 有识别结果则显示结果弹窗，否则重置
            val items = foodMarkItems ?: emptyList()
            // Result code 0 means the check-in succeeded. When launched with from "main" the
            // screen opens FoodRecordActivity, otherwise it returns RESULT_OK to the caller. Both
            // cases then finish. Any other code resets with the warning toast, while the
            // completion callback resets without it.
            if (items.isNotEmpty()) {
                EatAIResultDialog.show(
                    supportFragmentManager,
                    foodTime,
                    residueValue,
                    foodMarkItems!!,
                    {code->
                        if (code == 0) {
                            this@TakePhotoActivity.showToast("打卡成功！")
                            if (from == "main") {
                                startActivity(
                                    Intent(
                                        this@TakePhotoActivity,
                                        FoodRecordActivity::class.java
                                    )
                                )
                            } else {
                                setResult(Activity.RESULT_OK)
                            }
                            finish()
                        } else {
                            postResetUi()
                        }
                    }
                ) {
                    // onComplete
                    postResetUi(false)
                }
            } else {
                postResetUi()
            }


        }
    }

    /**
     * 在主线程重置UI状态到初始状态
     */
    private fun postResetUi(isOverLimit: Boolean = true) {
        // Callers include IO coroutines and camera callbacks, so the view changes are posted to
        // the UI thread.
        runOnUiThread {
            // Toast提示
            if (isOverLimit) {
                showToast("请求人数过多或图片不清晰会影响识别，请调整后再试一下")
            }

            // 隐藏分析相关的UI元素
            binding.loading.root.visibility = View.GONE
            binding.progressLl.visibility = View.GONE

            // 显示主要按钮
            binding.takePhotoBtn.visibility = View.VISIBLE
            binding.xiangceTv.visibility = View.VISIBLE

            // 重置图片显示
            binding.imgIv.visibility = View.GONE
            binding.imgIv.background = null

            // 清理bitmap引用
            currentBitmap?.recycle()
            currentBitmap = null

            // 清理分析结果
            foodMarkItems = null
        }
    }

    private fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }





}
