/*
 * Binds a single-image item whose tap opens KitchenBookActivity. The String data is not read while
 * binding.
 */
package com.obrato.hb.ui.home

import android.content.Intent
import app.adapter.binding.BaseViewBindingBinder
import app.text2.setOnDebouncedClickListener
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.databinding.ItemBaibaoshuBinding

class TopRecommendBinder : BaseViewBindingBinder<String, ItemBaibaoshuBinding>() {
    var mCallback: (() -> Unit)? = null
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemBaibaoshuBinding>,
        data: String
    ) {
        holder.viewBinding.apply {
            // A new listener is set on each bind. It starts the activity from the image view's
            // context with an intent that carries no extras.
            baibaoshuIv.setOnDebouncedClickListener {
                val intent = Intent(baibaoshuIv.context, KitchenBookActivity::class.java)
                baibaoshuIv.context.startActivity(intent)
            }
        }
    }
}
