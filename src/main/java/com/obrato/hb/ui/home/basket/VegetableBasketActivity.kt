/*
 * Shows the food basket as a list, lets the user toggle each food's purchased state, add or edit
 * foods through BasketDialog, and batch-delete selected foods. initData rebuilds the rows from
 * BasketFoodManager.foods on every resume and after each change, and also takes the screen out of
 * batch mode. Batch mode lives only in deleteCl's visibility, selectSubTv's text and the
 * isEditMode and isSelect flags on each BasketFoodBean, so these are changed together.
 */
package com.obrato.hb.ui.home.basket

import app.adapter.binding.AdapterHost
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.basket.BasketDivider
import app.basket.BasketFoodBean
import app.basket.BasketFoodManager
import com.obrato.adapter.AppAdapter
import com.obrato.hb.databinding.ActivityVegetableBasketBinding
import com.solroto.base.binding.BindingActivity
import app.text2.setColorSpan
import app.text2.singleClick
import ralvaTor.fm
import app.calendar2.toast

class VegetableBasketActivity : BindingActivity<ActivityVegetableBasketBinding>() {

    /**
     * Built lazily on first use; BasketDivider rows go to ISBuyBinder and BasketFoodBean rows to
     * CookBasketBinder, matching the two row types initData puts in the list.
     */
    private val adapter: AppAdapter by lazy {
        configureAdapter {
            addItemBinder(BasketDivider::class.java, ISBuyBinder(), null)

            val binder = CookBasketBinder()
            binder.mCallback = {
                // In edit mode a click toggles selection, otherwise it toggles the purchased state
                if (it.isEditMode) {
                    it.isSelect = !it.isSelect

                    // Counts by scanning every row after this one is flipped, so the label shows
                    // the whole selection: two already selected plus this click gives 3.
                    val foodList = mutableListOf<BasketFoodBean>()
                    binder.data.forEach {
                        if (it is BasketFoodBean) {
                            if (it.isSelect) foodList.add(it)
                        }
                    }

                    binding.selectTv.text = SpannableString.valueOf("选中${foodList.size}个食材")
                        .setColorSpan(
                        foodList.size.toString(),
                        Color.parseColor("#FF2E40")
                    )
                    // Only flags on existing beans changed, not the list itself, so every row is
                    // redrawn to show the new check state.
                    notifyDataSetChanged()
                } else {
                    // Saving the flipped state and then rebuilding moves the food between the
                    // unpurchased section and the section below the divider.
                    BasketFoodManager.setFoodPurchased(it.id, !it.isPurchased)
                    initData()
                }
            }
            // Opens the dialog in edit mode for this bean; the dialog's callback reloads the list.
            binder.mCallbackEdit = {
                BasketDialog.newInstance(true, it) {
                    initData()
                }.showDialog(fm)
            }
            addItemBinder(BasketFoodBean::class.java, binder, null)
        }
    }

    /**
     * A visible deleteCl means batch mode, so back leaves that mode through initData, which clears
     * every flag, instead of closing the screen.
     */
    override fun onBackPressed() {
        if (binding.deleteCl.visibility == View.VISIBLE) {
            initData()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.run {
            backBtn.singleClick {
                onBackPressed()
            }

            selectTv.text =
                SpannableString.valueOf("选中0个食材").setColorSpan("0", Color.parseColor("#FF2E40"))


            addFoodTv.singleClick {
                BasketDialog.newInstance(false) {
                    initData()
                }.showDialog(fm)
            }

            selectSubTv.singleClick {
                // The label text picks the branch: the first tap sets the select-all text at the
                // end of the else branch, and initData restores the other text, so only a second
                // tap selects every food.
                if (selectSubTv.text == "选择全部") {
                    adapter.data.forEach {
                        if (it is BasketFoodBean) {
                            it.isSelect = true
                            it.isEditMode = true
                        }
                    }
                    adapter.notifyDataSetChanged()

                    // The divider is skipped, so after select-all the count equals the number of
                    // food rows.
                    val foodList = mutableListOf<BasketFoodBean>()
                    adapter.data.forEach {
                        if (it is BasketFoodBean) {
                            if (it.isSelect) foodList.add(it)
                        }
                    }

                    selectTv.text = SpannableString.valueOf("选中${foodList.size}个食材")
                        .setColorSpan(
                            foodList.size.toString(),
                            Color.parseColor("#FF2E40")
                        )

                } else {
                    // Enter batch delete mode
                    addFoodTv.visibility = View.INVISIBLE
                    selectSubTv.text = "选择全部"

                    deleteCl.visibility = View.VISIBLE
                    // Entering batch mode clears earlier selections and shows every food row in
                    // edit mode.
                    adapter.data.forEach {
                        if (it is BasketFoodBean) {
                            it.isSelect = false
                            it.isEditMode = true
                        }
                    }
                    adapter.notifyDataSetChanged()
                }

            }

            deleteTv.singleClick {
               // The result is still typed as Any, so filterIsInstance is needed before reading
               // ids.
               val selectData = adapter.data.filter {
                    it is BasketFoodBean &&
                            it.isSelect
                }

                // With nothing selected the user only gets a toast and the screen stays in batch
                // mode.
                if (selectData.isEmpty()) {
                    toast("请选择食材")
                } else {
                    BasketFoodManager.removeFoods(selectData.filterIsInstance<BasketFoodBean>().map { it.id })
                    initData()
                }
            }

            recycler.layoutManager = LinearLayoutManager(this@VegetableBasketActivity)
            recycler.adapter = adapter
        }
    }

    override fun onResume() {
        super.onResume()

        initData()
    }

    private fun initData() {
        binding.run {
            deleteCl.visibility = View.GONE
            selectSubTv.text = "批量删除"
            addFoodTv.visibility = View.VISIBLE

            val foods = BasketFoodManager.foods
            // Unpurchased items first, purchased ones below a divider
            val data = mutableListOf<Any>().apply {
                // Each section is ordered by createTime, oldest first, and its flags are reset so
                // rows start out of edit mode.
                foods.filter {
                    !it.isPurchased
                }.sortedBy { it.createTime }.forEach {
                    it.isSelect = false
                    it.isEditMode = false

                    add(it)
                }
                // The divider is added only when at least one purchased food exists: three
                // unpurchased and none purchased gives three rows and no divider.
                foods.filter {
                    it.isPurchased
                }.sortedBy { it.createTime }.takeIf { it.isNotEmpty() }
                    ?.let {
                        add(BasketDivider())
                        it.forEach { food ->
                            food.isSelect = false
                            food.isEditMode = false

                            add(food)
                        }
                    }
            }
            adapter.setList(data)

            // With no rows the batch-delete button is hidden too, so batch mode can't be entered
            // on an empty basket.
            if (data.isEmpty()) {
                recycler.visibility = View.GONE
                emptyView.visibility = View.VISIBLE
                selectSubTv.visibility = View.GONE
            } else {
                recycler.visibility = View.VISIBLE
                emptyView.visibility = View.GONE
                selectSubTv.visibility = View.VISIBLE
            }
        }
    }
}
