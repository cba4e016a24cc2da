/*
 * Binds one basket row. It shows the name and quantity, picks the check icon and strike-through
 * from the item's flags, and passes row and edit-icon taps to callbacks that the owner assigns.
 * The row is drawn only from the bean's own fields, so the owner must change the bean and rebind
 * the row to update it.
 */
package com.obrato.hb.ui.home.basket

import app.adapter.binding.BaseViewBindingBinder
import app.basket.BasketFoodBean
import app.text2.setOnDebouncedClickListener
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.R
import com.obrato.hb.databinding.ItemBasketContentBinding

class CookBasketBinder : BaseViewBindingBinder<BasketFoodBean, ItemBasketContentBinding>() {


    /**
     * Receives the tapped row's item; if left null, row taps do nothing.
     */
    var mCallback: ((BasketFoodBean) -> Unit)? = null
    var mCallbackEdit: ((BasketFoodBean) -> Unit)? = null

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemBasketContentBinding>,
        data: BasketFoodBean
    ) {
        holder.viewBinding.nameTv.text = data.name
        holder.viewBinding.totalTv.text = data.count

        // 根据编辑模式和购买状态设置选中状态图标和样式
        if (data.isEditMode) {
            // 编辑模式下，根据选中状态显示对应图标
            holder.viewBinding.nameTv.paint.isStrikeThruText = false // 编辑状态不显示删除线
            // In edit mode only isSelect decides the icon and isPurchased is ignored, so a bought
            // item shows unchecked unless it is selected.
            if (data.isSelect) {
                holder.viewBinding.checkIv.setImageResource(R.mipmap.ic_basket_checked) // 选中图标
            } else {
                holder.viewBinding.checkIv.setImageResource(R.mipmap.ic_basket_unchecked) // 未选中图标
            }
        } else {
            // 非编辑模式下，根据购买状态显示图标和删除线
            if (data.isPurchased) {
                holder.viewBinding.nameTv.paint.isStrikeThruText = true // 添加删除线
                holder.viewBinding.checkIv.setImageResource(R.mipmap.ic_basket_checked) // 已购买图标

            } else {
                // Reset explicitly because a recycled holder keeps the paint flag from the item it
                // showed before.
                holder.viewBinding.nameTv.paint.isStrikeThruText = false // 移除删除线
                holder.viewBinding.checkIv.setImageResource(R.mipmap.ic_basket_unchecked) // 未购买图标
            }
        }

        // Listeners are set again on every bind, so each click captures the current data and not
        // an item the recycled holder showed earlier.
        holder.viewBinding.root.setOnDebouncedClickListener {
            mCallback?.invoke(data)
        }
        holder.viewBinding.editIv.setOnDebouncedClickListener {
            mCallbackEdit?.invoke(data)
        }
    }
}
