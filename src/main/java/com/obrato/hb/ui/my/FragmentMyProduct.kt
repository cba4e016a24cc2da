/*
 * Lists the user's shared works (ItemShareData) vertically, with 10dp transparent dividers as
 * gaps. It loads without a loading indicator both when the view is created and on every resume.
 * Tapping like on a row calls likeProduct. It skips items already liked and asks
 * RecipeApi.likeRecipe to record the like. Only when the call returns true does it update that
 * item in place and redraw the list.
 */
package com.obrato.hb.ui.my

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.calendar.ScrollHelper
import app.emptyview.EmptyStateView
import app.health.RecipeApi
import app.loading.buildParams
import app.text2.dpToPx

import com.obrato.adapter.AppAdapter
import com.obrato.hb.R
import com.obrato.hb.databinding.FragmentRecommendBinding
import com.obrato.hb.net.ItemShareData
import com.solroto.base.lce.LceFragment
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import kotlin.reflect.KClass

import kotlinx.coroutines.launch

/**
 * Description:我的作品
 */
class FragmentMyProduct : LceFragment<MyProductListVM, FragmentRecommendBinding>(),
    ScrollHelper.ScrollableProvider {

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager =
        LinearLayoutManager(requireContext())

    override fun createItemDecoration(context: Context): RecyclerView.ItemDecoration? {
        // A fully transparent 10dp divider serves purely as vertical spacing between rows.
        return HorizontalDividerItemDecoration.Builder(context)
            .size(dpToPx(10.0)).color(Color.TRANSPARENT).build()
    }

    override fun onResume() {
        super.onResume()
        loadData(buildParams(showLoading = false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData(buildParams(showLoading = false))
    }

    override fun bindAdapter(adapter: AppAdapter) {

        val shareProductBinder = ShareProductBinder()
        // The callback receives the tapped ItemShareData, which is the same object the adapter
        // holds.
        shareProductBinder.mCallback = {// 点赞
            likeProduct(it)
        }
        adapter.addItemBinder(ItemShareData::class.java, shareProductBinder,null)
        adapter.setEmptyView(
            EmptyStateView.createSimple(
                requireContext(), "暂无数据", R.mipmap.ic_empty
            )
        )
    }

    override fun getViewModelClass(): KClass<MyProductListVM> = MyProductListVM::class


    override fun getRecyclerView(): RecyclerView {
        return binding.recycler
    }

    override fun isReady(): Boolean {
        return false
    }

    override fun isEmpty(): Boolean {
        return true
    }

    override fun getScrollableView(): View {
        return binding.recycler
    }

    /**
     * An item that is already liked returns at once, so a second tap sends no request.
     */
    private fun likeProduct(data: ItemShareData) {
        if (data.isLike) return
        lifecycleScope.launch {
            // Comparing with true treats a false result and a null result the same: the item stays
            // unchanged.
            if (RecipeApi.likeRecipe(data.id) != true) return@launch
            // This mutates the adapter's own item. For example, likesCount 4 with isLike false
            // becomes 5 with isLike true.
            data.likesCount++
            data.isLike = true
            // Every row is redrawn because the changed item's position is not known here.
            binding.recycler.adapter?.notifyDataSetChanged()
        }
    }
}
