/*
 * Shows the user's collected food marks in a list and reloads them on every resume. Tapping an
 * item opens an edit dialog, and the chosen quantity is turned into a calorie value and added to
 * DietClockParams. The shared RefreshViewModel is then signalled. The item binder's collect
 * callback toggles the collected state through HealthApiService and reloads the list without
 * scrolling.
 */
package com.obrato.hb.ui.home.record

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.binding.AdapterHost
import app.health.HealthApiService
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obrato.hb.R
import com.obrato.hb.databinding.LayoutFoodCollectBinding
import com.obrato.hb.net.DietClockItemParam
import com.obrato.hb.net.FoodMarkItem
import com.obrato.hb.ui.home.cook.TIpsDialog
import com.solroto.base.binding.BindingFragment
import app.emptyview.EmptyStateView
import kotlinx.coroutines.launch
import ralvaTor.getFragmentManager
import app.calendar2.TipManager
import java.util.Locale

class FoodCollectFragment : BindingFragment<LayoutFoodCollectBinding>() {
    /**
     * Scoped to the activity, so the setData("") signal after adding a food reaches observers
     * outside this fragment.
     */
    private val viewModel: RefreshViewModel by activityViewModels()
    private var collectTitle = "收藏"
    private var keyword = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply{
            layoutManager = LinearLayoutManager(requireContext())
            // First access builds the lazy adapter, which needs requireContext() for its empty
            // view, so it must happen once the view exists.
            adapter = this@FoodCollectFragment.adapter
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            onFoodItemClick(adapter, view, position)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads with the default isRefresh = true, so the list jumps back to the top after each
        // resume.
        loadRecords()
    }

    private fun onFoodItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast relies on FoodMarkItem being the only type with a registered binder.
        val item = this.adapter.data[position] as FoodMarkItem
        val unit = item.foodUnit

        EditFoodDialog.newInstance(unit) { newUnitValue: Int ->
            // 按总热量与总重量折算出所选重量的热量
            // 总重量为 0 时热量记 0，防止除以 0
            val calorie = if (item.foodWeight != 0.0) {
                (item.foodKal / item.foodWeight) * newUnitValue
            } else {
                0.0
            }

            val newParam = DietClockItemParam(
                foodImg = item.foodImg ?: "",
                foodForm = item.foodForm ?: "",
                foodKal = item.foodKal,
                foodWeight = item.foodWeight,
                foodId = item.id,
                foodOrd = 1, // 固定为 1
                foodName = item.foodName,
                quantity = newUnitValue, // 输入的重量
                unit = unit,
                kal = "%.2f".format(Locale.US, calorie).toDouble() // 保留两位小数
            )

            DietClockParams.addParam(newParam)
            viewModel.setData("")

        }.showDialog(getFragmentManager(this))


    }

    private val adapter by lazy {
        configureAdapter {
            val _callback = fun(item: FoodMarkItem) {
                viewLifecycleOwner.lifecycleScope.launch {
                    // isCancel is read before the request, so the tip matches the state the user
                    // saw when tapping.
                    val isCancel = item.isCollect == 1
                    // 已收藏时传 2 取消收藏，否则传 1 收藏
                    val isCollect = if (item.isCollect == 1) {
                        2
                    } else 1
                    val result = HealthApiService.checkDietState(1, isCollect, item.id)
                    // Comparing to true also treats a null result as failure, so no tip is shown
                    // and no reload happens.
                    if (result == true) {
                        TipManager.show(if (isCancel) "取消收藏" else "已收藏")
                        // Passes false so the list keeps its scroll position after a collect
                        // toggle.
                        loadRecords(false)
                    }
                }
            }
            val _cb_tips: () -> Unit = {
                TIpsDialog.createDialog("温馨提示",
                    "绿灯食物放心吃，黄灯食物适量吃，" +
                            "红灯食物可能存在高油、高盐、高糖隐患，对健康不利，建议少吃。",
                    {},{}
                ).showDialog(getFragmentManager(this@FoodCollectFragment))
            }
            val itemBinder = AddFoodBinder().apply {
                mCallbackCollect = _callback
                mCallbackTips = _cb_tips
            }
            addItemBinder(FoodMarkItem::class.java, itemBinder, null)

            setEmptyView(
                EmptyStateView.createSimple(
                    requireContext(),
                    "暂无数据", R.mipmap.丨ILI1L
                )
            )

        }
    }
    private fun loadRecords(isRefresh: Boolean = true) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Requests page 1 with a size of 2000, so at most 2000 records are shown in one page.
            val res_data = HealthApiService.fetchFoodMark(collectTitle, keyword, 1, 2000)
            if (isRefresh) {
                binding.recyclerView.scrollToPosition(0)
            }
            adapter.setList(res_data?.records)
        }
    }
}
