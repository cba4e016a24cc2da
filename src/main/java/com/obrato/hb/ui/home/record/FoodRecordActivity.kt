/*
 * Shows one day's diet and exercise record: a seven-day strip, a calorie ring, nutrient bars, a
 * meal list and a sport list. Picking a day, confirming an edit or returning from a child screen
 * ends in loadData, which fetches DietMotionDetail for foodTime and redraws every section from it.
 * foodTime, dietMotionDetail and residueValue are the shared state; foodTime is sent to every
 * child screen and to the fetch. Child screens open through activityLauncher, whose result either
 * submits a recommended intake or simply reloads.
 */
package com.obrato.hb.ui.home.record

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrato.hb.R
import com.obrato.hb.databinding.ActivityFoodRecordBinding
import com.obrato.hb.net.DietInfo
import com.obrato.hb.net.DietMotionDetail
import com.obrato.hb.net.EnergyItem
import com.obrato.hb.net.FoodItem
import com.obrato.hb.net.MotionInfo
import com.obrato.hb.ui.home.cook.CookBookDetailsActivity
import com.obrato.hb.ui.home.record.sport.AddSportActivity
import com.obrato.hb.ui.home.record.sport.EditSportDialog
import com.obrato.hb.ui.home.record.sport.MarkShareActivity
import com.obrato.hb.ui.main.TakePhotoActivity
import com.obrato.hb.ui.main.TakePhotoTipsDialog
import com.obrato.hb.ui.my.VipActivity
import com.solroto.base.binding.BindingActivity
import com.tencent.mmkv.MMKV
import app.calendar2.LoginRedirector
import app.calendar2.PopupStateStore
import app.verify.AdLauncher
import welreTo.AppSetup
import app.calendar2.TipManager
import app.calendar.DateUtils
import ralvaTor.dialogHostOf
import app.text2.click
import app.text2.orZeroDouble
import app.text2.orZeroInt
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.launch
import app.health.HealthApiService
import app.health.UserManager

class FoodRecordActivity : BindingActivity<ActivityFoodRecordBinding>() {

    /**
     * Remaining calories from the last loadData run; it stays 0 until the first fetch finishes and
     * is passed to TakePhotoActivity.
     */
    var residueValue: Int = 0
    /**
     * Items in this adapter are treated as EnergyItem; the click handler, the ring click and
     * loadData all cast them that way.
     */
    private val weekAdapter by lazy {
        configureAdapter(EnergyAdapterSetup::setupAdapter)
    }
    /**
     * Turns the digit strings the server sends as week values into day labels; loadData shows "?"
     * for a null or unknown key.
     */
    val weekNameMap = mapOf(
        "1" to "一",
        "2" to "二",
        "3" to "三",
        "4" to "四",
        "5" to "五",
        "6" to "六",
        "7" to "日"
    )
    /**
     * Same yyyyMMdd pattern as buildWeekDays and EnergyItem.day, so string equality with foodTime
     * picks the selected day.
     */
    private val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
    /**
     * The selected day, starting as today, for example "20240315" style text; loadData fetches by
     * it and marks the matching strip item as selected.
     */
    var foodTime: String = dateFormat.format(Date(System.currentTimeMillis()))

    // 饮食列表，点击食物可编辑
    private val dietAdapter by lazy {
        configureAdapter(DayAdapterSetup(this)::setupAdapter)
    }

    // 运动列表，点击运动可编辑
    private val sportAdapter by lazy {
        configureAdapter(BindMotionAdapter(this))
    }
    /**
     * Null until the first fetch completes; every read goes through safe calls, so missing numbers
     * fall back to 0.
     */
    var dietMotionDetail: DietMotionDetail? = null

    // 子页面返回后刷新数据，带回推荐值时先提交推荐值
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing extra or a missing result intent gives 0, so any result without a positive
            // recommendValue takes the plain reload path.
            val recommendIntake = (result.data?.getIntExtra("recommendValue", 0)).orZeroInt()
            if (recommendIntake > 0) {
                // The overlay is hidden only after the suspend call returns, inside a coroutine
                // bound to this activity's lifecycle.
                binding.loading.root.visibility = View.VISIBLE
                lifecycleScope.launch {
                    checkSportSyncAndRefresh(recommendIntake, this@FoodRecordActivity)
                    binding.loading.root.visibility = View.GONE
                }
            } else {
                // 正常的数据刷新
                loadData()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置返回按钮
        binding.ivBack.click {
            finish()
        }
        // 设置7天日期显示
        binding.rvSevenDays.layoutManager = GridLayoutManager(this, 7)
        // 设置适配器
        binding.rvSevenDays.adapter = weekAdapter
        // 设置点击事件
        weekAdapter.setOnItemClickListener { _, _, position ->
            weekAdapter.data.forEachIndexed { index, energyItem ->
                (energyItem as EnergyItem).isSelect = index == position
                weekAdapter.notifyDataSetChanged()
            }
            // A null day becomes an empty string, and the title and fetch then use that empty
            // value.
            foodTime = (weekAdapter.data[position] as EnergyItem).day ?: ""
            binding.tvTitle.text = DateUtils.formatRelativeDate(foodTime)
            loadData()
        }

        // Placeholder strip ending today so the row shows before the network answers; loadData
        // replaces it when the server sends a non-empty energyList.
        weekAdapter.setList(buildWeekDays())

        // 设置餐食列表
        binding.recycleDiet.run {
            layoutManager = LinearLayoutManager(this@FoodRecordActivity)
            adapter = dietAdapter
        }

        // 设置运动列表
        binding.recycleSport.run {
            layoutManager = LinearLayoutManager(this@FoodRecordActivity)
            adapter = sportAdapter
        }

        // 设置监听器
        initListeners()
        binding.tvTitle.text = DateUtils.formatRelativeDate(foodTime)
        // 加载数据
        loadData()

        // 按需展示广告
        showGuideIfNeeded()
    }


