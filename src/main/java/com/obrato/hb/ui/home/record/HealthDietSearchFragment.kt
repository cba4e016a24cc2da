/*
 * Runs a food search screen for diet records. Typing in the input, pressing the keyboard's search
 * action, or tapping a hot or history tag all end in loadFoods, which queries HealthApiService and
 * then fills the list or shows the no-result layout. Only one search job is kept in loadJob, so a
 * newer query cancels the older one before it can touch the views. Search history comes from
 * SearchHistory and is redrawn as wrapping tag rows whenever it changes. Tapping a result turns
 * the chosen quantity into calories and stores a DietClockItemParam in DietClockParams.
 */
package com.obrato.hb.ui.home.record

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.binding.AdapterHost
import app.calendar2.TipManager
import app.calendar2.showToast
import welreTo.AppSetup
import app.health.HealthApiService
import app.health.SearchHistory
import ralvaTor.hostFragmentManager
import app.text2.dp
import app.text2.setOnDebouncedClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obrato.adapter.AppAdapter
import com.obrato.hb.R
import com.obrato.hb.databinding.FragmentDietSearchBinding
import com.obrato.hb.net.DietClockItemParam
import com.obrato.hb.net.FoodMarkItem
import com.obrato.hb.ui.home.cook.TIpsDialog
import com.solroto.base.binding.BindingFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import ui.input.KeyboardUtils
import java.util.Locale

class HealthDietSearchFragment : BindingFragment<FragmentDietSearchBinding>() {
    /**
     * Scoped to the host activity, so this instance is shared with any other fragment of that
     * activity that asks for RefreshViewModel.
     */
    private val viewModel: RefreshViewModel by activityViewModels()

    /**
     * Holds the most recent search coroutine. loadFoods cancels it before starting a new one, and
     * clearing the input cancels it, so a slow older response cannot overwrite newer results.
     */
    private var loadJob: Job? = null


    /**
     * Created on first use, which happens when onViewCreated assigns it to the RecyclerView.
     * FoodMarkItem rows are drawn by AddFoodBinder.
     */
    val adapter by lazy {
        configureAdapter {
            addItemBinder(FoodMarkItem::class.java, AddFoodBinder(). apply {
                // The row's collect button flips the favourite state through toggleCollect.
                mCallbackCollect = {
                    toggleCollect(it)
                }
                // The row's tips button opens a dialog explaining the green, yellow and red food
                // ratings.
                mCallbackTips = {
                    TIpsDialog.createDialog(title = "温馨提示", desc = "绿灯食物放心吃，黄灯食物适量吃，红灯食物可能存在高油、高盐、高糖隐患，对健康不利，建议少吃。", {}){

                    }.showDialog(hostFragmentManager())
                }
            }, null)

        }
    }



    /**
     * Builds one clickable tag for the hot-word and history rows. The generated id is required
     * because Flow finds its children through referencedIds.
     */
    private fun createTagView(text: String) = TextView(requireContext()).apply {
        id = View.generateViewId()
        this.text = text
        setTextColor(0xFF333333.toInt()) // #333333
        textSize = 14f
        setPadding(20.dp, 4.dp, 20.dp, 4.dp)
        setBackgroundResource(R.drawable.bg_search_tag)

        // Setting the text fires the live-search watcher, which starts loadFoods. performSearch
        // then calls loadFoods again, which cancels that first job, so only one result set is
        // applied.
        setOnDebouncedClickListener {
            binding.etExerciseDietSearchInput.setText(text)
            performSearch(text)
        }
    }

    /**
     * Unlike live typing, this path records the keyword in SearchHistory and rebuilds the history
     * tags before searching.
     */
    private fun performSearch(keyword: String) {
        KeyboardUtils.hideKeyboardForEditText(requireContext(), binding.etExerciseDietSearchInput)
        SearchHistory.addSearch(keyword)
        refreshHistory()
        // 执行实际搜索逻辑...
        loadFoods(keyword)
    }

