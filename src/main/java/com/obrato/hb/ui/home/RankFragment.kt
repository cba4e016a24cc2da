/*
 * Shows a ranking of recipes as a two-column grid on top of LceFragment, with a search entry and a
 * shortcut to the collection screen. onViewCreated wires both clicks first and then asks
 * RankListVM for a refreshing load. Each RecipeData is drawn by FoodRecommendBinder, and a click
 * opens the recipe detail by id.
 */
package com.obrato.hb.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrato.adapter.AppAdapter
import com.obrato.hb.databinding.LayoutRankBinding
import com.obrato.hb.net.RecipeData
import com.obrato.hb.ui.my.collect.CollectActivity
import com.obrato.widget.decoration.GridDecoration
import com.solroto.base.lce.LceFragment
import ralvaTor.hostFragmentManager
import kotlin.reflect.KClass
import app.text2.dpToPx
import app.text2.setOnDebouncedClickListener
import app.loading.buildParams

class RankFragment : LceFragment<RankListVM, LayoutRankBinding>() {
    override fun getViewModelClass(): KClass<RankListVM> {
        return RankListVM::class
    }

    override fun createItemDecoration(context: Context): RecyclerView.ItemDecoration? {
        return GridDecoration(10.0.dpToPx(), 10.0.dpToPx())
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        // The grid has 2 columns, so a span size of 1 is half a row and 2 is a full row.
        val layoutManager = GridLayoutManager(requireContext(), 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // The lookup reads view types from the paging helper's adapter. An item with the view
            // type checked below fills both columns. Every other item takes one column, so two
            // recipes sit side by side.
            override fun getSpanSize(position: Int): Int {
                // this view type takes the full row
                if (getPagingHelper().adapter.getItemViewType(position) == 268436002) {
                    return 2
                }
                return 1
            }
        }
        return layoutManager
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.llSearch.setOnDebouncedClickListener {
            startActivity(Intent(requireContext(), SearchFoodActivity::class.java))
        }

        binding.kechengTv.setOnDebouncedClickListener {
            startActivity(Intent(requireContext(), CollectActivity::class.java).apply {
                putExtra("index", 1)
            })
        }
        loadData(buildParams(isRefreshing = true))
    }

    override fun bindAdapter(adapter: AppAdapter) {
        adapter.addItemBinder(RecipeData::class.java, FoodRecommendBinder().apply {
            mCallback = {
                RecommendDetailActivity.launcher.openDetail(
                    viewLifecycleOwner.lifecycleScope,
                    this@RankFragment.hostFragmentManager(),
                    requireContext(),
                    it.id
                )
            }
        })
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recycler
    }

    override fun isEmpty(): Boolean {
        return true
    }
}
