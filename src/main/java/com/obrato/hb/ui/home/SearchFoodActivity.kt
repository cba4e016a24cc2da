/*
 * Searches recipes and shows hot keywords, search history and results. Each nonblank change to the
 * input fetches results as the user types. The search view, the keyboard search action, hot rows
 * and history tags go through search(), which hides the keyboard, records the keyword, rebuilds
 * the history tags and fetches. Every fetch runs in lifecycleScope and is held in searchJob, so a
 * newer keyword cancels the older request.
 */
package com.obrato.hb.ui.home

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.binding.AdapterHost
import app.calendar2.showToast
import ralvaTor.getFragmentManager
import app.health.FoodSearchHistoryStore
import app.health.RecipeApi
import ui.input.KeyboardUtils
import welreTo.AppSetup
import app.text2.dpToPx
import app.text2.setOnDebouncedClickListener
import com.obrato.hb.R
import com.obrato.hb.databinding.ActivitySearchFoodBinding
import com.obrato.hb.net.RecipeData
import com.solroto.base.binding.BindingActivity
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * 食物搜索：热门搜索、搜索历史与搜索结果
 */
class SearchFoodActivity : BindingActivity<ActivitySearchFoodBinding>() {

    /**
     * Holds the latest fetch. fetchResults cancels it before replacing it, so a response for an
     * older keyword is dropped at ensureActive.
     */
    private var searchJob: Job? = null

    /**
     * Binds only RecipeData rows, which is why the item click listener in onCreate can cast
     * without checking. The collect and tips callbacks are empty, so those taps do nothing here.
     */
    private val searchAdapter by lazy {
        configureAdapter {
            addItemBinder(RecipeData::class.java, SearchFoodBinder().apply {
                mCallbackCollect = { }
                mCallbackTips = { }
            }, null)
        }
    }

