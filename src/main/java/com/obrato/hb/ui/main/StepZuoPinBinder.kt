/*
 * Binds a LocalMedia item, where a realPath of "-1" marks the add tile. That tile shows the add
 * layout and calls mCallback when clicked, while any other item hides the layout and loads its
 * image from realPath.
 */
package com.obrato.hb.ui.main

import android.view.View
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.extension.loadImage
import com.obrato.hb.databinding.ItemZuopinBinding
import app.adapter.binding.BaseViewBindingBinder
import app.text2.setOnDebouncedClickListener
import com.luck.picture.lib.entity.LocalMedia

class StepZuoPinBinder : BaseViewBindingBinder<LocalMedia, ItemZuopinBinding>() {

    /**
     * Stays null until the owner assigns it, and in that case tapping the add tile does nothing.
     */
    var mCallback:(()->Unit)?=null

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemZuopinBinding>,
        data: LocalMedia
    ) {
        val binding = holder.viewBinding
        if (data.realPath=="-1"){
            binding.addLl.visibility= View.VISIBLE
        }else{
            // Both branches set visibility, so the add layout's state always follows the current
            // item.
            binding.addLl.visibility=View.GONE
            binding.iv.loadImage(data.realPath)
        }

        // Only the "-1" placeholder item acts as the add button
        binding.root.setOnDebouncedClickListener {
            if (data.realPath=="-1"){
                mCallback?.invoke()
            }
        }
    }

}
