/*
 * Shows a list of recipes so the user can select several and delete them. Tapping a row flips that
 * recipe's isSelect flag and recounts the selected rows. The edit button selects or clears every
 * row, and its label switches between two texts. The delete button removes the selected entries
 * through RecipeStore or RecipeApi, depending on type, then drops them from the adapter. It then
 * resets the counter, signals RefreshViewModel and closes the screen once the list is empty.
 * Selection state lives on the RecipeData objects themselves.
 */
package com.obrato.hb.ui.my.collect

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar2.showToast
import app.emptyview.EmptyStateView
import app.health.RecipeApi
import app.text2.setColorSpan
import app.text2.setOnDebouncedClickListener
import com.obrato.adapter.AppAdapter
import com.obrato.hb.R
import com.obrato.hb.databinding.LayoutCollectDeleteBinding
import com.obrato.hb.net.RecipeData
import com.obrato.hb.ui.home.record.RefreshViewModel
import com.solroto.base.binding.BindingFragment
import kotlinx.coroutines.launch
import recipe.store.RecipeStore

/**
 * type chooses the deletion path in the delete handler; list is the initial content, and its items
 * are marked unselected in onViewCreated.
 */
class CollectDeleteFragment(val type: Int = 0, val list: List<RecipeData> = emptyList()) :
    BindingFragment<LayoutCollectDeleteBinding>() {
    /**
     * Built lazily on first use in onViewCreated; the row callback refers to adapter itself, which
     * works because the callback only runs after construction finishes.
     */
    private val adapter: AppAdapter by lazy {
        configureAdapter {
            CollectDeleteBinder().apply {
                // Each tap toggles the tapped item, redraws all rows, then counts selected items
                // across the whole data list; e.g. three rows with one selected, tapping another
                // unselected row shows 2.
                mCallback = {
                    it.isSelect = !it.isSelect
                    adapter.notifyDataSetChanged()
                    val number: Int = this@configureAdapter.data.filter {
                        (it as RecipeData).isSelect
                    }.size
                    binding.numTv.text =
                        SpannableString.valueOf("已选 $number 道菜谱").setColorSpan(
                            number.toString(),
                            Color.parseColor("#FF3042")
                        )

                }
            }.apply {
                // Registers this binder for RecipeData rows; every cast to RecipeData in this
                // class relies on the list holding only that type.
                this@configureAdapter.addItemBinder(RecipeData::class.java, this, null)
            }
            this@configureAdapter.setEmptyView(
                EmptyStateView.createSimple(
                    requireContext(),
                    "暂无数据",
                    R.mipmap.ic_empty
                )
            )
        }
    }
    /**
     * Scoped to the host activity, so observers elsewhere in that activity receive the "collect"
     * refresh signal.
     */
    private val viewModel by activityViewModels<RefreshViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backIv.setOnDebouncedClickListener {
            activity?.onBackPressed()
        }
        binding.editIv.setOnDebouncedClickListener {
            // The label doubles as the state: while it shows the select-all text, every item is
            // marked and the label flips; otherwise every item is cleared and the label flips
            // back.
            if (binding.editIv.text == "全部选择") {
                binding.editIv.text = "取消全选"
                adapter.data?.forEach {
                    (it as RecipeData).isSelect = true
                }
            } else {
                binding.editIv.text = "全部选择"
                adapter.data?.forEach {
                    (it as RecipeData).isSelect = false
                }
            }
            // Counted after the loop, so the counter shows either the full size or 0.
            val number: Int = adapter.data.filter {
                (it as RecipeData).isSelect
            }.size
            binding.numTv.text =
                SpannableString.valueOf("已选 $number 道菜谱").setColorSpan(
                    number.toString(),
                    Color.parseColor("#FF3042")
                )
            adapter.notifyDataSetChanged()
        }
        binding.deleteTv.setOnDebouncedClickListener {
            // need holds the same object references as adapter.data, which is what lets removeAll
            // drop them afterwards.
            val need: List<Any> = adapter.data.filter {
                (it as RecipeData).isSelect
            }
            if (need.isEmpty()) {
                showToast(requireContext(), "请选择菜谱")
            } else {
                // Runs in the view's lifecycle scope, so the work is cancelled if the view is
                // destroyed; the delete calls run one after another.
                viewLifecycleOwner.lifecycleScope.launch {
                    // type 3 entries are stored locally, the others are removed through the API
                    if (type == 3) {
                        need.forEach {
                            RecipeStore.removeRecipe((it as RecipeData).collectId)
                        }
                    } else {
                        need.forEach {
                            RecipeApi.collectDish(2, (it as RecipeData).collectId)
                        }
                    }
                    // Items leave the list only after every delete call in the loop has returned.
                    adapter.data
                        .removeAll(need)
                    adapter.notifyDataSetChanged()
                    val number: Int = 0
                    binding.numTv.text =
                        SpannableString.valueOf("已选 $number 道菜谱").setColorSpan(
                            number.toString(),
                            Color.parseColor("#FF3042")
                        )
                    // Tells listeners on the shared view model that collected data changed.
                    viewModel.setData("collect")
                    // When nothing is left to delete, the screen closes itself.
                    if (adapter.data.size == 0) {
                        activity?.onBackPressed()
                    }
                }
            }
        }
        binding.recycler.layoutManager =
            LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        // Clears any leftover selection on the passed objects before showing them, so the initial
        // count of zero set just below matches.
        list.forEach { it.isSelect = false }
        adapter.setList(list)
        binding.numTv.text =
            SpannableString.valueOf("已选 0 道菜谱").setColorSpan(
                "0",
                Color.parseColor("#FF3042")
            )
    }
}
