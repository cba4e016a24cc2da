/*
 * Shows a list of food items, lets the user toggle each one and adjust its portion, and shows
 * their calorie total against a limit. The companion show sets the time, limit, items and
 * callbacks on a new instance before it is displayed, so onViewCreated can read them.
 * onViewCreated resets every item to its full portion, selects it, loads the list and draws the
 * totals; each slider change draws the totals again. Confirming asks for a type through
 * EatAITypeDialog, posts the selected items with HealthApiService.clockInDiet, reports 0 or -1 to
 * selectCallback and dismisses.
 */
package com.obrato.hb.ui.main

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.binding.AdapterHost
import app.calendar2.showToast
import app.health.HealthApiService
import app.text2.booleanOrFalse
import app.text2.doubleOrZero
import app.text2.setOnDebouncedClickListener
import com.obrato.hb.R
import com.obrato.hb.databinding.DialogEatAiResultBinding
import com.obrato.hb.net.DietClockInParam
import com.obrato.hb.net.DietClockItemParam
import com.obrato.hb.net.FoodMarkItem
import com.solroto.base.binding.BindingDialogFragment
import java.math.BigDecimal
import kotlinx.coroutines.launch

class EatAIResultDialog : BindingDialogFragment<DialogEatAiResultBinding>() {

    companion object {
        fun show(
            fm: FragmentManager,
            time: String,
            calorieLimit: Int,
            foodItem: List<FoodMarkItem>,
            selectCallback: ((Int) -> Unit)? = null,
            onDismissCallback: (() -> Unit)? = null
        ) {
            // The values are held only in plain fields, so a fragment the system recreates through
            // its empty constructor starts with the defaults instead.
            val dialog = EatAIResultDialog().apply {
                this.time = time
                this.selectCallback = selectCallback
                this.calorieLimit = calorieLimit
                this.foodItems = foodItem
                this.onDismissCallback = onDismissCallback
            }
            dialog.showDialog(fm)
        }
    }

    private var selectCallback: ((Int) -> Unit)? = null
    private var onDismissCallback: (() -> Unit)? = null
    var time: String = ""
    var calorieLimit: Int = 0
    var foodItems: List<FoodMarkItem>? = null

    /**
     * The adapter is built on first access. A click flips the item's isSelect and redraws all
     * rows. A slider change sums the adapter's current data, which counts every item, selected or
     * not.
     */
    private val adapter by lazy {

        configureAdapter {
            val binder= FoodAIItemBinder().apply {
                mCallback = {

                    it.isSelect = !it.isSelect
                    this@configureAdapter.notifyDataSetChanged()

                }
                // Recalculate the totals whenever a portion slider changes
                mSeekCallback = {
                    updateCalorieView(data as List<FoodMarkItem>)
                }
            }
            addItemBinder(FoodMarkItem::class.java, binder, null)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
        } catch (e: Exception) {
            e.printStackTrace()
        }

         binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@EatAIResultDialog.adapter
        }
        binding.btnConfirm.setOnDebouncedClickListener {
            // Only selected items are sent. An empty selection shows a toast and stops before the
            // type dialog opens.
            val selected = (adapter.data as List<FoodMarkItem>).filter { it.isSelect }
            if (selected.isEmpty()) {
                requireContext().showToast("请选择食物")
                return@setOnDebouncedClickListener
            }
            EatAITypeDialog.show(parentFragmentManager) { clockType ->

                val datas = mutableListOf<DietClockItemParam>()
                // Each item is sent with fixed -1 and 4 values, and the adjusted weight passes
                // through toInt.
                selected.forEach {
                    datas.add(
                        DietClockItemParam(
                            it.foodImg ?: "",
                            it.foodForm ?: "",
                            it.foodKal,
                            it.foodWeight,
                            -1,
                            4,
                            it.foodName,
                            it.seekFoodWeight.toInt(),
                            it.foodUnit,
                            it.seekFoodKal
                        )
                    )
                }
                // The coroutine is bound to the view lifecycle, so it is cancelled if the view is
                // destroyed before the reply. dismissAllowingStateLoss still dismisses when the
                // reply arrives after state has been saved.
                viewLifecycleOwner.lifecycleScope.launch {
                    val result = HealthApiService.clockInDiet(
                        DietClockInParam(
                            time, clockType, datas
                        )
                    )
                    if (result.booleanOrFalse) {
                        selectCallback?.invoke(0)
                        dismissAllowingStateLoss()
                    } else {
                        selectCallback?.invoke(-1)
                        dismissAllowingStateLoss()
                    }
                }
            }
        }

        // This runs on every view creation and overwrites any earlier slider values with the
        // original calories and weight at progress 100.
        foodItems?.forEach {
            it.seekFoodKal = it.foodKal
            it.seekFoodWeight = it.foodWeight
            it.seekProgress = 100
            it.isSelect = true
        }
        adapter.setList(foodItems)
        updateCalorieView(foodItems)
    }

    private fun updateCalorieView(list: List<FoodMarkItem>?) {
        var totalCalories = BigDecimal.ZERO
        list?.forEach {
            // Each value goes through its decimal string, so BigDecimal keeps, for example, 0.1 as
            // written and not as the double's long binary expansion.
            totalCalories += it.seekFoodKal.doubleOrZero.toString().toBigDecimal()
        }

        binding.tvCurrentCalValue.text = totalCalories.toString()

        // A limit of zero or less shows 0 remaining and a full bar. It also keeps the ratio below
        // from dividing by zero.
        if (calorieLimit <= 0) {
            binding.tvRemainCalValue.text = "0"
            binding.progressCalorie.run {
                setProgress(100f)
                setTopColor(Color.parseColor("#FFFF6A48"))
            }
            return
        }

        val remainingCalories =
            calorieLimit.toBigDecimal() - totalCalories
        // toInt truncates. For example, limit 500 and total 499.4 leave 0.6, which becomes 0 and
        // takes the full-bar branch. Limit 500 and total 200 leave 300 remaining, with progress
        // 40.
        if (remainingCalories.toInt() <= 0) {
            binding.tvRemainCalValue.text = "0"
            binding.progressCalorie.run {
                setProgress(100f)
                setTopColor(Color.parseColor("#FFFF6A48"))
            }
        } else {
            binding.tvRemainCalValue.text = remainingCalories.toInt().toString()
            binding.progressCalorie.run {
                setTopColor(Color.parseColor("#FFFFA842"))
                setProgress(totalCalories.toFloat() / calorieLimit.toFloat() * 100f)
            }
        }
    }

}