    private fun showGuideIfNeeded() {
        // The key is this class's simple name, and it is marked after showAd, so later visits skip
        // the ad.
        if (!PopupStateStore.wasShown(FoodRecordActivity::class.java.simpleName)) {
            AdLauncher.showAd(this, AppSetup.provider.deviceName)
            PopupStateStore.markShown(FoodRecordActivity::class.java.simpleName)
        }
    }

    private fun buildWeekDays(): MutableList<EnergyItem> {
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val dayFormat = SimpleDateFormat("EEE", Locale.getDefault())
        val numFormat = SimpleDateFormat("dd", Locale.getDefault())
        val result = mutableListOf<EnergyItem>()

        // Counting 6 down to 0 puts the oldest day first; if today is the 15th the strip runs 9
        // through 15. The calendar is reset to now each pass, so the offsets do not add up.
        for (i in 6 downTo 0) {
            calendar.time = Date()
            calendar.add(Calendar.DAY_OF_YEAR, -i)

            val date = calendar.time
            val yyyymmdd = dateFormat.format(date)

            // Today reads "今"; other days use the locale's short weekday with "周" removed, so "周三"
            // becomes "三".
            val dayText = if (i == 0) "今" else dayFormat.format(date).replace("周", "")
            val numText = numFormat.format(date)

            // Only today starts selected, matching the default foodTime, until loadData replaces
            // this list.
            result.add(EnergyItem(dayText, yyyymmdd, numText, i == 0))
        }
        return result
    }

    /**
     * 设置监听器
     */
    private fun initListeners() {
        // 使用当前配方点击事件
        binding.tvCurrentUsingRecipe.click {
            // A null or zero recipeId makes the tap do nothing.
            if ((dietMotionDetail?.recipeId).orZeroInt() > 0) {
                startActivity(
                    Intent(this, CookBookDetailsActivity::class.java)
                        .putExtra("recipeId", dietMotionDetail?.recipeId)
                )
            }
        }

        // 拍照按钮点击事件
        binding.takePhotoIv.click {
            // Both flags must be true; otherwise the login redirect is given a VipActivity intent.
            if (UserManager.isSecondLoginType && UserManager.isMember) {
                takePhoto()
            } else {
                // 跳转会员页
                LoginRedirector.redirectToLogin(this, Intent(this, VipActivity::class.java))
            }
        }

        // 日期选择
        binding.dateLL.click {
            // The dialog opens at the current foodTime, and FoodTimePicker receives the chosen
            // value.
            DateSelectDialog.newInstance(foodTime, FoodTimePicker(this)).showDialog(dialogHostOf(this))
        }

        // 圆形进度条点击事件
        binding.calorieProgress.click {
            val bean = weekAdapter.data
                .firstOrNull { (it as EnergyItem).isSelect }
            // This test passes only when the selected item's label is "今". Both buildWeekDays and
            // loadData give that label to the last entry only.
            if (bean != null && (bean as EnergyItem).week == "今") {
                activityLauncher.launch(
                    Intent(this, IntakeSettingActivity::class.java)
                        .putExtra("recommendIntake", (dietMotionDetail?.recommendIntake).orZeroDouble().toInt())
                )
            } else {
                TipManager.show("今天才可重置推荐值")
            }
        }

        // 分享按钮点击事件
        binding.llShare.click {
            // Sharing is blocked only when loadData showed both empty states, meaning the day has
            // no meals and no motions.
            if (binding.layoutSportNoData.visibility == View.VISIBLE &&
                binding.layoutDietNoData.visibility == View.VISIBLE
            ) {
                TipManager.show("添加食物或运动才能分享哦！")
                return@click
            }
            startActivity(
                Intent(this, MarkShareActivity::class.java)
                    .putExtra("food_time", foodTime)
            )
        }

        // 饮食/运动切换
        binding.tvSelectDiet.click {
            // Switching tabs only swaps which container is visible; no data is fetched.
            binding.tvSelectDiet.setTextColor(0xFF333333.toInt())
            binding.tvSelectSport.setTextColor(0xFF999999.toInt())
            binding.ivUse.setImageResource(R.mipmap.ic_record_use_diet)
            binding.flDiet.visibility = View.VISIBLE
            binding.flSport.visibility = View.GONE
        }

        binding.tvSelectSport.click {
            binding.tvSelectDiet.setTextColor(0xFF999999.toInt())
            binding.tvSelectSport.setTextColor(0xFF333333.toInt())
            binding.ivUse.setImageResource(R.mipmap.ic_record_use_sport)
            binding.flDiet.visibility = View.GONE
            binding.flSport.visibility = View.VISIBLE
        }

        // 添加餐食点击事件
        binding.llBreakfast.click {
            // The breakfast, lunch and dinner buttons send food_type 1, 2 and 3, each with the
            // current foodTime.
            activityLauncher.launch(
                Intent(this, AddFoodActivity::class.java)
                    .putExtra("food_type", 1)
                    .putExtra("food_time", foodTime)
            )
        }

        binding.llLunch.click {
            activityLauncher.launch(
                Intent(this, AddFoodActivity::class.java)
                    .putExtra("food_type", 2)
                    .putExtra("food_time", foodTime)
            )
        }

        binding.llDinner.click {
            activityLauncher.launch(
                Intent(this, AddFoodActivity::class.java)
                    .putExtra("food_type", 3)
                    .putExtra("food_time", foodTime)
            )
        }

        // 添加运动点击事件
        binding.llSport.click {
            // Sport entry sends only the day; no food_type is attached.
            activityLauncher.launch(
                Intent(this, AddSportActivity::class.java)
                    .putExtra("food_time", foodTime)
            )
        }
    }

