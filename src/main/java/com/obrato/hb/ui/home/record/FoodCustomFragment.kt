/*
 * Shows the user's food mark items fetched from HealthApiService, reloading them on every resume
 * and after a successful delete. Tapping an item opens EditFoodDialog to ask for an amount, scales
 * the item's calories to that amount, and adds the result to DietClockParams. It then notifies the
 * activity-shared RefreshViewModel. The plus row opens CustomFoodActivity.
 */
package com.obrato.hb.ui.home.record

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrato.adapter.AppAdapter
import com.obrato.hb.databinding.LayoutFoodCustomBinding
import com.obrato.hb.net.DietClockItemParam
import com.obrato.hb.net.FoodMarkItem
import com.solroto.base.binding.BindingFragment
import app.text2.click
import app.health.HealthApiService
import kotlinx.coroutines.launch
import java.util.Locale
import ralvaTor.dialogHost
import app.calendar2.TipManager

class FoodCustomFragment : BindingFragment<LayoutFoodCustomBinding>() {

    /**
     * Scoped to the activity, so other fragments observing this model see the setData call made
     * after an item is added.
     */
    private val viewModel: RefreshViewModel by activityViewModels()

    private var collectText: String = "收藏"

    private var searchKeyword: String = ""

    /**
     * Built once on first use; the binder's delete callback routes each removed row to
     * deleteRecord.
     */
    private val adapter: AppAdapter by lazy { //适配器
        configureAdapter {
            addItemBinder(FoodMarkItem::class.java, AddFoodBinder().apply {
                mCallbackDelete = {
                    deleteRecord(it)
                }
            }, null)
        }
    }

    //初始化数据
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        //加号
        binding.addLL.click {
            val intent = Intent(requireContext(), CustomFoodActivity::class.java)
            startActivity(intent)
        }
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            val item = adapter.data[position] as FoodMarkItem
            EditFoodDialog.newInstance(unit = item.foodUnit) {
                val unit = it
                //比例
                val proportion = if (item.foodWeight != 0.0) item.foodKal / item.foodWeight else 0.0
                val kcal = proportion * unit
                val param = DietClockItemParam(
                    item.foodImg ?: "",
                    item.foodForm ?: "",
                    item.foodKal,
                    item.foodWeight,
                    item.id,
                    2,
                    item.foodName,
                    unit,
                    item.foodUnit,
                    String.format(Locale.US, "%.2f", kcal).toDouble()
                )
                DietClockParams.addParam(param)
                viewModel.setData("")
            }.showDialog(dialogHost(this@FoodCustomFragment))
        }
    }

    //请求食物库
    fun loadRecords(scrollToTop: Boolean = true) {
        // Runs in the view's lifecycle scope, so the request is cancelled once the view is
        // destroyed and binding is never touched after that.
        viewLifecycleOwner.lifecycleScope.launch {
            val data = HealthApiService.fetchDefaultFoodMark()
            if (scrollToTop) {
                binding.recyclerView.scrollToPosition(0)
            }
            adapter.setList(data?.records)
        }
    }

    //删除
    private fun deleteRecord(item: FoodMarkItem) {
        viewLifecycleOwner.lifecycleScope.launch {
            val deleteBooleanResult = HealthApiService.queryWeightFlag(item.id)
            // Only an explicit true shows the tip and reloads; false or null does nothing.
            if (deleteBooleanResult == true) {
                TipManager.show("删除成功")
                loadRecords()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes foods added in CustomFoodActivity appear on return.
        loadRecords()
    }
}
