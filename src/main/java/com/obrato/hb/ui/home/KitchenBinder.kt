/*
 * Binds KitchenBean items into a list row that is either a text entry or an expand/collapse
 * toggle, chosen by the item's title. Text entries report clicks through mCallback and the toggle
 * through mCallbackEnd. Either callback may be null, in which case clicks do nothing. Listeners
 * are set on every bind, so they always capture the item currently shown.
 */
package com.obrato.hb.ui.home

import android.graphics.Color
import android.view.View
import app.adapter.binding.BaseViewBindingBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.R
import com.obrato.hb.databinding.ItemKitchenBookBinding
import app.text2.setOnDebouncedClickListener

class KitchenBinder : BaseViewBindingBinder<KitchenBean, ItemKitchenBookBinding>() {

    /**
     * Both lambdas receive the clicked bean, and their return value is ignored.
     */
    var mCallback: ((kitchenBean:KitchenBean)->Unit?)? = null
    var mCallbackEnd: ((kitchenBean:KitchenBean)->Unit?)? = null

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemKitchenBookBinding>,
        data: KitchenBean
    ) {
        holder.viewBinding.apply {
            titleTv.text = data.title
            titleTv.setCompoundDrawablesWithIntrinsicBounds(data.icon, 0, 0, 0)

            // Only the exact titles "收起" and "展开" turn the row into the toggle image, with the
            // text row hidden.
            if (data.title == "收起") {
                textLl.visibility = View.GONE
                zhankaiIv.visibility = View.VISIBLE
                zhankaiIv.setImageResource(R.mipmap.ic_kitchen_collapse)
            } else if (data.title == "展开") {
                textLl.visibility = View.GONE
                zhankaiIv.visibility = View.VISIBLE
                zhankaiIv.setImageResource(R.mipmap.ic_kitchen_expand)
            }else {
                textLl.visibility = View.VISIBLE
                zhankaiIv.visibility = View.GONE
            }

            // Colors are set in both branches so that a recycled row never keeps the previous
            // item's selection look.
            if (data.isSelect) {
                textLl.delegate.setBackgroundColor(Color.parseColor("#000000"))
                titleTv.setTextColor(Color.parseColor("#ffffff"))
            } else {
                textLl.delegate.setBackgroundColor(Color.parseColor("#ffffff"))
                titleTv.setTextColor(Color.parseColor("#333333"))
            }

            textLl.setOnDebouncedClickListener {
                mCallback?.invoke(data)
            }
            zhankaiIv.setOnDebouncedClickListener {
                mCallbackEnd?.invoke(data)
            }
        }
    }
}
