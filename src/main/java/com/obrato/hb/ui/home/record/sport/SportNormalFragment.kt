/*
 * Shows a list of motion records and lets the user log one as a sport entry or toggle whether it
 * is collected. On each resume, loadRecords fetches records for tabName from HealthApiService and
 * replaces the adapter's list. Tapping a row opens EditSportDialog, turns the confirmed quantity
 * into calories, adds the entry to SportClockStore and calls setData on the activity-scoped
 * RefreshViewModel. Each row's collect callback runs toggleCollect, which reloads the list without
 * scrolling when the request succeeds.
 */
package com.obrato.hb.ui.home.record.sport

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.binding.AdapterHost
import app.calendar2.TipManager
import app.health.HealthApiService
import store.SportClockStore
import com.obrato.adapter.AppAdapter
import com.obrato.hb.databinding.LayoutFoodNormalBinding
import com.obrato.hb.net.MotionRecord
import com.obrato.hb.net.SportClockItemParam
import com.obrato.hb.ui.home.record.RefreshViewModel
import com.solroto.base.binding.BindingFragment
import ralvaTor.obtainFragmentManager
import kotlinx.coroutines.launch

class SportNormalFragment : BindingFragment<LayoutFoodNormalBinding>() {

    private val viewModel by activityViewModels<RefreshViewModel>()

    private var tabName = "常用"

    /**
     * Built on first access, when onViewCreated attaches it, so every row binder already holds the
     * toggleCollect callback.
     */
    private val adapter: AppAdapter by lazy {
        configureAdapter {
            addItemBinder(
                MotionRecord::class.java,
                AddSportBinder().apply {
                    mCallbackCollect = ::toggleCollect
                },
                null
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SportNormalFragment.adapter
        }

        adapter.setOnItemClickListener { _, _, pos ->
            val item = this.adapter.data[pos] as MotionRecord
            EditSportDialog.newInstance(
                item.motionKal,
                item.motionNum,
                item.motionUnit
            ) { newTime ->
                val newCal = if (item.motionNum != 0)
                    // Scales calories linearly, for example 300 kcal per 30 with newTime 45 gives
                    // 300.0 / 30 * 45 = 450; a zero motionNum yields 0 instead of dividing by
                    // zero.
                    item.motionKal.toDouble() / item.motionNum * newTime else 0.0

                SportClockStore.add(
                    SportClockItemParam(
                        motionImg = item.motionImg ?: "",
                        motionKal = item.motionKal,
                        motionNum = item.motionNum,
                        motionId = item.id,
                        recordType = 1,
                        motionName = item.motionName,
                        quantity = newTime,
                        unit = item.motionUnit,
                        kal = newCal.toInt()
                    )
                )
                viewModel.setData("")
            }.showDialog(this@SportNormalFragment.obtainFragmentManager())
        }
    }

    fun loadRecords(scroll: Boolean = true) {
        viewLifecycleOwner.lifecycleScope.launch {
            val response = HealthApiService.fetchMotionByName("", tabName)
            // Jumps to the top only when asked; resume and collect toggles pass false to keep the
            // user's position.
            if (scroll) binding.recyclerView.scrollToPosition(0)
            adapter.setList(response?.records)
        }
    }

    private fun toggleCollect(item: MotionRecord) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Read before the request so the toast reflects the state the user just changed.
            val isCollected = item.isCollect == 1
            // 2 cancels the collection, 1 collects
            val newState = if (item.isCollect == 1) 2 else 1
            val success = HealthApiService.checkSportState(2, newState, item.id)
            // A null result counts as failure, so the list is left unchanged.
            if (success == true) {
                TipManager.show(if (isCollected) "取消收藏" else "已收藏")
                loadRecords(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        loadRecords(false)
    }
}
