/*
 * A dialog for adding a basket item, or for editing or deleting an existing one. The caller picks
 * the mode and the item through newInstance. onViewCreated sets the title, the delete button and
 * the input fields from them. The two click handlers write the change through BasketFoodManager
 * and run the dismiss callback before closing, so the caller can react to the change.
 */
package com.obrato.hb.ui.home.basket

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.basket.BasketFoodBean
import app.basket.BasketFoodManager
import app.calendar2.toast
import app.text2.setOnDebouncedClickListener
import com.obrato.hb.databinding.DialogBasketBinding
import com.solroto.base.binding.BindingDialogFragment

class BasketDialog : BindingDialogFragment<DialogBasketBinding>() {

    /**
     * Set only through newInstance; it runs after a delete or a save, just before the dialog
     * closes.
     */
    private var dismissCallback: (() -> Unit)? = null
    var isEditMode = false // 默认新增模式
    /**
     * Read only in edit mode, where its id chooses the record to update or remove.
     */
    var item: BasketFoodBean? = null

    companion object {
        fun newInstance(editMode: Boolean, item: BasketFoodBean? = null, callback: () -> Unit): BasketDialog {
            return BasketDialog().apply {
                dismissCallback = callback
                this.isEditMode = editMode
                this.item = item
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置标题和按钮状态
        binding.titleTv.text = if (isEditMode) {
            "编辑详细信息"
        } else {
            "添加你想买的东西"
        }
        // Deleting needs an existing item, so the button is hidden in add mode.
        binding.deleteFoodTv.isVisible = isEditMode

        if (isEditMode) {
            binding.etCustom.setText(item?.name)
            binding.etCustomNum.setText(item?.count)
        }

        binding.deleteFoodTv.setOnDebouncedClickListener { _ ->
            // 删除食材
            BasketFoodManager.removeFood(item?.id ?: "")
            dismissCallback?.invoke()
            dismissAllowingStateLoss()
        }
        binding.confirmIv.setOnDebouncedClickListener { _ ->
            val foodName = binding.etCustom.text.toString()
            // An empty name stops the save with a toast and keeps the dialog open; the quantity
            // field is not checked and may be saved empty.
            if (foodName.isEmpty()) {
                requireContext().toast("请输入食物名称")
                return@setOnDebouncedClickListener
            }

            if (isEditMode) {
                // 编辑模式：更新现有食物
                BasketFoodManager.updateFood(
                    item?.id ?: "",
                    foodName,
                    binding.etCustomNum.text.toString(),
                )

            } else {
                // 添加模式：创建新食物
                BasketFoodManager.addFood(
                    BasketFoodBean(
                        name = foodName,
                        count = binding.etCustomNum.text.toString(),
                    )
                )
            }
            dismissCallback?.invoke()
            dismissAllowingStateLoss()
        }

    }

}
