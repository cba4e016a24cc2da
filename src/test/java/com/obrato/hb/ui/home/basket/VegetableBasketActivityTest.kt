package com.obrato.hb.ui.home.basket

import android.view.View
import app.basket.BasketDivider
import app.basket.BasketFoodBean
import app.basket.BasketFoodManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obrato.hb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.settle

/** Basket: adding, editing, ticking off as bought and batch-deleting foods, kept in storage. */
@RunWith(RobolectricTestRunner::class)
class VegetableBasketActivityTest {
    @Before
    fun emptyBasket() = BasketFoodManager.clear()

    // Not made visible: a layout pass throws, as StatusBarHolder's status-bar dimension name is a hidden string
    private fun open() = Robolectric.buildActivity(VegetableBasketActivity::class.java).create().start().resume().get().also { settle() }

    private fun VegetableBasketActivity.rows() = (binding.recycler.adapter as BaseQuickAdapter<*, *>).data
        .map { if (it is BasketFoodBean) "${it.name} ${it.count}" else "-" }

    private fun VegetableBasketActivity.row(position: Int): View {
        binding.recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        binding.recycler.layout(0, 0, 1080, 1920)
        settle()
        return binding.recycler.getChildAt(position)
    }

    private fun VegetableBasketActivity.dialog(name: String?, count: String, open: () -> Unit) {
        Thread.sleep(550) // taps on one view are debounced for 500 ms
        open()
        settle()
        val dialog = supportFragmentManager.fragments.filterIsInstance<BasketDialog>().last()
        name?.let { dialog.binding.etCustom.setText(it) }
        dialog.binding.etCustomNum.setText(count)
        settle()
        dialog.binding.confirmIv.performClick()
        settle()
    }

    @Test
    fun foodsAreAddedTickedOffEditedAndDeletedAndKept() {
        val basket = open()
        assertEquals(View.VISIBLE, basket.binding.emptyView.visibility)
        basket.dialog("西红柿", "3个") { basket.binding.addFoodTv.performClick() }
        basket.dialog("鸡蛋", "6个") { basket.binding.addFoodTv.performClick() }
        assertEquals(listOf("西红柿 3个", "鸡蛋 6个"), basket.rows())

        // A tap ticks a food off: it moves below the divider, and stays there on the next visit
        basket.row(0).performClick()
        settle()
        assertEquals(listOf("鸡蛋 6个", "-", "西红柿 3个"), basket.rows())
        BasketFoodManager.load()
        val again = open()
        assertEquals(listOf("鸡蛋 6个", "-", "西红柿 3个"), again.rows())
        assertTrue(again.rows().size == 3 && (again.binding.recycler.adapter as BaseQuickAdapter<*, *>).data[1] is BasketDivider)

        again.dialog(null, "12个") { again.row(0).findViewById<View>(R.id.edit_iv).performClick() }
        assertEquals(listOf("鸡蛋 12个", "-", "西红柿 3个"), again.rows())

        // Batch delete: the first tap enters selection, the second selects all
        again.binding.selectSubTv.performClick()
        Thread.sleep(550)
        again.binding.selectSubTv.performClick()
        settle()
        again.binding.deleteTv.performClick()
        settle()
        assertEquals(emptyList<String>(), again.rows())
        assertEquals(View.VISIBLE, again.binding.emptyView.visibility)
        BasketFoodManager.load()
        assertTrue(BasketFoodManager.foods.isEmpty())
    }
}
