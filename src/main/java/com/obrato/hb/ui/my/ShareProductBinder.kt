/*
 * Binds one ItemShareData into a shared-post row: text, like and share counts, avatar, nickname
 * and an image grid. The like icon follows isLike, and a debounced tap on the like count passes
 * the item to mCallback, which the owner sets.
 */
package com.obrato.hb.ui.my

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.binding.BaseViewBindingBinder
import app.text2.setOnDebouncedClickListener
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.extension.loadImage
import com.obrato.hb.R
import com.obrato.hb.databinding.ItemShareBinding
import com.obrato.hb.net.ItemShareData
import com.obrato.hb.ui.home.ShareImageAdapter

class ShareProductBinder :BaseViewBindingBinder<ItemShareData,ItemShareBinding>(){

    var mCallback: ((ItemShareData) -> Unit)? = null



    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemShareBinding>, data: ItemShareData,
    ) {
        with(holder.viewBinding){
            tv.setText(data.content)
            dianzanTv.setCompoundDrawablesWithIntrinsicBounds(
                if (data.isLike) R.mipmap.ic_liked else R.mipmap.ic_unliked,0,0,0)
            dianzanTv.setText(data.likesCount.toString())
            shareTv.setText(data.sharesCount.toString())
            headIv.loadImage(data.headImg)
            nikeTv.setText(data.nickName)
            // Always cleared, so a recycled row never shows an older value.
            locationTv.setText("")
            nikeLl.visibility = View.GONE
            // Each bind builds a new three-column layout manager and adapter; a null imageList
            // gives an empty grid.
            recycler.layoutManager = GridLayoutManager(recycler.context, 3)
            recycler.adapter = ShareImageAdapter(data.imageList ?: emptyList<String>())

            dianzanTv.setOnDebouncedClickListener {
                mCallback?.invoke(data)
            }

        }
    }



}
