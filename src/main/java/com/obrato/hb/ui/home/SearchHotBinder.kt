/*
 * Binds a hot-search string into a ranked row numbered by its adapter position. The first three
 * positions get their own badge background with white digits, and later rows get no background and
 * grey digits.
 */
package com.obrato.hb.ui.home

import android.graphics.Color
import app.adapter.binding.BaseViewBindingBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.R
import com.obrato.hb.databinding.ItemSearchHotBinding

class SearchHotBinder : BaseViewBindingBinder<String, ItemSearchHotBinding>() {
    var mCallback:((String) -> Unit) ?= null
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemSearchHotBinding>, data: String) {
        holder.viewBinding.run {
            tv.text = data
            // Grey is set first as the default, and only the three top branches replace it with
            // white.
            num.setTextColor(Color.parseColor("#999999"))
            when (holder.layoutPosition) {
                0 -> {
                    num.setBackgroundResource(R.mipmap.lIL)
                    num.setTextColor(Color.parseColor("#ffffff"))
                }
                1 -> {
                    num.setTextColor(Color.parseColor("#ffffff"))
                    num.setBackgroundResource(R.mipmap.LlIiII1)
                }
                2 -> {
                    num.setTextColor(Color.parseColor("#ffffff"))
                    num.setBackgroundResource(R.mipmap.I丨iLi)
                }
                else->{
                    // Passing 0 removes the background, because a recycled view may still carry a
                    // top-three badge.
                    num.setBackgroundResource(0)
                }
            }
            // The rank is one-based: layoutPosition 2 shows "3".
            num.text = (holder.layoutPosition + 1).toString()
        }
    }
}
