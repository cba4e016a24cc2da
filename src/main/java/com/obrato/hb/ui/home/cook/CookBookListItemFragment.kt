/*
 * Shows one recipe group as a vertical list of recipe cards. The recipes come in through the
 * constructor and are handed to the adapter once the view exists.
 */
package com.obrato.hb.ui.home.cook

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.binding.AdapterHost
import com.obrato.adapter.AppAdapter
import com.obrato.hb.databinding.FragmentCookItemBinding
import com.obrato.hb.net.RecipeDetail
import com.solroto.base.binding.BindingFragment

class CookBookListItemFragment(val recipes: List<RecipeDetail> = emptyList()) :
    BindingFragment<FragmentCookItemBinding>() {
    /**
     * The adapter is created lazily, on first use in onViewCreated, and registers CookBookBinder
     * to render every RecipeDetail item.
     */
    private val recommendAdapter: AppAdapter by lazy {
        configureAdapter {
            addItemBinder(RecipeDetail::class.java, CookBookBinder(), null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.recycler) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = recommendAdapter
        }
        // The list is set after the adapter is attached to the RecyclerView. An empty list simply
        // shows no rows.
        recommendAdapter.setList(recipes)
    }
}
