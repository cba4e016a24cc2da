/*
 * Shows the user's collected recipes as a list inside an LceFragment, with loading done through
 * CollectListVM. The list loads with a progress indicator when the view is created, and reloads
 * without it on every resume and whenever the activity-scoped RefreshViewModel posts "collect".
 * Each row is bound by CollectBinder, and tapping a row opens the recipe detail by its collectId.
 * An empty view sends the user to HBMainActivity. collectList exposes the currently loaded items
 * so CollectActivity can hand them to its delete screen.
 */
package com.obrato.hb.ui.my.collect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrato.adapter.AppAdapter
import com.obrato.hb.R
import com.obrato.hb.databinding.CollectLayoutEmptyBinding
import com.obrato.hb.databinding.FragmentAllCollectBinding
import com.obrato.hb.net.RecipeData
import com.obrato.hb.ui.home.RecommendDetailActivity
import com.obrato.hb.ui.home.record.RefreshViewModel
import com.obrato.hb.ui.main.HBMainActivity
import com.solroto.base.lce.LceFragment
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import ralvaTor.obtainFragmentManager
import app.text2.dpToPx
import app.text2.setOnDebouncedClickListener
import app.loading.buildParams

class AllCollectFragment: LceFragment<CollectListVM, FragmentAllCollectBinding>() {
    /**
     * Scoped to the host activity, so anything in the same activity that posts "collect" here
     * makes this list reload.
     */
    private val refreshViewModel by activityViewModels<RefreshViewModel>()

    override fun getViewModelClass() = CollectListVM::class
    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }
    override fun getRecyclerView(): RecyclerView
        = binding.recycler

    override fun isEmpty(): Boolean = true

    /**
     * Read straight from the view model's latest result; before the first load finishes, or when
     * data is null, this yields an empty list, so the delete screen then receives nothing.
     */
    val collectList: List<RecipeData>
        get() = (viewModel.data.value?.data ?: emptyList<RecipeData>()) as List<RecipeData>

    /**
     * Colour 0 is fully transparent, so rows are separated by a 10dp gap rather than a visible
     * line.
     */
    override fun createItemDecoration(context: Context): RecyclerView.ItemDecoration? {
        return HorizontalDividerItemDecoration.Builder(context)
            .size(10.dpToPx())
            .color(0)
            .build()
    }

    override fun onResume() {
        super.onResume()
        // On first display this runs after the showLoading = true load in onViewCreated, so both
        // requests are issued. Later resumes reload so changes made elsewhere show up.
        loadData(buildParams(showLoading = false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData(buildParams(showLoading = true))

        // Reload when a "collect" refresh is signalled
        observeLiveData(refreshViewModel.data) {
            // The refresh signal is a string tag; any other value is ignored, so refreshes meant
            // for other lists don't reload this one.
            if (it == "collect") {
                loadData(buildParams(showLoading = false))
            }
        }
    }

    override fun bindAdapter(adapter: AppAdapter) {
        adapter.addItemBinder(
            RecipeData::class.java,
            CollectBinder().apply {
                // Runs in the view's lifecycle scope, so the detail launch is cancelled if the
                // view is destroyed first; the item's collectId is what identifies the recipe.
                mCallback = {
                    RecommendDetailActivity.launcher.openDetail(
                        viewLifecycleOwner.lifecycleScope,
                        obtainFragmentManager(),
                        requireContext(),
                        it.collectId
                    )
                }
            },
            null
        )
        // The empty view's button passes tab_index as the string "1", not an int, so the receiving
        // activity must read a string extra.
        adapter.setEmptyView(
            CollectLayoutEmptyBinding.inflate(layoutInflater, null, false).root.apply {
                findViewById<TextView>(R.id.tv_go).setOnDebouncedClickListener {
                    startActivity(
                        Intent(requireContext(), HBMainActivity::class.java)
                            .putExtra("tab_index","1")
                    )
                }
            }
        )
    }
}
