/*
 * Binds one followed-user row: name, avatar and a follow button whose text and colours depend on
 * data.isFollow. The binder makes no network call itself. A button tap passes the row's data to
 * mCallback, which the owning activity sets, and a null callback makes the tap do nothing.
 */
package com.obrato.hb.ui.my

import app.health.UserManager
import android.graphics.Color
import android.view.View
import app.adapter.binding.BaseViewBindingBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.extension.loadImage
import com.obrato.hb.databinding.ItemAttentionBinding
import com.obrato.hb.net.AttentionItemData
import app.text2.setOnDebouncedClickListener

class AttentionBinder : BaseViewBindingBinder<AttentionItemData, ItemAttentionBinding>() {
    var mCallback: ((AttentionItemData) -> Unit)? = null
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemAttentionBinding>,
        data: AttentionItemData
    ) {
        val binding = holder.viewBinding
        binding.nikeTv.text = data.nickName
        binding.headIv.loadImage(data.headImg)
        // The listener is set again on every bind, so a recycled view always reports the row it
        // currently shows.
        binding.guanzhuTv.setOnDebouncedClickListener {
            mCallback?.invoke(data)
        }
        // The button is hidden on the signed-in user's own row; UserManager.userId is compared as
        // a string with collectUserId.
        binding.guanzhuTv.visibility =
            if (UserManager.userId != data.collectUserId.toString()) View.VISIBLE else View.GONE
        if (data.isFollow == 0) {
            binding.guanzhuTv.text = "关注"
            binding.guanzhuTv.delegate.setBackgroundColor(Color.parseColor("#ffffff"))
            binding.guanzhuTv.setTextColor(Color.parseColor("#FF2E40"))
            binding.guanzhuTv.delegate.setStrokeColor(Color.parseColor("#FF2E40"))
            binding.guanzhuTv.delegate.setStrokeWidth(1)
        } else {
            binding.guanzhuTv.text = "已关注"
            binding.guanzhuTv.delegate.setStrokeColor(Color.parseColor("#D1D1D6"))
            binding.guanzhuTv.delegate.setStrokeWidth(1)
            binding.guanzhuTv.setTextColor(Color.parseColor("#333333"))
        }

    }

}
