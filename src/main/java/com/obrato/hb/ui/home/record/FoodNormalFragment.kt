/*
 * Shows a food list for the chosen category tab and lets the user log a portion of a food or
 * toggle it as a favourite. Each tab click stores its name in currentLabel and reloads the list
 * from HealthApiService. Tapping a row opens EditFoodDialog; the amount it returns is turned into
 * calories and queued with DietClockParams. Activity-scoped observers are then notified through
 * RefreshViewModel. Favourite toggles and onResume reload the list without scrolling back to the
 * top.
 */
package com.obrato.hb.ui.home.record

import app.adapter.binding.AdapterHost
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrato.hb.R
import com.obrato.hb.databinding.LayoutFoodNormalBinding
import com.obrato.hb.net.DietClockItemParam
import com.obrato.hb.net.FoodMarkItem
import com.obrato.hb.ui.home.cook.TIpsDialog
import com.solroto.base.binding.BindingFragment
import ralvaTor.dialogFragmentManager
import app.health.HealthApiService
import kotlinx.coroutines.launch
import app.calendar2.TipManager
import app.text2.dpToPx
import app.text2.setOnDebouncedClickListener
import java.util.Locale

class FoodNormalFragment : BindingFragment<LayoutFoodNormalBinding>() {
    /**
     * Holds the tab that is currently shown as selected, so the next click can clear its selected
     * state.
     */
    private var selectedTab: TextView? = null

    private val refreshViewModel: RefreshViewModel by activityViewModels()

    /**
     * Passed as the first filter to every fetch; nothing in this class reassigns it.
     */
    private var commonLabel = "常用"
    private var currentLabel = "常见"
    /**
     * The adapter is built on first use, and its row binder calls back here for favourite toggles
     * and for the traffic-light tip dialog.
     */
    private val adapterLazy =
        lazy {
            configureAdapter {
                addItemBinder(FoodMarkItem::class.java, AddFoodBinder().apply {
                    mCallbackCollect = {
                        collectFood(it)
                    }
                    mCallbackTips = {
                        TIpsDialog.createDialog(
                            "温馨提示",
                            "绿灯食物放心吃，黄灯食物适量吃，红灯食物可能存在高油、高盐、高糖隐患，对健康不利，建议少吃。",
                            {},
                            {}
                        ).showDialog(this@FoodNormalFragment.dialogFragmentManager())

                    }
                }, null)
            }
        }

    val foodAdapter by adapterLazy

    override fun onResume() {
        super.onResume()
        loadFoodList(false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        populateHistoryTabs()

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = foodAdapter
        foodAdapter.setOnItemClickListener { adapter, view, position ->
            val cookItem = foodAdapter.data[position] as FoodMarkItem
            EditFoodDialog.newInstance(cookItem.foodUnit) {
                // Scales the calories stored for foodWeight to the amount entered; for example,
                // foodKal 200, foodWeight 100 and amount 150 give 300.0. A zero weight gives 0.0
                // so the division never runs.
                val kcal = if (cookItem.foodWeight != 0.0) cookItem.foodKal / (cookItem.foodWeight).toDouble() * it else 0.0
                DietClockParams.addParam(
                    DietClockItemParam(
                        cookItem.foodImg ?: "",
                        cookItem.foodForm,
                        cookItem.foodKal,
                        cookItem.foodWeight,
                        cookItem.id,
                        1,
                        cookItem.foodName,
                        it,
                        cookItem.foodUnit,//单位
                        String.format(Locale.US, "%.2f", kcal).toDouble(), //热量
                    )
                )
                // Tells views that observe the shared activity ViewModel that a diet entry was
                // added.
                refreshViewModel.setData("")
            }.showDialog(dialogFragmentManager())
        }
    }

    private fun populateHistoryTabs() {
        val tabNames = listOf(
            "常见", "主食杂粮", "肉蛋奶", "海鲜水产", "蔬菜", "水果", "豆类及制品"
        )
        // Removes any earlier tabs and Flow before they are rebuilt.
        binding.historyContainer.removeAllViews()

        // 创建历史标签
        val tabViews = tabNames.map { name ->
            createHistoryTab(name)
        }

        // 添加到容器
        tabViews.forEach { tabView ->
            binding.historyContainer.addView(tabView)
        }

        // 使用 Flow 实现自动换行
        val flow = Flow(requireContext()).apply {
            setOrientation(Flow.HORIZONTAL)
            setWrapMode(Flow.WRAP_CHAIN)
            setHorizontalBias(0f)
            setHorizontalStyle(Flow.CHAIN_PACKED)
            setHorizontalGap(10.dpToPx())
            setVerticalGap(10.dpToPx())
        }

        // 设置引用的视图 ID
        val viewIds = tabViews.map { view -> view.id }
        // Flow places only the views whose ids it references, which is why each tab gets a
        // generated id.
        flow.setReferencedIds(viewIds.toIntArray())

        binding.historyContainer.addView(flow)

        // 默认选中第一个标签
        tabViews.firstOrNull()?.performClick()
    }

    /** 创建历史标签视图 */
    private fun createHistoryTab(name: String): TextView {
        return TextView(requireContext()).apply {
            // A unique id lets the Flow helper reference this tab.
            id = View.generateViewId()
            text = name
            textSize = 12f
            setPadding(16.dpToPx(), 4.dpToPx(), 16.dpToPx(), 4.dpToPx())
            setBackgroundResource(R.drawable.bg_food_tab)
            setTextColor(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.food_tab_text
                )
            )
            setOnDebouncedClickListener {
                // Clicking the tab that is already selected neither reselects it nor refetches the
                // list.
                if (this == selectedTab) return@setOnDebouncedClickListener
                selectedTab?.setSelected(false)
                this.setSelected(true)
                selectedTab = this
                currentLabel = name
                loadFoodList()
            }
        }
    }

    //加载饮食列表
    private fun loadFoodList(isTop: Boolean = true) {
        // Runs in the view lifecycle scope, so the fetch is cancelled when the view is destroyed
        // and binding is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            // Fetches page 1 with up to 100 records for the fixed label and the selected tab.
            val it = HealthApiService.fetchFoodMark(commonLabel, currentLabel, 1, 100)
            if (isTop) binding.recyclerView.scrollToPosition(0)
            foodAdapter.setList(it?.records)
        }
    }

    //收藏
    private fun collectFood(it: FoodMarkItem) {
        viewLifecycleOwner.lifecycleScope.launch {
            val isSave = it.isCollect == 1
            // Sends 2 when the food is already a favourite and 1 when it is not. The comparison
            // with true on the next line also treats a null reply as failure.
            val isSucc = HealthApiService.checkDietState(1, if (it.isCollect == 1) 2 else 1, it.id)
            if (isSucc == true) {
                TipManager.show(if (isSave) "取消收藏" else "已收藏")
                // Reloads without scrolling so the list stays where the user left it.
                loadFoodList(false)
            }
        }
    }
}
