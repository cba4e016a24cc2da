/*
 * Drives a sport search screen: typed text, hot keywords and saved history chips all feed one
 * search routine that loads matching motion records into a list or shows an empty-result panel.
 * Searches run in coroutines tied to the view lifecycle, and the single searchJob field makes each
 * new search cancel the one before. Choosing a result opens a dialog for the amount, whose answer
 * is scaled into calories, stored in SportClockStore and signalled through the activity-scoped
 * view model. The collect toggle on each row calls the service and then repeats the current
 * search.
 */
package com.obrato.hb.ui.home.record.sport

import app.adapter.binding.AdapterHost
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrato.hb.R
import com.obrato.hb.databinding.FragmentSportSearchBinding
import com.obrato.hb.net.MotionRecord
import com.obrato.hb.net.SportClockItemParam
import com.obrato.hb.ui.home.record.RefreshViewModel
import com.solroto.base.binding.BindingFragment
import welreTo.AppSetup
import ralvaTor.getFragmentManager
import ui.input.KeyboardUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import app.health.HealthApiService
import app.health.SportHistoryStore
import store.SportClockStore
import app.calendar2.TipManager
import app.calendar2.showToast
import app.text2.dpToPx
import app.text2.setOnDebouncedClickListener

class SportSearchFragment : BindingFragment<FragmentSportSearchBinding>() {
    /**
     * Scoped to the activity, so the setData call made after adding an item reaches any other
     * holder of this activity's instance, not just this fragment.
     */
    private val viewModel: RefreshViewModel by activityViewModels()

    /**
     * Holds only the most recent search coroutine; performSearch and the empty-text branch of the
     * watcher cancel it.
     */
    private var searchJob: Job? = null

    /**
     * Built lazily on first use in onViewCreated; MotionRecord is the only registered item type,
     * which the cast in the click listener relies on.
     */
    private val adapter by lazy {
        configureAdapter {
            addItemBinder(MotionRecord::class.java, addSportBinder(), null)
        }
    }

    /**
     * The binder hands back the tapped row's record, and toggleCollect uses its isCollect value to
     * choose the request.
     */
    private fun addSportBinder() = AddSportBinder().apply {
        mCallbackCollect = {
            toggleCollect(it)
        }
    }

    /**
     * Builds one tappable chip shared by the hot and history lists; a tap fills the input and runs
     * the full keyword search.
     */
    private fun createKeywordChip(keyword: String): TextView {
        return TextView(requireContext()).apply {
            // A generated id is required because the Flow helper finds its chips only through
            // referencedIds.
            id = View.generateViewId()
            text = keyword
            setTextColor(0xFF333333.toInt())
            textSize = 14f
            setPadding(
                dpToPx(20.0.toDouble()),
                dpToPx(4.0.toDouble()),
                dpToPx(20.0.toDouble()),
                dpToPx(4.0.toDouble())
            )
            setBackgroundResource(R.drawable.bg_search_keyword)
            setOnDebouncedClickListener {
                // setText also fires the live-search watcher, whose job searchKeyword's own
                // performSearch call then cancels and replaces.
                binding.etExerciseDietSearchInput.setText(keyword)
                searchKeyword(keyword)
            }
        }
    }

    /**
     * Order matters: the keyword is stored before refreshHistory so the new chip appears at once,
     * then the list is loaded.
     */
    private fun searchKeyword(keyword: String) {
        KeyboardUtils.hideKeyboardForEditText(
            requireContext(),
            binding.etExerciseDietSearchInput
        )
        SportHistoryStore.addHistory(keyword)
        refreshHistory()
        performSearch(keyword)
    }

