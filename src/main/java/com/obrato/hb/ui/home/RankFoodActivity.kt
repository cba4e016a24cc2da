/*
 * Shows the ranked recipes for the tag passed in the intent's "title" extra, on top of
 * LceActivity, which runs loads through RankFoodListVM and fills binding.recycler. The tag must be
 * stored on the view model before the first load, since the view model uses it both for the
 * request and as the list's header item. The adapter draws that String header with
 * TopRankFoodBinder and each RecipeData with RankFoodBinder, whose click opens the recipe detail
 * by id.
 */
package com.obrato.hb.ui.home

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrato.adapter.AppAdapter
import com.obrato.hb.databinding.ActivityRankFoodBinding
import com.obrato.hb.net.RecipeData
import com.solroto.base.lce.LceActivity
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import ralvaTor.hostFragmentManager
import kotlin.reflect.KClass
import app.text2.dpToPx
import app.text2.setOnDebouncedClickListener
import app.loading.buildParams

class RankFoodActivity :
    LceActivity<RankFoodListVM, ActivityRankFoodBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra leaves an empty tag, which is still sent and still shown as the header.
        viewModel.tag = intent.getStringExtra("title") ?: ""
        loadData(buildParams(isRefreshing = false))

        binding.backBtn.setOnDebouncedClickListener {
            finish()
        }
    }

    override fun bindAdapter(adapter: AppAdapter) {
        // Binders are chosen by item class, so the single String from the view model becomes the
        // header at position 0.
        adapter.addItemBinder(String::class.java, TopRankFoodBinder())
        adapter.addItemBinder(RecipeData::class.java, RankFoodBinder().apply {
            mCallback = {
                RecommendDetailActivity.launcher.openDetail(
                    lifecycleScope,
                    this@RankFoodActivity.hostFragmentManager(),
                    this@RankFoodActivity,
                    it.id
                )
            }
        })
    }

    override fun getViewModelClass(): KClass<RankFoodListVM> {
        return RankFoodListVM::class
    }

    override fun createItemDecoration(context: Context): RecyclerView.ItemDecoration? {
        // A colour of 0 is fully transparent, so each divider is only a 10dp gap between rows.
        return HorizontalDividerItemDecoration.Builder(context)
            .size(10.0.dpToPx())
            .color(0)
            .build()
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recycler
    }

    override fun isEmpty(): Boolean {
        return true
    }
}
