/*
 * Shows a list of motion records fetched from HealthApiService and reloads it on every resume, so
 * the list is refreshed after returning from CustomSportActivity. Tapping a row opens
 * EditSportDialog, whose confirmed amount becomes a SportClockItemParam added to SportClockStore,
 * and then the activity-scoped RefreshViewModel is notified. A row's delete callback queries the
 * record by id and reloads only on a true result.
 */
package com.obrato.hb.ui.home.record.sport

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrato.hb.databinding.LayoutSportCustomBinding
import com.obrato.hb.net.MotionRecord
import com.obrato.hb.net.SportClockItemParam
import com.obrato.hb.ui.home.record.RefreshViewModel
import com.solroto.base.binding.BindingFragment
import app.adapter.binding.AdapterHost
import app.calendar2.TipManager
import app.health.HealthApiService
import app.text2.setOnDebouncedClickListener
import ralvaTor.getFragmentManager
import store.SportClockStore
import kotlinx.coroutines.launch

class SportCustomFragment : BindingFragment<LayoutSportCustomBinding>() {

    /**
     * Built lazily on first access, which happens in onViewCreated when it is attached to the
     * RecyclerView.
     */
    private val adapter by lazy {
        configureAdapter {

            addItemBinder(MotionRecord::class.java, AddSportBinder().apply {
                mCallbackDelete = {
                    deleteRecord(it)
                }
            }, null)

        }
    }

    /**
     * Scoped to the activity, so the same instance is shared with other fragments hosted by that
     * activity.
     */
    private val viewModel by activityViewModels<RefreshViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        binding.addLL.setOnDebouncedClickListener {
            startActivity(Intent(requireContext(), CustomSportActivity::class.java))
        }

        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->

            val item = adapter.data[i] as MotionRecord

            EditSportDialog.newInstance(
                item.motionKal,
                item.motionNum,
                item.motionUnit
            ) {

                // scale the record's calories to the entered amount
                val per = if (item.motionNum == 0)
                    0.0
                else
                    item.motionKal.toDouble() / item.motionNum.toDouble() * it

                SportClockStore.add(
                    SportClockItemParam(
                        item.motionImg ?: "",
                        item.motionKal,
                        item.motionNum,
                        item.id,
                        2,
                        item.motionName,
                        it,
                        item.motionUnit,
                        per.toInt()
                    )

                )
                viewModel.setData("")

            }.showDialog(getFragmentManager(this))

        }

    }

    override fun onResume() {
        super.onResume()
        loadRecords()
    }

    /**
     * Runs in the view lifecycle scope, so the request is cancelled when the view is destroyed;
     * isTop scrolls to the first row before the new list is set.
     */
    fun loadRecords(isTop: Boolean = true) {
        viewLifecycleOwner.lifecycleScope.launch {

            val item = HealthApiService.fetchMotionData()

            if (isTop) binding.recyclerView.scrollToPosition(0)
            adapter.setList(item?.records)
        }
    }

    private fun deleteRecord(record: MotionRecord) {
        viewLifecycleOwner.lifecycleScope.launch {
           val isSuc = HealthApiService.queryBoolById(record.id)
            // Only an explicit true counts; a false or null result shows nothing and keeps the
            // list as it is.
            if (isSuc == true) {
                TipManager.show("删除成功")
                loadRecords()
            }
        }
    }

}