    /**
     * The binder's own callback runs search without filling the input, while the item click
     * listener set in onCreate also puts the keyword into the input first.
     */
    private val hotAdapter by lazy {
        configureAdapter {
            addItemBinder(String::class.java, SearchHotBinder().apply {
                mCallback = { keyword ->
                    search(keyword)
                }
            }, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.closeIv.setOnDebouncedClickListener {
            finish()
        }
        // Searches the trimmed input. Blank or whitespace-only input only shows a toast and starts
        // no fetch.
        binding.tvExerciseDietSearchCancel.setOnDebouncedClickListener {
            val keyword = binding.etExerciseDietSearchInput.text.trim().toString()
            if (keyword.isEmpty()) {
                showToast("搜索关键字不能为空")
                return@setOnDebouncedClickListener
            }
            search(keyword)
        }
        binding.etExerciseDietSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Visibility depends on the trimmed text, so input of only spaces keeps the clear icon
            // hidden.
            override fun afterTextChanged(s: Editable?) {
                val hasInput = s.toString().trim().isNotEmpty()
                binding.ivClearInput.visibility = if (hasInput) View.VISIBLE else View.GONE
            }
        })
        // Returns true for every editor action, so all of them count as handled, not only
        // IME_ACTION_SEARCH.
        binding.etExerciseDietSearchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = v.text.trim().toString()
                if (keyword.isEmpty()) {
                    showToast("搜索关键字不能为空")
                } else {
                    search(keyword)
                }
            }
            true
        }
        // Clearing the text fires the live-search watcher with empty text, which starts no fetch,
        // so the result list and the no-result view are hidden here directly.
        binding.ivClearInput.setOnDebouncedClickListener {
            binding.etExerciseDietSearchInput.text.clear()
            binding.recyclerView.isGone = true
            binding.llFoodSearchNoResult.isGone = true
        }
        // Live search: every change that leaves nonblank trimmed text fetches results without
        // recording history. setText calls from hot or history clicks also land here, and the
        // fetch started by search() then cancels this one.
        binding.etExerciseDietSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().trim().isNotEmpty()) {
                    fetchResults(s.toString().trim(), scrollTop = true)
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })


        binding.feedBackTv.setOnDebouncedClickListener {
            AppSetup.provider.initNetwork(this)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = searchAdapter
        binding.hotRv.layoutManager = LinearLayoutManager(this)
        binding.hotRv.adapter = hotAdapter
        // Draws a thin 0.5dp divider between hot keyword rows.
        binding.hotRv.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this)
                        .size(0.5.dpToPx())
                        .color(Color.parseColor("#EEEEF0"))
                        .build()
        )
        // After the store is cleared, refreshHistory finds the list empty and hides the title bar,
        // the container and this icon.
        binding.ivClearHistory.setOnDebouncedClickListener {
            FoodSearchHistoryStore.clearHistory()
            refreshHistory()
        }
        searchAdapter.setOnItemClickListener { _, _, pos ->
            val data = searchAdapter.data[pos] as RecipeData
            // Opens the detail view for the tapped recipe by its id.
            RecommendDetailActivity.openDetail(
                lifecycleScope, getFragmentManager(this), this, data.id
            )
        }
        hotAdapter.setOnItemClickListener { _, _, pos ->
            val keyword = hotAdapter.data[pos] as String
            binding.etExerciseDietSearchInput.setText(keyword)
            search(keyword)
        }
        // Focuses the input for typing, then fills the history tags and the fixed hot list.
        showKeyboard()
        refreshHistory()
        loadHotSearches()
    }

    /**
     * The keyword is added to history before refreshHistory runs, so the new tag appears at once.
     * fetchResults then replaces any live-search request for the same text.
     */
    private fun search(text: String) {
        KeyboardUtils.hideKeyboardForEditText(this, binding.etExerciseDietSearchInput)
        FoodSearchHistoryStore.addHistory(text)
        refreshHistory()
        fetchResults(text, scrollTop = true)
    }

    private fun loadHotSearches() {
        // A fixed list. No hot keywords are fetched from the network.
        val hotList = listOf("咖喱炒蟹", "响油鳝丝", "微波葱姜黑鳕鱼", "水煮鱼", "清蒸生蚝", "红烧鱼", "红烧鱼头", "红烧鲤鱼", "肉蟹煲", "酱炖蟹")
        hotAdapter.setList(hotList)
    }

    /**
     * Rebuilds the whole tag area on each call. removeAllViews also drops the previous Flow, so
     * repeated calls never stack helpers. When history is empty, the container stays hidden and
     * empty.
     */
    private fun refreshHistory() {
        val history = FoodSearchHistoryStore.getHistory()
        binding.historyTitleBar.isVisible = history.isNotEmpty()
        binding.historyContainer.isVisible = history.isNotEmpty()
        binding.ivClearHistory.isVisible = history.isNotEmpty()
        binding.historyContainer.removeAllViews()
        if (history.isEmpty()) return

        // 构造 views
        val views = history.map { keyword -> createHistoryTag(keyword) }
        views.forEach { binding.historyContainer.addView(it) }

        // 创建 Flow，设置 layout constraints
        val flow = Flow(this).apply {
            setOrientation(androidx.constraintlayout.helper.widget.Flow.HORIZONTAL)
            setWrapMode(1) // WRAP_CHAIN
            setHorizontalBias(0f) // 靠左对齐
            setHorizontalStyle(2) // CHAIN_PACKED
            setHorizontalGap(10.0.dpToPx())  // 设置元素间距
            setVerticalGap(10.0.dpToPx())

            // 将 views 的 id 添加到 Flow
            referencedIds = views.map { it.id }.toIntArray()
        }

        // 将 Flow 添加到 ConstraintLayout
        binding.historyContainer.addView(flow)
    }

    /**
     * A tag click puts the text into the input, which also triggers the live-search watcher, and
     * then runs a full search.
     */
    private fun createHistoryTag(text: String): View {
        val tv = TextView(this).apply {
            this.id = View.generateViewId()
            this.text = text
            this.setTextColor(0xFF333333.toInt())
            this.textSize = 14f
            this.setPadding(20.0.dpToPx(), 4.0.dpToPx(), 20.0.dpToPx(), 4.0.dpToPx())
            this.setBackgroundResource(R.drawable.bg_search_history)
            this.setOnDebouncedClickListener {
                binding.etExerciseDietSearchInput.setText(text)
                search(text)
            }
        }
        return tv
    }

    /**
     * Makes the input focusable and focused, then asks InputMethodManager to show the keyboard for
     * it.
     */
    private fun showKeyboard() {
        with(binding.etExerciseDietSearchInput) {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            findFocus()
            performClick()
        }
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etExerciseDietSearchInput,
                InputMethodManager.SHOW_FORCED)
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    /**
     * scrollTop defaults to true, and every caller passes true, so a new result set always starts
     * at the top.
     */
    private fun fetchResults(keyword: String, scrollTop: Boolean = true) {
        // Each call launches its own coroutine in lifecycleScope. A new search cancels the previous
        // one, so only the latest keyword updates the list; all are cancelled when the activity is
        // destroyed.
        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            val list = RecipeApi.searchRecipes(keyword, 1, 1000)
            // If the job was cancelled while the request was suspended, this throws
            // CancellationException, so a stale list never reaches the views.
            ensureActive()
            if (scrollTop) binding.recyclerView.scrollToPosition(0)
            if (list.isNotEmpty()) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.llFoodSearchNoResult.visibility = View.GONE
                searchAdapter.setList(list)
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.llFoodSearchNoResult.visibility = View.VISIBLE
            }
        }

    }

}