    // 显示热门关键词
    private fun showHotKeywords() {
        // Fixed list of hot keywords. This runs once from onViewCreated and appends to
        // rvSearchHotList without clearing it first.
        val hotWords =
            listOf("水煮鸡蛋", "茶叶蛋", "牛奶", "番茄", "黄瓜", "苹果", "香蕉", "玉米", "米饭", "馒头")

        val hotTags = hotWords.map { word ->
            createTagView(word)
        }
        hotTags.forEach { binding.rvSearchHotList.addView(it) }

        // The tags must already be children of the container before the Flow can reference them.
        // Flow lays them out left to right, wrapping onto new lines, packed against the left edge
        // because the bias is 0, with 10dp gaps between tags.
        Flow(requireContext()).apply {
            setOrientation(Flow.HORIZONTAL)
            setWrapMode(Flow.WRAP_CHAIN)
            setHorizontalBias(0f)
            setHorizontalStyle(Flow.CHAIN_PACKED)
            setHorizontalGap(10.dp)
            setVerticalGap(10.dp)
            referencedIds = hotTags.map { it.id }.toIntArray()
            binding.rvSearchHotList.addView(this)
        }
    }


    // 显示键盘
    private fun showKeyboard() {

        // Makes the field focusable again before requesting focus, in case the layout disabled
        // focus.
        binding.etExerciseDietSearchInput.isFocusable = true
        binding.etExerciseDietSearchInput.isFocusableInTouchMode = true

        binding.etExerciseDietSearchInput.requestFocus()
        binding.etExerciseDietSearchInput.findFocus()
        // 确保 EditText 被点击激活
        binding.etExerciseDietSearchInput.performClick()
        // 在某些设备上，键盘可能因输入法问题不弹出，强制切换输入法显示

          (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
            // Asks the input method twice, once through showSoftInput and once through a toggle,
            // so the keyboard opens when the screen appears.
            showSoftInput(view, InputMethodManager.SHOW_FORCED)
            toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
          }
    }

