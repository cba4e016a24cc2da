/*
 * Shows a list of sport records fetched from HealthApiService by title. Each row can toggle its
 * collected state, and a tap opens EditSportDialog to log an amount into SportClockStore. The
 * adapter is built lazily and first attached in onViewCreated, and every resume reloads the list.
 * After a record is added, the activity-scoped RefreshViewModel is poked so other screens sharing
 * it can refresh.
 */
package com.obrato.hb.ui.home.record.sport

import app.adapter.binding.AdapterHost
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrato.adapter.AppAdapter
import com.obrato.hb.R
import com.obrato.hb.databinding.LayoutFoodCollectBinding
import com.obrato.hb.net.MotionRecord
import com.obrato.hb.net.SportClockItemParam
import com.obrato.hb.ui.home.record.RefreshViewModel
import com.solroto.base.binding.BindingFragment
import app.emptyview.EmptyStateView
import ralvaTor.hostFragmentManager
import app.health.HealthApiService
import kotlinx.coroutines.launch
import store.SportClockStore
import app.calendar2.TipManager

class SportCollectFragment : BindingFragment<LayoutFoodCollectBinding>() {
    private val refreshViewModel: RefreshViewModel by activityViewModels()

    /**
     * Sent as the second argument of fetchMotionByName, so changing it changes which records load.
     */
    var title = "收藏"
    /**
     * The builder calls requireContext, so the first access must happen while the fragment is
     * attached.
     */
    private val adapter: AppAdapter by lazy {
        configureAdapter {
            addItemBinder(MotionRecord::class.java, AddSportBinder().apply {
                mCallbackCollect = {
                    this@SportCollectFragment.toggleCollect(it)
                }
            }, null)
            setEmptyView(EmptyStateView.createSimple(requireContext(), "暂无数据", R.mipmap.丨ILI1L))
        }

    }

    override fun onResume() {
        super.onResume()
        loadRecords()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SportCollectFragment.adapter
        }

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position] as MotionRecord
            // The logged calories scale per unit. motionKal 200 over motionNum 30 with value 45
            // gives 300.0. A motionNum of 0 yields 0 instead of dividing by zero.
            EditSportDialog.newInstance(item.motionKal, item.motionNum, item.motionUnit, { value ->
                val cla =
                    if (item.motionNum != 0) item.motionKal.toDouble() / item.motionNum * value else 0.0
                val params = SportClockItemParam(
                    item.motionImg ?: "", item.motionKal, item.motionNum,
                    item.id, 1, item.motionName, value, item.motionUnit, cla.toInt()
                )
                SportClockStore.add(params)
                // The empty string only signals a change to observers of the shared view model.
                refreshViewModel.setData("")

            }).showDialog(this.hostFragmentManager())
        }
    }

    fun loadRecords(refresh: Boolean = true) {
        // The launch is tied to the view lifecycle, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val data = HealthApiService.fetchMotionByName("", title)
            if (refresh) {
                binding.recyclerView.scrollToPosition(0)
            }
            adapter.setList(data?.records)
        }
    }


    private fun toggleCollect(motionRecord: MotionRecord) {
        viewLifecycleOwner.lifecycleScope.launch {

            //确定是要取消收藏还是要收藏
            val isCollect = motionRecord.isCollect == 1
            // A current state of 1 sends 2. Any other state sends 1.
            val isCancel = if (motionRecord.isCollect == 1) {
                2
            } else {
                1
            }

            val success = HealthApiService.checkSportState(2, isCancel, motionRecord.id)

            // The result is nullable, so a null or false result shows no tip and skips the reload.
            if (success == true) {
                TipManager.show(if (isCollect) "取消收藏" else "已收藏")
                // Passing false reloads without scrolling back to the top, so the row the user
                // tapped stays in view.
                loadRecords(false)
            }
        }
    }
}
