/*
 * Lists shared recipe items vertically in an LceFragment backed by ShareListVM. Data loads with
 * isRefreshing true when the view is created, and again with isRefreshing false on every onResume,
 * so the first showing triggers both loads. ShareBinder taps go to likeShare, which acts only on
 * items not yet liked and changes the item in place after the API reports success. An empty view
 * with a message and image is attached to the adapter.
 */
package com.obrato.hb.ui.home

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.emptyview.EmptyStateView
import app.health.RecipeApi
import app.loading.buildParams
import app.text2.dpToPx
import com.obrato.adapter.AppAdapter
import com.obrato.hb.R
import com.obrato.hb.databinding.FragmentShareBinding
import com.obrato.hb.net.ItemShareData
import com.solroto.base.lce.LceFragment
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlin.reflect.KClass
import kotlinx.coroutines.launch

class FragmentShare : LceFragment<ShareListVM, FragmentShareBinding>() {

    override fun isEmpty(): Boolean {
        return true
    }

    override fun getRecyclerView(): RecyclerView
        = binding.recycler

    override fun getViewModelClass(): KClass<ShareListVM>
        = ShareListVM::class

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun createItemDecoration(context: Context): RecyclerView.ItemDecoration? {
        // Color 0 is fully transparent, so each divider shows as 10 dp of blank space between
        // items.
        return HorizontalDividerItemDecoration.Builder(context).size(dpToPx(10)).color(0).build()
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onViewCreated has started its
        // refreshing load.
        loadData(buildParams(isRefreshing = false))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData(buildParams(isRefreshing = true))
    }

    override fun bindAdapter(adapter: AppAdapter) {
        adapter.addItemBinder(ItemShareData::class.java, ShareBinder().apply {
            mCallback = {
                likeShare(it)
            }
        }, null)

        adapter.setEmptyView(
            EmptyStateView.createSimple(
                requireContext(),
                "暂无数据",
                R.mipmap.ic_empty_data
            )
        )
    }

    // Sends the like, then bumps the item's like count locally and refreshes the list.
    private fun likeShare(data: ItemShareData) {
        // An item already marked liked returns without a request; the flag is set only after a
        // successful call.
        if (data.isLike) return
        lifecycleScope.launch {
            // If this call throws or fails, the coroutine stops here and the item's count and like
            // flag stay unchanged.
            if (RecipeApi.likeRecipe(data.id) != true) return@launch
            // The count changes on the tapped object itself, for example 4 becomes 5, without
            // reloading from the server.
            data.likesCount = data.likesCount + 1
            data.isLike = true
            // The whole list is redrawn because the item's position is not known here.
            binding.recycler.adapter?.notifyDataSetChanged()
        }
    }
}
