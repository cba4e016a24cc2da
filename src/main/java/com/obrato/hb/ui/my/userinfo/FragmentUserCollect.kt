/*
 * Shows a user's collected recipes as a vertical list that the LCE base class loads through
 * UserCollectListVM. The constructor's userId is copied into the view model before the first load,
 * so the request targets that user. bindAdapter registers CollectBinder for RecipeData items, and
 * a tap opens the recipe detail screen. The same RecyclerView serves as the list and as the view
 * handed to ScrollHelper.
 */
package com.obrato.hb.ui.my.userinfo

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrato.adapter.AppAdapter
import com.obrato.hb.R
import com.obrato.hb.databinding.FragmentUserCollectBinding
import com.obrato.hb.net.RecipeData
import com.obrato.hb.ui.home.RecommendDetailActivity
import com.obrato.hb.ui.my.collect.CollectBinder
import com.solroto.base.lce.LceFragment
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import app.text2.dpToPx
import app.emptyview.EmptyStateView
import ralvaTor.getFragmentManager
import app.loading.buildParams
import app.calendar.ScrollHelper
import kotlin.reflect.KClass

class FragmentUserCollect(val userId: String = "") :
    LceFragment<UserCollectListVM, FragmentUserCollectBinding>(),
    ScrollHelper.ScrollableProvider {


    /**
     * The 10dp dividers have color 0, which is fully transparent, so they work as gaps between
     * rows and not as visible lines.
     */
    override fun createItemDecoration(context: Context): RecyclerView.ItemDecoration? {
        return HorizontalDividerItemDecoration.Builder(context)
            .size(dpToPx(10))
            .color(0)
            .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is set after super.onViewCreated and before loadData, so the first request already
        // carries this fragment's user id.
        viewModel.userId = userId
        // Starts the first load with hasMore set to true, so the list is treated as possibly
        // having more pages.
        loadData(buildParams(hasMore = true))
    }

    override fun bindAdapter(adapter: AppAdapter) {
        adapter.addItemBinder(RecipeData::class.java, CollectBinder().apply {
            // A tap opens the detail screen by the item's collectId, while FragmentUserMenu uses
            // the item's id.
            mCallback = {
                RecommendDetailActivity.launcher.openDetail(
                    viewLifecycleOwner.lifecycleScope,
                    getFragmentManager(this@FragmentUserCollect),
                    requireContext(),
                    it.collectId
                )
            }
        }, null)

        // The placeholder with the empty icon replaces the list when the adapter holds no items.
        adapter.setEmptyView(
            EmptyStateView.createSimple(
                requireContext(),
                "暂无数据",
                R.mipmap.ic_empty
            )
        )
    }


    override fun getViewModelClass(): KClass<UserCollectListVM> {
        return UserCollectListVM::class
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recycler
    }

    override fun isReady(): Boolean {
        return false
    }

    override fun getScrollableView(): View {
        return binding.recycler
    }

    override fun isEmpty(): Boolean {
        return true
    }
}
