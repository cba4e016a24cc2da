/*
 * Shows the history collect list from HistoryCollectListVM as a vertical list of RecipeData rows
 * drawn by CollectBinder, and tapping a row opens its detail by collectId. Loading starts from
 * three places: once when the view is created, again on every resume, and whenever the
 * activity-scoped RefreshViewModel posts "collect". All three pass showLoading = false, and an
 * empty list shows a no-data message with the ic_no_data icon.
 */
package com.obrato.hb.ui.my.collect

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.emptyview.EmptyStateView
import app.loading.buildParams
import app.text2.dpToPx
import com.obrato.adapter.AppAdapter
import com.obrato.hb.R
import com.obrato.hb.databinding.FragmentAllCollectBinding
import com.obrato.hb.net.RecipeData
import com.obrato.hb.ui.home.RecommendDetailActivity
import com.obrato.hb.ui.home.record.RefreshViewModel
import com.solroto.base.lce.LceFragment
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import ralvaTor.obtainFragmentManager
import kotlin.reflect.KClass

class HistoryFragment : LceFragment<HistoryCollectListVM, FragmentAllCollectBinding>() {
    /**
     * Scoped to the host activity, so announcements posted by other screens in the same activity
     * reach this fragment.
     */
    private val refreshViewModel by activityViewModels<RefreshViewModel>()
    override fun getViewModelClass(): KClass<HistoryCollectListVM> {
        return HistoryCollectListVM::class
    }

    override fun isReady(): Boolean {
        return false
    }

    override fun isEmpty(): Boolean {
        return false
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recycler
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun createItemDecoration(context: Context): RecyclerView.ItemDecoration? {
        // Color 0 is a fully transparent ARGB value, so the divider only adds a 10dp gap between
        // rows.
        return HorizontalDividerItemDecoration.Builder(context)
            .size(dpToPx(10)).color(0).build()
    }

    override fun bindAdapter(adapter: AppAdapter) {
        adapter.addItemBinder(RecipeData::class.java, CollectBinder().apply {
            // Receives the tapped item and hands openDetail the view lifecycle's coroutine scope,
            // so that scope ends with this fragment's view rather than with the fragment.
            mCallback = {
                RecommendDetailActivity.launcher.openDetail(
                    viewLifecycleOwner.lifecycleScope,
                    obtainFragmentManager(),
                    requireContext(),
                    it.collectId
                )
            }
        }, null)
        adapter.setEmptyView(
            EmptyStateView.createSimple(
                requireContext(),
                "暂无数据", R.mipmap.ic_no_data
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Also runs right after onViewCreated, so the first display issues two loads; later
        // resumes, for example after coming back from the detail screen, refresh the list.
        loadData(buildParams(showLoading = false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadData(buildParams(showLoading = false))

        // Reload when a collect change is announced
        observeLiveData(refreshViewModel.data) {
            if (it == "collect") {
                loadData(buildParams(showLoading = false))
            }
        }
    }
}
