/*
 * Fills one list row from ItemShareData with its text, avatar, nickname, like count and icon, and
 * the first image when there is one. Taps on the like count go to mCallback.
 */
package com.obrato.hb.ui.home

import app.adapter.binding.BaseViewBindingBinder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.text2.setOnDebouncedClickListener
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.extension.loadImage
import com.obrato.hb.R
import com.obrato.hb.databinding.ItemZuoyeDetailBinding
import com.obrato.hb.net.ItemShareData

internal class ZuoyeBinder :
    BaseViewBindingBinder<ItemShareData, ItemZuoyeDetailBinding>() {
    /**
     * The list owner sets this. While it is null, a tap on the like count does nothing.
     */
    var mCallback: ((ItemShareData) -> Unit)? = null
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemZuoyeDetailBinding>,
        data: ItemShareData
    ) {
        holder.viewBinding.tv.text = data.content
        holder.viewBinding.apply {
            // The icon comes from isLike and is set as the left drawable only.
            dianzanTv.setCompoundDrawablesWithIntrinsicBounds(
                if (data.isLike) R.mipmap.ic_like_checked else R.mipmap.ic_like_unchecked,
                0,
                0,
                0
            )
            dianzanTv.text = data.likesCount.toString()
            headIv.loadImage(data.headImg
            )
            nikeTv.text = data.nickName
            if (data.imageList.orEmpty().isNotEmpty()) {
                // Only the first image is shown. It is center-cropped, then given corners rounded
                // by 8 pixels.
                Glide.with(context).asBitmap().load(data.imageList?.get(0))
                    .transform(
                        CenterCrop(),
                        RoundedCorners(
                            8
                        )
                    )
                    .into(iv)
            } else {
                // Clearing both the request and the drawable stops a recycled row from showing the
                // previous item's picture.
                Glide.with(context).clear(iv)
                iv.setImageDrawable(null)
            }
        }
        // The listener is set again on each bind, so the callback gets the item now in this row.
        holder.viewBinding.dianzanTv.setOnDebouncedClickListener {
            mCallback?.invoke(data)
        }
    }
}
