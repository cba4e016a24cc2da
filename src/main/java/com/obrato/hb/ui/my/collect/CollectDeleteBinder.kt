/*
 * Binds one recipe row in a list where recipes can be selected: it loads the cover and avatar
 * images, fills the rating, title and nickname text, and wires a check icon that reports taps to
 * the owner.
 */
package com.obrato.hb.ui.my.collect

import android.widget.ImageView
import androidx.core.view.isVisible
import app.adapter.binding.BaseViewBindingBinder
import app.text2.setOnDebouncedClickListener
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.extension.loadImage
import com.obrato.hb.R
import com.obrato.hb.databinding.ItemSearchFoodDetailBinding
import com.obrato.hb.net.RecipeData
import app.text2.TextBuilder

class CollectDeleteBinder: BaseViewBindingBinder<RecipeData, ItemSearchFoodDetailBinding>() {
    /**
     * Set by the owner; while it is null, taps on the check icon do nothing. This binder only
     * reads isSelect and never changes it.
     */
    var mCallback: Function1<RecipeData, Unit>? = null
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemSearchFoodDetailBinding>, data: RecipeData) {
        val binding = holder.viewBinding
        binding.iv.loadImage(data.imgUrl)
        binding.pingfenTv.setText(TextBuilder.newBuilder("评分 ").append(data.rating).append("分 ")
            .append(data.makeNum).append("人做过").toString())

        binding.nameTv.setText(data.title)
        binding.nikeTv.setText(data.nickName)

        binding.headIv.loadImage(data.headImg)
        // The check icon is made visible on every bind, so each row can be selected.
        binding.checkIv.isVisible = true

        binding.checkIv.setOnDebouncedClickListener { _: ImageView ->
            mCallback?.invoke(data)
        }
        // Set on every bind so a recycled holder doesn't keep the previous row's icon. A change to
        // isSelect only shows once the row is bound again.
        binding.checkIv.setImageResource(if (data.isSelect) R.mipmap.ic_check_selected else R.mipmap.ic_check_normal)
    }
}
