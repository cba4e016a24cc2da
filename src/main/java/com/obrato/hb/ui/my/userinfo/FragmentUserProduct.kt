/*
 * Lists the shared items given to the constructor vertically and lets the user like one by tapping
 * it. ShareProductBinder sends each tap to likeProduct. likeProduct asks RecipeApi to like the
 * item and changes the item's count and flag only if the call returns true, then redraws the list.
 */
package com.obrato.hb.ui.my.userinfo

import app.adapter.binding.AdapterHost
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.health.RecipeApi
import com.obrato.hb.R
import com.obrato.hb.databinding.FragmentRecommendBinding
import com.obrato.hb.net.ItemShareData
import com.obrato.hb.ui.my.ShareProductBinder
import com.solroto.base.binding.BindingFragment
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import app.text2.dpToPx
import app.emptyview.EmptyStateView
import kotlinx.coroutines.launch
import app.calendar.ScrollHelper

class FragmentUserProduct(
    val list: List<ItemShareData>? = null
) :
    BindingFragment<FragmentRecommendBinding>(), ScrollHelper.ScrollableProvider {

    private val adapter by lazy {
        configureAdapter {
            addItemBinder(
                ItemShareData::class.java,
                ShareProductBinder().apply {
                    mCallback = {
                        likeProduct(it)
                    }
                }, null)

            setEmptyView(
                EmptyStateView.createSimple(
                    requireContext(),
                    "暂无数据",
                    R.mipmap.ic_empty
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The transparent 10dp dividers only put space between rows.
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        binding.recycler.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(binding.recycler.context)
                .size(dpToPx(10))
                .color(0)
                .build()
        )

        adapter.setList(list)

    }

    // Sends the like request, then updates the item locally
    private fun likeProduct(data: ItemShareData) {
        // An item that is already liked is ignored, so repeated taps never send a second request
        // or count twice.
        if (data.isLike) return
        // The request runs in the fragment's lifecycleScope, so it is cancelled if the fragment is
        // destroyed.
        lifecycleScope.launch {
            // Any result other than true, false or null alike, leaves the item untouched.
            if (RecipeApi.likeRecipe(data.id) != true) return@launch
            // The count is raised by one, for example 4 becomes 5. isLike is set so that a later
            // tap stops at the guard above.
            data.likesCount++
            data.isLike = true
            // The item's position is not tracked here, so the whole list is redrawn to show the
            // new count.
            binding.recycler.adapter?.notifyDataSetChanged()
        }
    }

    override fun getScrollableView(): View {
        return binding.recycler
    }
}
