/*
 * Shows ten fullness tiers, each priced at a share of the user's recommended intake, lets the user
 * pick one and posts it as a single diet clock-in entry. loadItems builds the tiers and preselects
 * tier 8. QuickAddBinder draws each row and reports taps to selectItem, which keeps exactly one
 * item checked. The save button sends whichever item is in selectedItem. The meal type and day
 * come from intent extras, and after a successful clock-in the activity returns RESULT_OK and
 * closes.
 */
package com.obrato.hb.ui.home.record

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrato.hb.databinding.ActivityQuickAddBinding
import com.obrato.hb.net.DietClockInParam
import com.obrato.hb.net.DietClockItemParam
import com.solroto.base.binding.BindingActivity
import app.shadow.createToolbar
import app.adapter.binding.AdapterHost
import app.text2.setOnDebouncedClickListener
import app.calendar2.PopupStateStore
import app.calendar2.TipManager
import app.verify.AdLauncher
import welreTo.AppSetup
import app.health.HealthApiService
import app.health.UserManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class QuickAddActivity : BindingActivity<ActivityQuickAddBinding>() {
    /**
     * Read from the "food_type" extra in onCreate, defaulting to 1, and sent unchanged in the
     * clock-in request.
     */
    var foodType = 1
    /**
     * Day of the clock-in. When the "food_time" extra is absent it becomes today, formatted as
     * yyyyMMdd.
     */
    var foodTime = ""
    private var selectedItem: QuickAddItem? =null
    /**
     * Evaluated once, on first use in loadItems. With no current user or no stored value it is
     * 0.0, which makes every tier 0 kcal.
     */
    private val recommendIntake :Double by lazy {
        UserManager.currentUser?.healthInfo?.recommendIntake?:0.0
    }

    private val adapter by lazy {
        configureAdapter {
            addItemBinder(QuickAddItem::class.java,QuickAddBinder(::selectItem), null)
        }
    }

    /**
     * Unchecks the old selection before checking the new one, so only one row shows the check
     * mark. QuickAddBinder never calls this for the row that is already checked.
     */
    private fun selectItem(quickAddItem: QuickAddItem){
        this.selectedItem?.apply {
            checked = false
            adapter.notifyDataSetChanged()
        }
        quickAddItem.checked = true
        this.selectedItem = quickAddItem
        adapter.notifyDataSetChanged()
    }

    /**
     * Uses the activity's class name as the key, so the ad is launched only the first time this
     * screen opens, for as long as PopupStateStore keeps the mark.
     */
    private fun runOnceTask(){
        val key = this::class.java.simpleName
        val show = !PopupStateStore.wasShown(key)
        if (show){
            AdLauncher.showAd(this, AppSetup.provider.deviceName)
            PopupStateStore.markShown(key)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val format = sdf.format(Date(System.currentTimeMillis()))
        foodType = intent.getIntExtra("food_type", 1)
        foodTime = intent.getStringExtra("food_time")?:format
        loadItems()
        initRecyclerView()
        // Does nothing when no item is selected. After loadItems tier 8 is selected, so a tap
        // normally sends a request.
        binding.saveTv.setOnDebouncedClickListener{
            selectedItem?.let {
                val clickInParam = DietClockInParam(
                    foodTime,
                    foodType,
                    listOf(
                        DietClockItemParam(
                            type = 3,
                            amount = "${it.portion}分饱",
                            portion = it.portion,
                            kcal = it.kcal
                        )
                    )
                )
                lifecycleScope.launch {
                    val state = HealthApiService.clockInDiet(clickInParam)
                    // Compared with true, so a false or null result leaves the screen open with no
                    // message.
                    if (state==true){
                        TipManager.show("打卡成功！")
                        this@QuickAddActivity.setResult(RESULT_OK)
                        this@QuickAddActivity.finish()
                    }
                }
            }
        }
        runOnceTask()
    }

    /**
     * For an intake of 2000, tier 1 gets round(2000 × 0.4 × 0.125) = 100 kcal, tier 8 gets 800 and
     * tier 10 gets 1000. Each label embeds its own rounded value.
     */
    private fun loadItems() {
        val list = mutableListOf<QuickAddItem>()
        // 每档热量 = 推荐摄入量 × 0.4 × 档位 / 8，默认选中 8 分饱
        val oneVolume = Math.round(recommendIntake * 0.4 * 0.125).toInt()
        list.add(QuickAddItem( 1, "1分饱（约${oneVolume}千卡）", "刚尝了个味，反而更饿了",false,kcal = oneVolume))
        val twoVolume = Math.round(recommendIntake * 0.4 * 0.25).toInt()
        list.add(QuickAddItem( 2, "2分饱（约${twoVolume}千卡）", "基本没吃，饥饿仍然鞭打你的意志",false,kcal = twoVolume))
        val threeVolume = Math.round(recommendIntake * 0.4 * 0.375).toInt()
        list.add(QuickAddItem( 3, "3分饱（约${threeVolume}千卡）", "基本没吃，空腹感明显",false,kcal = threeVolume))
        val fourVolume = Math.round(recommendIntake * 0.4 * 0.5).toInt()
        list.add(QuickAddItem( 4, "4分饱（约${fourVolume}千卡）", "没吃饱，各种生理信号提醒自己继续用餐",false,kcal = fourVolume))
        val fiveVolume = Math.round(recommendIntake * 0.4 * 0.625).toInt()
        list.add(QuickAddItem( 5, "5分饱（约${fiveVolume}千卡）", "空腹感时隐时现，继续吃也可停下也可",false,kcal = fiveVolume))
        val sixVolume = Math.round(recommendIntake * 0.4 * 0.75).toInt()
        list.add(QuickAddItem( 6, "6分饱（约${sixVolume}千卡）", "不饿了，但是总觉得还缺了几口",false,kcal = sixVolume))
        val sevenVolume = Math.round(recommendIntake * 0.4 * 0.875).toInt()
        list.add(QuickAddItem( 7, "7分饱（约${sevenVolume}千卡）", "食物带来的愉悦感明显，但尚未满足",false,kcal = sevenVolume))
        val eightVolume = Math.round(recommendIntake * 0.4 * 1.0).toInt()
        // Tier 8 is both marked checked and stored as selectedItem, so saving works before any
        // tap.
        selectedItem = QuickAddItem( 8, "8分饱（约${eightVolume}千卡）", "胃已有满足感了，再吃点也没压力",true,kcal = eightVolume).also { list.add(it) }
        val nineVolume = Math.round(recommendIntake * 0.4 * 1.125).toInt()
        list.add(QuickAddItem( 9, "9分饱（约${nineVolume}千卡）", "胃有饱胀感了，需要休息消化了",false,kcal = nineVolume))
        val tenVolume = Math.round(recommendIntake * 0.4 * 1.25).toInt()
        list.add(QuickAddItem( 10,  "10分饱（约${tenVolume}千卡）", "不行了到嗓子眼了，腰已经弯不下了",false,kcal = tenVolume))
        // Reversed so tier 10 is at the top and tier 1 at the bottom of the list.
        adapter.setList(list.reversed())
    }

    private fun initRecyclerView() {
        val rv = binding.recyclerView
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
    }

    override fun getAnchorView(): View {
        return createToolbar("快速打卡")
    }


}