    override fun onViewCreated(itemView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(itemView, savedInstanceState)

        binding.tvExerciseDietSearchCancel.setOnDebouncedClickListener {
            activity?.onBackPressed()
        }

        binding.etExerciseDietSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The clear button is shown only while the trimmed text is non-empty. For example, "
            // " hides it.
            override fun afterTextChanged(s: Editable?) {
                binding.ivClearInput.visibility =
                    if (s.toString().trim().isNotEmpty()) View.VISIBLE else View.GONE
            }
        })

        // The keyboard's search action goes through performSearch, so it is saved to history. An
        // input of only spaces gets a toast instead.
        binding.etExerciseDietSearchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchQuery = v.text.trim().toString()
                if (searchQuery.isEmpty()) {
                    // 实现空查询提示
                    requireContext().showToast("搜索关键字不能为空")
                } else {
                    // 执行实际搜索逻辑
                    performSearch(searchQuery)
                }
            }
            // Returns true for every editor action, not just search, so every action is treated as
            // handled.
            true
        }

        // Clearing the text fires the live-search watcher with an empty string, which cancels any
        // pending search. After that, both the list and the no-result layout are hidden.
        binding.ivClearInput.setOnDebouncedClickListener {
            binding.etExerciseDietSearchInput.text.clear()
            binding.recyclerView.visibility = View.GONE
            binding.llFoodSearchNoResult.visibility = View.GONE
        }

        // Live search: every change with non-empty trimmed text starts loadFoods without touching
        // history, and each keystroke cancels the previous request.
        binding.etExerciseDietSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().trim().isNotEmpty()) {
                    loadFoods(s.toString().trim())
                } else {
                    loadJob?.cancel()
                }


            }

            override fun afterTextChanged(s: Editable?) {}
        })


        binding.feedBackTv.setOnDebouncedClickListener {
            AppSetup.provider.initNetwork(requireContext())
        }


        // The list is set up before the adapter's click listener is attached. The list stays
        // hidden until loadFoods shows it.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.recyclerView.adapter = adapter



        binding.ivClearHistory.setOnDebouncedClickListener {
            SearchHistory.clearHistory()
            refreshHistory()
        }

        adapter.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val foodMarkItem = adapter.data[position] as FoodMarkItem
            // EditFoodDialog returns the quantity the user picked, in foodUnit.
            EditFoodDialog.newInstance(foodMarkItem.foodUnit
            ) { number: Int ->
                val cal = if (foodMarkItem.foodWeight != 0.0) {
                    (foodMarkItem.foodKal / foodMarkItem.foodWeight.toDouble() * number)
                } else { 0.0 }
                DietClockParams.addParam(DietClockItemParam(
                    foodImg = foodMarkItem.foodImg?:"",
                    foodForm = foodMarkItem.foodForm,
                    foodKal = foodMarkItem.foodKal,
                    foodWeight = foodMarkItem.foodWeight,
                    foodId = foodMarkItem.id,
                    foodOrd = 1,
                    quantity = number,
                    foodName = foodMarkItem.foodName,
                    unit = foodMarkItem.foodUnit,
                    kal = "%.2f".format(Locale.US, cal).toDouble()
                ))

                // 刷新数据
                viewModel.setData("")
            }.showDialog(hostFragmentManager())

        }
        showKeyboard()

        refreshHistory()
        showHotKeywords()

    }

    /**
     * Rebuilds the whole history block from SearchHistory. removeAllViews also drops the previous
     * Flow, so repeated calls do not stack duplicate tags. An empty history hides the title bar,
     * the container and the clear button.
     */
    private fun refreshHistory() {
        val history = SearchHistory.getHistory()
        binding.historyTitleBar.visibility = if (history.isNotEmpty()) View.VISIBLE else View.GONE
        binding.historyContainer.visibility = if (history.isNotEmpty()) View.VISIBLE else View.GONE

        binding.ivClearHistory.visibility = if (history.isNotEmpty()) View.VISIBLE else View.GONE

        binding.historyContainer.removeAllViews()

        if (history.isNotEmpty()) {
            val tags = history.map { createTagView(it) }
            tags.forEach { binding.historyContainer.addView(it) }

            Flow(requireContext()).apply {
                setOrientation(Flow.HORIZONTAL)
                setWrapMode(Flow.WRAP_CHAIN)
                setHorizontalBias(0f)
                setHorizontalStyle(Flow.CHAIN_PACKED)
                setHorizontalGap(10.dp)
                setVerticalGap(10.dp)
                referencedIds = tags.map { it.id }.toIntArray()
                binding.historyContainer.addView(this)
            }
        }
    }


    /**
     * When isClearHistory is true the list scrolls to the top. A reload after toggleCollect passes
     * false, so the position is kept.
     */
    private fun loadFoods(searchQuery: String, isClearHistory: Boolean = true) {
        loadJob?.cancel()
        loadJob = viewLifecycleOwner.lifecycleScope.launch {

            // The category is fixed and the call fetches a single first page of up to 1000
            // results.
            val res = HealthApiService.fetchFoodMarkByName(
                foodClassify = "常用",
                foodName = searchQuery,
                current = 1,
                size = 1000,
            )
            // ApiRequest turns a cancelled request into null, so a search replaced meanwhile
            // stops here.
            ensureActive()

            if (isClearHistory) {
                binding.recyclerView.scrollToPosition(0)
            }

            // A null response, a null records list or an empty records list all show the no-result
            // layout.
            if (res?.records?.isNotEmpty() == true) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.llFoodSearchNoResult.visibility = View.GONE
                adapter.setList(res.records)
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.llFoodSearchNoResult.visibility = View.VISIBLE
            }

        }
    }

    /**
     * isCollect == 1 means the item is already collected, so type 2 is sent to remove it and type
     * 1 is sent to add it.
     */
    private fun toggleCollect(item: FoodMarkItem) {
        viewLifecycleOwner.lifecycleScope.launch {
            var isCollect = item.isCollect == 1

            var type = if (item.isCollect == 1) 2 else 1
            var id = item.id

            val res = HealthApiService.checkDietState(1, type, id)

            // Only a true result shows the tip and reloads the current trimmed query. Any other
            // result changes nothing on screen.
            if (res == true) {
                TipManager.show(if (isCollect) "取消收藏" else "已收藏")
                loadFoods(binding.etExerciseDietSearchInput.text.toString().trim(), false)
            }

        }
    }

}
