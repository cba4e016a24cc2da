package com.obrato.hb.ui.home.record.sport

import android.view.View
import app.adapter.binding.BaseViewBindingBinder
import app.text2.setOnDebouncedClickListener
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.R
import com.obrato.hb.databinding.ItemDakaFoodDetailBinding
import com.obrato.hb.net.MotionRecord

/**
 * Binds one sport of the pick lists. A row offers delete when mCallbackDelete is set (own sports),
 * otherwise collect; a tap on the row itself goes to the adapter's item click.
 */
class AddSportBinder : BaseViewBindingBinder<MotionRecord, ItemDakaFoodDetailBinding>() {
    var mCallbackCollect: ((MotionRecord) -> Unit)? = null
    var mCallbackDelete: ((MotionRecord) -> Unit)? = null

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemDakaFoodDetailBinding>, data: MotionRecord): Unit =
        holder.viewBinding.run {
            nameTv.text = data.motionName
            numTv.text = "${data.motionKal}千卡/${data.motionNum}${data.motionUnit}"
            colorTv.visibility = View.INVISIBLE
            val own = mCallbackDelete != null
            collectIv.visibility = if (own) View.INVISIBLE else View.VISIBLE
            deleteIv.visibility = if (own) View.VISIBLE else View.INVISIBLE
            collectIv.setImageResource(if (data.isCollect == 1) R.mipmap.ic_collected else R.mipmap.ic_uncollected)
            collectIv.setOnDebouncedClickListener { mCallbackCollect?.invoke(data) }
            deleteIv.setOnDebouncedClickListener { mCallbackDelete?.invoke(data) }
            Glide.with(iv).load(data.motionImg).into(iv)
        }
}
