/*
 * Shows a list of recipes handed in through the constructor in a two-column grid, with no request
 * of its own. The adapter is built lazily, so it is first created when onViewCreated attaches it,
 * once a context and a view lifecycle exist for its callbacks. Tapping a recipe opens its detail
 * screen by the recipe's id. The grid RecyclerView is also returned to ScrollHelper as the
 * scrollable view.
 */
package com.obrato.hb.ui.my.userinfo

import app.adapter.binding.AdapterHost
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.obrato.hb.R
import com.obrato.hb.databinding.FragmentRecommendBinding
import com.obrato.hb.net.RecipeData
import com.obrato.hb.ui.home.RecommendDetailActivity
import com.obrato.hb.ui.my.MyMenuBinder
import com.obrato.widget.decoration.GridDecoration
import com.solroto.base.binding.BindingFragment
import app.text2.dpToPx
import app.emptyview.EmptyStateView
import ralvaTor.getFragmentManager
import app.calendar.ScrollHelper

class FragmentUserMenu(val list: List<RecipeData>? = null) :
    BindingFragment<FragmentRecommendBinding>(), ScrollHelper.ScrollableProvider {

    /**
     * Because the adapter is built lazily, requireContext and viewLifecycleOwner are only used
     * once the view has been created.
     */
    private val adapter by lazy {
        configureAdapter {
            addItemBinder(
                RecipeData::class.java,
                MyMenuBinder().apply {
                    mCallback = {

                        RecommendDetailActivity.launcher.openDetail(
                            viewLifecycleOwner.lifecycleScope,
                            getFragmentManager(this@FragmentUserMenu),
                            requireContext(),
                            it.id
                        )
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

        val recycler = binding.recycler
        val manager = GridLayoutManager(requireContext(), 2)
        // The grid has 2 spans. A position whose adapter view type equals either listed value gets
        // size 2 and fills the row alone. Any other position gets 1, so two such items sit side by
        // side.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // These item view types take the whole row
                return when (recycler.adapter?.getItemViewType(position)) {
                    268436821 -> 2
                    268436002 -> 2
                    else -> 1
                }
            }
        }
        binding.recycler.layoutManager = manager
        binding.recycler.adapter = adapter
        // Both gaps passed to GridDecoration are 10dp, converted to pixels.
        binding.recycler.addItemDecoration(
            GridDecoration(
                dpToPx(10.0),
                dpToPx(10.0)
            )
        )

        // The constructor list is shown once here, and nothing in this class refreshes it later.
        adapter.setList(list)
    }

    override fun getScrollableView(): View {
        return  binding.recycler
    }
}
