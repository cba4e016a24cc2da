/*
 * Shows the user's recipes (RecipeData) in a two-column grid and opens a recipe's detail page when
 * an item is tapped. Loading happens only in onResume and never shows a loading indicator. View
 * types 268436002 and 268436821 take a full row and all others take half. Unlike the drafts page,
 * it reports no item count.
 */
package com.obrato.hb.ui.my

import android.content.Context
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.calendar.ScrollHelper
import app.emptyview.EmptyStateView
import app.loading.buildParams
import app.text2.dpToPx

import com.obrato.adapter.AppAdapter
import com.obrato.hb.R
import com.obrato.hb.databinding.FragmentRecommendBinding
import com.obrato.hb.net.RecipeData
import com.obrato.hb.ui.home.RecommendDetailActivity
import com.obrato.widget.decoration.GridDecoration
import com.solroto.base.lce.LceFragment

import ralvaTor.obtainFragmentManager

import kotlin.reflect.KClass

/**
 * Description:我的菜单
 */
class FragmentMyMenu : LceFragment<MyMenuListVM, FragmentRecommendBinding>(), ScrollHelper.ScrollableProvider {
    /**
     * This uses the same lookup as the drafts grid, except that two view types, 268436002 and
     * 268436821, return span 2 and fill the row. Any other type returns 1.
     */
    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(requireContext(), 2).apply {
            // 跨度为两列
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val item = getPagingHelper().adapter
                    val viewType = item.getItemViewType(position)
                    return when (viewType) {
                        // 这些条目类型占满两列
                        268436002, 268436821 -> {
                            2
                        }
                        else -> {
                            1
                        }
                    }
                }
            }
        }
    }

    /**
     * Both spacing values are 10dp here, whereas the drafts grid uses 10dp and 15dp.
     */
    override fun createItemDecoration(context: Context): RecyclerView.ItemDecoration {
        return GridDecoration(dpToPx(10.0), dpToPx(10.0))
    }

    override fun onResume() {
        super.onResume()
        // Loads on every resume (the pager resumes this page once its view is up), as FragmentMyProduct
        // reloads: a login or a new recipe shows on return.
        loadData(buildParams(showLoading = false))
    }

    override fun bindAdapter(adapter: AppAdapter) {
        val menuBinder = MyMenuBinder()
        // The tapped RecipeData's id is handed to the detail launcher, together with the view's
        // lifecycle scope, the fragment manager and the context.
        menuBinder.mCallback = {
            RecommendDetailActivity.launcher.openDetail(viewLifecycleOwner.lifecycleScope, obtainFragmentManager(), requireContext(),it.id)
        }
        // Registers the binder for RecipeData rows, and the empty view appears when the loaded
        // list has none.
        adapter.addItemBinder(RecipeData::class.java, menuBinder,null)
        adapter.setEmptyView(
            EmptyStateView.createSimple(
                requireContext(),
                "暂无数据", R.mipmap.ic_empty
            )
        )
    }

    override fun getViewModelClass(): KClass<MyMenuListVM> = MyMenuListVM::class

    override fun getRecyclerView(): RecyclerView {
        return binding.recycler
    }

    override fun isReady(): Boolean {
        return false
    }

    /**
     * This returns true, as FragmentMyProduct does, while the drafts page returns false.
     */
    override fun isEmpty(): Boolean {
        return true
    }

    override fun getScrollableView(): View {
        return binding.recycler
    }
}
