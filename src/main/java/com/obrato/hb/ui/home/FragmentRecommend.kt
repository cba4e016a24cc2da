/*
 * Shows a two-column grid of recommended recipes in an LceFragment driven by RecommendListVM,
 * supplying the recycler, layout manager, spacing and view model class through overrides. The
 * adapter routes String items to TopRecommendBinder and RecipeData items to FoodRecommendBinder,
 * whose tap callback opens the recipe detail by id. A refreshing load starts once each time the
 * view is created.
 */
package com.obrato.hb.ui.home

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.loading.buildParams
import ralvaTor.hostFragmentManager
import app.text2.dpToPx
import com.obrato.adapter.AppAdapter
import com.obrato.hb.databinding.FragmentRecommendBinding
import com.obrato.hb.net.RecipeData
import com.obrato.widget.decoration.GridDecoration
import com.solroto.base.lce.LceFragment
import kotlin.reflect.KClass

class FragmentRecommend : LceFragment<RecommendListVM, FragmentRecommendBinding>() {

    /**
     * Always returns true, whatever data has been loaded.
     */
    override fun isEmpty(): Boolean {
        return true
    }

    override fun getRecyclerView(): RecyclerView
        = binding.recycler

    override fun getViewModelClass(): KClass<RecommendListVM>
        = RecommendListVM::class

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        // Two columns, so getSpanSize returns 2 for a full-width row and 1 for half. For example,
        // position 0 spans 2, while an ordinary recipe at position 3 spans 1 and shares its row.
        return GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // The first item and items of view type 268436002 take the full row.
                override fun getSpanSize(position: Int): Int {
                    return if (position == 0 || getPagingHelper().adapter.getItemViewType(position) == 268436002) {
                        2
                    } else {
                        1
                    }
                }
            }
        }
    }

    override fun createItemDecoration(context: Context): RecyclerView.ItemDecoration? {
        // 10 dp, converted to pixels, is used for both GridDecoration spacing arguments.
        return GridDecoration(dpToPx(10.0), dpToPx(10.0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base setup in super, with isRefreshing set to true.
        loadData(buildParams(isRefreshing = true))
    }

    override fun bindAdapter(adapter: AppAdapter) {
        // Binders are chosen by item class, so each list entry must be a String or a RecipeData to
        // find a binder.
        adapter.addItemBinder(String::class.java, TopRecommendBinder(), null)
        adapter.addItemBinder(RecipeData::class.java, FoodRecommendBinder().apply {
            // Passes the view lifecycle scope, the host fragment manager and the context along
            // with the tapped recipe's id.
            mCallback = {
                RecommendDetailActivity.Companion.openDetail(
                    viewLifecycleOwner.lifecycleScope,
                    hostFragmentManager(),
                    requireContext(),
                    it.id,
                )
            }
        }, null)
    }
}
