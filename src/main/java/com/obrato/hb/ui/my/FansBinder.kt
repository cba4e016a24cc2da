/*
 * Binds one row: nickname, avatar, and a follow button whose text and colors follow isFollow. The
 * button is hidden on the signed-in user's own row. Taps are passed to mCallback, which
 * FansActivity sets, and the binder never changes isFollow itself.
 */
package com.obrato.hb.ui.my

import android.graphics.Color
import android.view.View
import app.adapter.binding.BaseViewBindingBinder
import app.health.UserManager
import app.text2.setOnDebouncedClickListener
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.extension.loadImage
import com.obrato.hb.databinding.ItemAttentionBinding
import com.obrato.hb.net.AttentionItemData

class FansBinder : BaseViewBindingBinder<AttentionItemData, ItemAttentionBinding>() {

	/**
	 * While this is null, taps on the button do nothing.
	 */
	var mCallback: ((AttentionItemData) -> Unit)? = null

	override fun convert(
		holder: QuickViewBindingItemBinder.BinderVBHolder<ItemAttentionBinding>,
		data: AttentionItemData
	) {
		holder.viewBinding.nikeTv.text = data.nickName
		holder.viewBinding.headIv.loadImage(data.headImg)
		// The numeric userId is turned into a string to compare with UserManager.userId; if they
		// are equal, the row is the user's own and the button is hidden.
		holder.viewBinding.guanzhuTv.visibility =
			if (UserManager.userId != data.userId.toString()) View.VISIBLE else View.GONE
		// The listener is set again on every bind, so a recycled view reports the item it now
		// shows.
		holder.viewBinding.guanzhuTv.setOnDebouncedClickListener {
			mCallback?.invoke(data)
		}

		// Only 0 means not followed; any other value gets the followed style.
		if (data.isFollow == 0) {
			holder.viewBinding.guanzhuTv.text = "关注"
			holder.viewBinding.guanzhuTv.delegate.setBackgroundColor(Color.parseColor("#ffffff"))
			holder.viewBinding.guanzhuTv.setTextColor(Color.parseColor("#FF2E40"))
			holder.viewBinding.guanzhuTv.delegate.setStrokeColor(Color.parseColor("#FF2E40"))
			holder.viewBinding.guanzhuTv.delegate.setStrokeWidth(1)
		} else {
			holder.viewBinding.guanzhuTv.text = "已关注"
			holder.viewBinding.guanzhuTv.delegate.setStrokeColor(Color.parseColor("#D1D1D6"))
			holder.viewBinding.guanzhuTv.delegate.setStrokeWidth(1)
			holder.viewBinding.guanzhuTv.setTextColor(Color.parseColor("#333333"))

		}

	}
}
