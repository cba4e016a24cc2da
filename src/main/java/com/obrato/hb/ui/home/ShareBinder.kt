/*
 * Binds one shared post into a feed row with its text, like and share counts, a circle-cropped
 * avatar and a three-column image grid backed by ShareImageAdapter. Tapping the like count passes
 * the post to mCallback. Tapping anywhere else on the row opens ShareDetailActivity with the post
 * in the "share_data" extra.
 */
package com.obrato.hb.ui.home

import app.text2.setOnDebouncedClickListener
import android.content.Intent
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.R
import com.obrato.hb.databinding.ItemShareBinding
import com.obrato.hb.net.ItemShareData
import com.bumptech.glide.request.RequestOptions
import app.adapter.binding.BaseViewBindingBinder
import androidx.recyclerview.widget.GridLayoutManager

class ShareBinder : BaseViewBindingBinder<ItemShareData, ItemShareBinding>() {
    var mCallback:((ItemShareData) -> Unit) ?= null
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemShareBinding>, data: ItemShareData) {
        holder.viewBinding.run {
            tv.text = data.content
            // The like icon is picked from isLike and placed on the left, and the zeros leave the
            // other three sides without drawables.
            dianzanTv.setCompoundDrawablesWithIntrinsicBounds(if (data.isLike) R.mipmap.liLi丨l else R.mipmap.丨丨1lL11,0,0,0)
            // 点赞和分享数
            dianzanTv.text = data.likesCount.toString()
            shareTv.text = data.sharesCount.toString()

            Glide.with(headIv).load(data.headImg).apply(RequestOptions().circleCrop()).into(headIv)
            // 用户名
            nikeTv.text = data.nickName

            locationTv.text = ""

            // 设置图片网格
            recycler.run {
                layoutManager = GridLayoutManager(context, 3)
                // A null image list becomes an empty list, so the grid simply shows no cells.
                adapter = ShareImageAdapter(data.imageList ?: emptyList())
            }
            dianzanTv.setOnDebouncedClickListener {
                mCallback?.invoke(data)
            }
            root.setOnDebouncedClickListener {
                // The "share_data" key must match the key ShareDetailActivity reads back with
                // getSerializableExtra.
                root.context.startActivity(Intent(root.context, ShareDetailActivity::class.java).putExtra("share_data", data))
            }

        }
    }
}
