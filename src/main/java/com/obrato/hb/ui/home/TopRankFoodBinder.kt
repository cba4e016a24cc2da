/*
 * Binds a rank-list item whose data is its title string. The icon image is chosen by matching that
 * title against nine fixed names.
 */
package com.obrato.hb.ui.home

import app.adapter.binding.BaseViewBindingBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.R
import com.obrato.hb.databinding.ItemTopRankBinding

class TopRankFoodBinder : BaseViewBindingBinder<String, ItemTopRankBinding>() {
    var mCallback: (() -> Unit)? = null
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemTopRankBinding>,
        data: String
    ) {
        // Only the image is set here. This binder writes no text for the title.
        holder.viewBinding.nameIv.apply {
            setImageResource(
                when (data) {
                    "热菜榜" -> R.mipmap.ic_rank_hot_dish
                    "凉菜榜" -> R.mipmap.ic_rank_cold_dish
                    "猪肉榜" -> R.mipmap.ic_rank_pork
                    "羊肉榜" -> R.mipmap.ic_rank_mutton
                    "鱼肉榜" -> R.mipmap.ic_rank_fish
                    "下酒菜榜" -> R.mipmap.ic_rank_bar_snack
                    "推荐榜" -> R.mipmap.ic_rank_recommend
                    "会员榜" -> R.mipmap.ic_rank_member
                    "鸡肉榜" -> R.mipmap.ic_rank_chicken
                    else -> {
                        // Any title outside the nine names falls back to the recommend icon, the
                        // same one used for 推荐榜.
                        R.mipmap.ic_rank_recommend
                    }
                }
            )
        }
    }
}
