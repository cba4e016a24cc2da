/*
 * Shows the recipe drafts (RecipeDraft) in a two-column grid and lets the user delete one after
 * confirming in a dialog. The first load, once the view is created, shows a loading indicator, and
 * each resume reloads silently. After a reload and after a delete, the draft count is read
 * straight from RecipeDraftStore, not from the loaded list, and passed to onCountChanged. So a
 * listener always receives the store's current size, even while the list itself is still loading.
 */
package com.obrato.hb.ui.my

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.calendar.ScrollHelper
import app.calendar2.RecipeDraft
import app.calendar2.RecipeDraftStore
import app.emptyview.EmptyStateView
import app.loading.buildParams
import app.text2.dpToPx

import com.obrato.adapter.AppAdapter
import com.obrato.hb.R
import com.obrato.hb.databinding.FragmentRecommendBinding
import com.obrato.hb.ui.home.cook.TIpsDialog
import com.obrato.widget.decoration.GridDecoration
import com.solroto.base.lce.LceFragment

import ralvaTor.obtainFragmentManager

import kotlin.reflect.KClass

import kotlinx.coroutines.launch

/**
 * Description:草稿
 */
class FragmentCaoGao : LceFragment<CaoGaoListVM, FragmentRecommendBinding>(), ScrollHelper.ScrollableProvider {
    // 草稿数量变化时回调（主线程）
    var onCountChanged: ((Int) -> Unit)? = null

    /**
     * Each position's span is decided by asking the paging helper's adapter for that position's
     * view type. Type 268436821 gets span 2, so in this 2-column grid it fills a whole row. Every
     * other type gets span 1, so two such items sit side by side.
     */
    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(requireContext(), 2).apply {
            // 跨度为两列
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val item = getPagingHelper().adapter
                    val viewType = item.getItemViewType(position)
                    return when (viewType) {
                        // 该条目类型占满两列
                        268436821 -> {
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
     * Both spacing values are converted from dp to pixels, so the gaps scale with screen density.
     */
    override fun createItemDecoration(context: Context): RecyclerView.ItemDecoration {
        return GridDecoration(dpToPx(10.0), dpToPx(15.0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load shows the loading indicator; later reloads from onResume and deletion do
        // not.
        loadData(buildParams(showLoading = true))
    }

    override fun onResume() {
        super.onResume()
        loadData(buildParams(showLoading = false))
        // The count is read synchronously from the store, so it does not wait for the loadData
        // call above.
        val count = RecipeDraftStore.getInstance().loadDrafts().size
        onCountChanged?.invoke(count)
    }

    override fun bindAdapter(adapter: AppAdapter) {
        val caoGaoBinder = CaoGaoBinder()
        // The callback receives the tapped draft as it. Deletion runs only in the dialog's confirm
        // lambda, so dismissing the dialog changes nothing.
        caoGaoBinder.mCallback = {
            TIpsDialog.createDialog("提示", "确定删除该草稿吗？",{
                // Delete, reload and count run in order inside one coroutine tied to the view
                // lifecycle. The count is read after deleteDraft returns, so a store of 3 drafts
                // reports 2.
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.deleteDraft(it.draftId)
                    loadData(buildParams(showLoading = false))
                    val count = RecipeDraftStore.getInstance().loadDrafts().size
                    onCountChanged?.invoke(count)
                }
            }).showDialog(obtainFragmentManager())
        }
        // Only RecipeDraft items get a binder here, so the list is expected to hold those.
        adapter.addItemBinder(RecipeDraft::class.java, caoGaoBinder,null)
        adapter.setEmptyView(
            EmptyStateView.createSimple(
                requireContext(),
                "暂无数据", R.mipmap.ic_empty
            )
        )
    }

    override fun getViewModelClass(): KClass<CaoGaoListVM> = CaoGaoListVM::class

    override fun getRecyclerView(): RecyclerView {
        return binding.recycler
    }

    override fun isReady(): Boolean {
        return false
    }

    override fun isEmpty(): Boolean {
        return false
    }

    /**
     * ScrollHelper is given the same recycler that the list is bound to.
     */
    override fun getScrollableView(): View {
        return binding.recycler
    }
}