    private fun setupHotKeywords() {
        val hotKeywords = listOf(
            "瑜伽",
            "慢速跳绳",
            "跑步",
            "走路",
            "骑自行车",
            "快速跳绳",
            "游泳"
        )

        // Chips go into the container first; the Flow added after them only arranges the ids it
        // references and does not add views itself.
        val keywordChips = hotKeywords.map { createKeywordChip(it) }
        keywordChips.forEach {
            binding.rvSearchHotList.addView(it)
        }

        val flow = Flow(requireContext()).apply {
            setOrientation(
                ConstraintLayout.LayoutParams.HORIZONTAL)
            setWrapMode(Flow.WRAP_CHAIN)          // 注意常量在 Flow 类中，而不是 VirtualLayout
            setHorizontalBias(0f)             // 靠左
            setHorizontalStyle(Flow.CHAIN_PACKED)
            setHorizontalGap(dpToPx(10.0))
            setVerticalGap(dpToPx(10.0))

            // Each chip id is listed here in the order the chips were added, which becomes their
            // left-to-right wrapping order.
            referencedIds = keywordChips.map { it.id }.toIntArray()
        }
        binding.rvSearchHotList.addView(flow)

    }

    /**
     * Runs from onViewCreated so the input is focused and the soft keyboard raised as soon as the
     * screen appears.
     */
    fun showKeyboard() {
        // 关键：确保能获取焦点
        binding.etExerciseDietSearchInput.isFocusable = true
        binding.etExerciseDietSearchInput.isFocusableInTouchMode = true
        binding.etExerciseDietSearchInput.requestFocus()
        binding.etExerciseDietSearchInput.findFocus()
        binding.etExerciseDietSearchInput.performClick()
        val inputMethodService =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodService.showSoftInput(view, InputMethodManager.SHOW_FORCED)
        inputMethodService.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvExerciseDietSearchCancel.setOnDebouncedClickListener {
            this.activity?.onBackPressed()
        }

        binding.etExerciseDietSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Trimming means text made only of spaces keeps the clear icon hidden.
                binding.ivClearInput.visibility =
                    if (s.toString().trim().isNotEmpty()) View.VISIBLE else View.GONE
            }

        })

        // Returns true for every action, consuming it; an empty trimmed keyword shows a toast and
        // is neither searched nor stored in history.
        binding.etExerciseDietSearchInput.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = v.text.trim().toString()
                if (keyword.isEmpty()) {
                    requireContext().showToast("搜索关键字不能为空")
                    return@setOnEditorActionListener true
                } else {
                    searchKeyword(keyword)
                }
            }
            return@setOnEditorActionListener true
        }

        // Clearing the text makes the second watcher cancel any running search, and both result
        // areas are hidden here directly.
        binding.ivClearInput.setOnDebouncedClickListener {
            binding.apply {
                etExerciseDietSearchInput.text.clear()
                recyclerView.visibility = View.GONE
                llFoodSearchNoResult.visibility = View.GONE
            }
        }

        binding.etExerciseDietSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Searches on every change as the user types; unlike searchKeyword, this path does not
            // add the text to history.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().trim().isNotEmpty()) {
                    performSearch(s.toString().trim(), true)
                } else {
                    // Empty text only cancels the pending search and leaves the list as it was.
                    searchJob?.cancel()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.feedBackTv.setOnDebouncedClickListener {
            AppSetup.provider.initNetwork(requireContext())
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SportSearchFragment.adapter
        }

        binding.ivClearHistory.setOnDebouncedClickListener {
            SportHistoryStore.clearHistory()
            refreshHistory()
        }

        adapter.setOnItemClickListener { _, _, position ->
            val motionRecord = adapter.data[position] as MotionRecord
            EditSportDialog.newInstance(
                motionRecord.motionKal,
                motionRecord.motionNum,
                motionRecord.motionUnit,
                {
                    val motionNum = it
                    // Calories scale linearly with the entered amount: a record of 300 kcal for 30
                    // units with 45 entered gives 300.0 / 30 * 45 = 450.0, stored as 450. A zero
                    // motionNum yields 0.0 instead of dividing by zero.
                    val motionKal = if (motionRecord.motionNum != 0) {
                        motionRecord.motionKal.toDouble() / motionRecord.motionNum * motionNum
                    } else {
                        0.0
                    }
                    val params = SportClockItemParam(
                        motionRecord.motionImg ?: "",
                        motionRecord.motionKal,
                        motionRecord.motionNum,
                        motionRecord.id,
                        1,
                        motionRecord.motionName,
                        it,
                        motionRecord.motionUnit,
                        motionKal.toInt()
                    )
                    SportClockStore.add(params)
                    viewModel.setData("")
                }).showDialog(getFragmentManager(this))
        }
        showKeyboard()
        refreshHistory()
        setupHotKeywords()
    }

    /**
     * removeAllViews clears both the old chips and the old Flow, so repeated calls rebuild the
     * list rather than stacking duplicates.
     */
    private fun refreshHistory() {
        val history = SportHistoryStore.getHistory()
        // The title, container and clear button are shown or hidden together, so an empty history
        // leaves no empty header behind.
        binding.historyTitleBar.visibility = if (history.isEmpty()) View.GONE else View.VISIBLE
        binding.historyContainer.visibility = if (history.isEmpty()) View.GONE else View.VISIBLE
        binding.ivClearHistory.visibility = if (history.isEmpty()) View.GONE else View.VISIBLE
        binding.historyContainer.removeAllViews()

        if (history.isNotEmpty()) {
            val keywordChips = history.map { createKeywordChip(it) }
            keywordChips.forEach {
                binding.historyContainer.addView(it)
            }

            val flow = Flow(requireContext()).apply {
                setOrientation(
                    ConstraintLayout.LayoutParams.HORIZONTAL)
                setWrapMode(Flow.WRAP_CHAIN)          // 注意常量在 Flow 类中，而不是 VirtualLayout
                setHorizontalBias(0f)             // 靠左
                setHorizontalStyle(Flow.CHAIN_PACKED)
                setHorizontalGap(dpToPx(10.0))
                setVerticalGap(dpToPx(10.0))

                referencedIds = keywordChips.map { it.id }.toIntArray()
            }
            binding.historyContainer.addView(flow)
        }
    }

    private fun performSearch(keyword: String, isScrollToPositionZero: Boolean = true) {
        // Bound to the view lifecycle, so the coroutine is cancelled when the view is destroyed
        // and never touches a stale binding.
        // A new search cancels the previous one, so only the latest keyword updates the list.
        searchJob?.cancel()
        searchJob = viewLifecycleOwner.lifecycleScope.launch {
            val data = HealthApiService.fetchMotionByName(keyword, "常用")
            // Stops here if a newer search or view destruction cancelled this job while the fetch
            // was running, so stale results never overwrite the list.
            ensureActive()
            if (isScrollToPositionZero) {
                binding.recyclerView.scrollToPosition(0)
            }
            // A null response and an empty record list are treated alike and show the no-result
            // panel.
            if (data?.records.orEmpty().isNotEmpty()) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.llFoodSearchNoResult.visibility = View.GONE
                adapter.setList(data?.records)
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.llFoodSearchNoResult.visibility = View.VISIBLE
            }
        }
    }

    private fun toggleCollect(motionRecord: MotionRecord) {
        viewLifecycleOwner.lifecycleScope.launch {
            // An isCollect of 1 marks the record as already collected, so 2 is sent to remove it;
            // any other value sends 1 to add it.
            val isCanceled = motionRecord.isCollect == 1
            val isCollect = if (motionRecord.isCollect == 1) 2 else 1
            val id = motionRecord.id
            val dataResponse = HealthApiService.checkSportState(2, isCollect, id)

            // Only an explicit true counts as success; false or null shows nothing and leaves the
            // list unchanged.
            if (dataResponse == true) {
                TipManager.show(if (isCanceled) "取消收藏" else "已收藏")
                // Repeats the current search without scrolling, so the list refreshes the collect
                // state while keeping the user's position.
                performSearch(
                    binding.etExerciseDietSearchInput.text.toString().trim(),
                    false
                )
            }
        }
    }
}