    /**
     * 显示编辑食物对话框
     */
    fun showEditFoodDialog(foodItem: FoodItem) {
        // The chosen amount is sent with its scaled calories; the reload that follows replaces
        // the whole list.
        EditFoodDialog.newInstance(foodItem.unit, FoodAmountPicker(foodItem, this)::onAmountPicked).showDialog(dialogHostOf(this))
    }

    /**
     * 显示编辑运动对话框
     */
    fun showEditSportDialog(motionInfo: MotionInfo) {
        // kal and quantity are cut to whole numbers, so 12.7 becomes 12; a null unit is sent as an
        // empty string.
        EditSportDialog.newInstance(
            motionInfo.kal.toInt(),
            motionInfo.quantity.toInt(),
            motionInfo.unit ?: "",
            MotionAmountPicker(motionInfo, this)::onMotionAmountPicked
        ).showDialog(dialogHostOf(this))
    }

    /**
     * 拍照功能
     */
    private fun takePhoto() {
        // There are three paths: the permission is already granted and the camera opens; it was
        // denied before and the user goes to settings; or a tips dialog asks first.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Set by onRequestPermissionsResult after a refusal; nothing in this class clears it,
            // so later taps go straight to the settings screen.
            val isPermissionDenied =
                MMKV.defaultMMKV().getBoolean("camera_permission_denied", false)
            if (isPermissionDenied) {
                TipManager.show("请在设置中手动开启拍照权限")
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.parse("package:$packageName")
                })
                return
            }

            // The system request runs only after the tips dialog confirms; code 100 matches the
            // check in onRequestPermissionsResult.
            TakePhotoTipsDialog.newInstance {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.CAMERA), 100
                )
            }.showDialog(dialogHostOf(this))
        } else {
            activityLauncher.launch(
                Intent(this, TakePhotoActivity::class.java)
                    .putExtra("residueValue", residueValue)
                    .putExtra("food_time", foodTime)
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults, as when the request is interrupted, is ignored and the denied
        // flag stays unchanged.
        if (requestCode == 100 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                activityLauncher.launch(
                    Intent(this, TakePhotoActivity::class.java)
                        .putExtra("residueValue", residueValue)
                        .putExtra("food_time", foodTime)
                )
            } else {
                // Remembering the refusal makes the next takePhoto skip the prompt and open app
                // settings.
                MMKV.defaultMMKV().putBoolean("camera_permission_denied", true)
            }
        }
    }

    /**
     * Public entry point for other classes to trigger the same reload.
     */
    fun refreshData() = loadData()

    fun loadData() {
        binding.loading.root.visibility = View.VISIBLE
        lifecycleScope.launch {
            // foodTime is read when the coroutine starts; the result replaces the whole detail,
            // including with null.
            dietMotionDetail = HealthApiService.fetchMotionDetail(foodTime)
            binding.loading.root.visibility = View.GONE

            // 更新七日列表，最后一天显示为“今”
            dietMotionDetail?.energyList?.takeIf { it.isNotEmpty() }?.let { energyList ->
                energyList.forEachIndexed { index, item ->
                    item.week = if (index == energyList.size - 1) "今" else item.week?.let { weekNameMap[it] } ?: "?"
                    // Selection follows foodTime, so a day chosen in the date dialog stays
                    // highlighted after the reload.
                    item.isSelect = item.day == foodTime
                }
                weekAdapter.setList(energyList)
            }

            binding.tvCurrentUsingRecipe.visibility =
                if ((dietMotionDetail?.recipeName ?: "").isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvCurrentUsingRecipe.text = dietMotionDetail?.recipeName.toString()
            binding.tvReadyDays.text = "已记录饮食${dietMotionDetail?.recordDays}天"
            binding.tvRecommendCalorieTips.text =
                "推荐摄入${(dietMotionDetail?.recommendIntake).orZeroDouble().toInt()}千卡"

            // 更新餐食列表：每餐标题后跟该餐的食物
            val dietInfos = dietMotionDetail?.dietInfos
            if ((dietInfos?.size).orZeroInt() > 0) {
                binding.layoutDietNoData.visibility = View.GONE
                binding.recycleDiet.visibility = View.VISIBLE
                // Mixed list with each DietInfo header followed by its foods; two meals with 3 and
                // 1 foods give 6 rows.
                val list = mutableListOf<Any>()
                dietInfos?.forEach { info ->
                    list.add(info)
                    list.addAll(info.list)
                }
                dietAdapter.setList(list)
            } else {
                binding.layoutDietNoData.visibility = View.VISIBLE
                binding.recycleDiet.visibility = View.GONE
            }

            // 剩余热量 = 推荐摄入 + 运动消耗 - 饮食摄入
            val dietIntake = (dietMotionDetail?.dietIntake).orZeroDouble()
            val motionIntake = (dietMotionDetail?.motionIntake).orZeroDouble()
            val recommendIntake = (dietMotionDetail?.recommendIntake).orZeroDouble()
            // Building BigDecimal from the decimal strings keeps the sum exact, and toInt
            // truncates toward zero: 1800 + 250.5 - 2100.7 = -50.2, which becomes -50 and shows
            // "多摄入了" 50.
            val residue = BigDecimal(recommendIntake.toString())
                .add(BigDecimal(motionIntake.toString()))
                .subtract(BigDecimal(dietIntake.toString())).toInt()
            residueValue = residue
            if (residue < 0) {
                binding.tvCalorieTips.text = "多摄入了"
                binding.tvResidueCalorie.text = abs(residue).toString()
                binding.calorieProgress.setTopColor(0xFFFF6A48.toInt())
            } else {
                binding.tvCalorieTips.text = "还可摄入"
                binding.tvResidueCalorie.text = residue.toString()
                binding.calorieProgress.setTopColor(0xFFFFA842.toInt())
            }
            // Progress is diet intake divided by recommended plus motion intake, clamped to 0–100:
            // 900 / (1800 + 200) gives 45. A recommendation of 0 shows an empty ring.
            if (recommendIntake > 0.0) {
                binding.calorieProgress.setProgress(
                    (100.0f * dietIntake / (recommendIntake + motionIntake)).toFloat().coerceIn(0.0f, 100.0f)
                )
            } else {
                binding.calorieProgress.setProgress(0.0f)
            }

            // The displayed totals are truncated to whole kilocalories, the same way as the
            // residue.
            binding.tvFoodCalorie.text = (dietMotionDetail?.dietIntake).orZeroDouble().toInt().toString()
            binding.tvSportCalorie.text = (dietMotionDetail?.motionIntake).orZeroDouble().toInt().toString()

            // 更新营养素进度
            binding.nutrientCarb.setProgress(
                dietMotionDetail?.carbsIntake,
                dietMotionDetail?.recommendCarbsIntake
            )
            binding.nutrientProtein.setProgress(
                dietMotionDetail?.proteinIntake,
                dietMotionDetail?.recommendProteinIntake
            )
            binding.nutrientFat.setProgress(
                dietMotionDetail?.fatIntake,
                dietMotionDetail?.recommendFatIntake
            )

            // 更新运动列表
            val motionInfos = dietMotionDetail?.motionInfos
            // A null or empty motion list shows the empty state, which the share button also
            // checks.
            if ((motionInfos?.size).orZeroInt() > 0) {
                binding.layoutSportNoData.visibility = View.GONE
                binding.recycleSport.visibility = View.VISIBLE
                sportAdapter.setList(motionInfos)
            } else {
                binding.layoutSportNoData.visibility = View.VISIBLE
                binding.recycleSport.visibility = View.GONE
            }
        }
    }
}
