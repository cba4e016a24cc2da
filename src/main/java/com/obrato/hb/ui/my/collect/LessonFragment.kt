/*
 * Shows the lesson collect list, which LessonCollectListVM fetches with collect type 1, as a
 * vertical list of RecipeData rows with 10dp transparent gaps, and tapping a row opens its detail
 * by collectId. When the list is empty, an inflated layout offers a button that starts the main
 * activity with a tab extra. Data loads when the view is created, on each resume, and when the
 * activity-scoped RefreshViewModel posts "collect". The recipes property reads back whatever the
 * view model last published.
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
import app.loading.Outcome
import app.loading.buildParams
import app.text2.dpToPx
import app.text2.setOnDebouncedClickListener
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
import kotlin.reflect.KClass

class LessonFragment : LceFragment<LessonCollectListVM, FragmentAllCollectBinding>() {

    override fun getViewModelClass(): KClass<LessonCollectListVM> {
        return LessonCollectListVM::class
    }

    override fun isEmpty(): Boolean {
        return true
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recycler
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun createItemDecoration(context: Context): RecyclerView.ItemDecoration? {
        return HorizontalDividerItemDecoration.Builder(context)
            .size(dpToPx(10)).color(0).build()
    }

    override fun bindAdapter(adapter: AppAdapter) {
        adapter.addItemBinder(RecipeData::class.java, CollectBinder().apply {
            mCallback = {
                RecommendDetailActivity.launcher.openDetail(
                    viewLifecycleOwner.lifecycleScope,
                    obtainFragmentManager(),
                    requireContext(),
                    it.collectId
                )
            }
        }, null)

        // This local shadows the fragment's own binding inside bindAdapter, so binding.root below
        // is the empty layout. It is inflated without a parent and is not attached.
        val binding = CollectLayoutEmptyBinding.inflate(layoutInflater, null, false)

        // The empty view's button jumps to the main screen's second tab
        binding.root.findViewById<TextView>(R.id.tv_go).setOnDebouncedClickListener {
            startActivity(Intent(requireContext(), HBMainActivity::class.java).apply {
                // The extra is passed as a String, so the receiver must read it with
                // getStringExtra; reading it as an int would not find it.
                putExtra("tab_index", "1")
            })
        }

        adapter.setEmptyView(
            binding.root,
        )
    }

    override fun onResume() {
        super.onResume()
        // Also runs right after onViewCreated, so the first display issues two loads, and every
        // later return to the foreground reloads without the loading indicator.
        loadData(buildParams(showLoading = false))
    }

    val recipes: List<RecipeData>
        get() {
            // Reads the view model's latest LiveData value. A null value, or one whose data is
            // null, yields an empty list; otherwise the data is cast to a list of RecipeData
            // without checking each element.
            val out = viewModel.data.value as Outcome?
            if (out?.data != null) {
                return out.data as List<RecipeData>
            } else {
                return emptyList()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only this first load passes showLoading = true; resume and refresh reloads pass false.
        loadData(buildParams(showLoading = true))

        // Reload when a collect change is announced
        observeLiveData(refreshViewModel.data) {
            // Only the exact string "collect" triggers a reload, and any other announcement is
            // ignored.
            if (it == "collect") {
                loadData(buildParams(showLoading = false))
            }
        }
    }

    /**
     * Declared after onViewCreated uses it, which works because the delegate resolves the view
     * model lazily on first access.
     */
    private val refreshViewModel by activityViewModels<RefreshViewModel>()
}
