/*
 * Binds each TargetThingItem into a list row, with the text colour, status icon and background all
 * chosen by whether the item is checked. The custom text box appears only for a checked item whose
 * content is the "other" label, and every edit in it is written back into the item through
 * updateContent. Row taps go to the callback field, which the host sets; the adapter does not
 * change isChecked itself.
 */
package com.obrato.hb.ui.home.target

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import app.adapter.binding.BaseViewBindingBinder
import app.callback.TargetThingItem
import app.text2.setOnDebouncedClickListener
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.R
import com.obrato.hb.databinding.ItemTargetThingBinding

class TargetThingAdapter : BaseViewBindingBinder<TargetThingItem, ItemTargetThingBinding>() {
    /**
     * Set by the host; while it is null, row taps do nothing.
     */
    var callback: ((item: TargetThingItem) -> Unit)? = null

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemTargetThingBinding>,
        item: TargetThingItem
    ) {
        holder.viewBinding.apply {
            thingIv.setImageResource(item.iconRes)
            tvSetThingContent.text = item.content
            // The ARGB literals go beyond Int range, so Kotlin types them as Long and toInt() is
            // needed.
            tvSetThingContent.setTextColor(if (item.isChecked) 0XFF00DB7E.toInt() else 0XFF333333.toInt())
            ivSetThingStatus.setImageResource(if (item.isChecked) R.mipmap.ic_thing_checked else R.mipmap.ic_thing_unchecked)
            // The match is exact, so only the item whose content equals that label gets the edit
            // box.
            editll.visibility = if (item.isChecked && item.content == "其他") View.VISIBLE else View.GONE
            (etCustomThing.tag as? TextWatcher)?.let(etCustomThing::removeTextChangedListener)
            // Recycled rows still hold the previous item's watcher in the EditText tag. The line
            // above removes it so typing cannot update a stale item, and the new watcher is stored
            // in the tag for the next bind.
            etCustomThing.tag = object : TextWatcher { // 监听内容变化
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Runs on every change, so clearing the box writes an empty string into the item.
                override fun afterTextChanged(s: Editable?) {
                    // 每次文本变化时，更新 Item 中的内容
                    val newText = s?.toString() ?: ""
                    // 更新 Item 对象中的自定义内容
                    item.updateContent(newText) // 使用 Bean 中定义的方法
                }

            }
            etCustomThing.addTextChangedListener(etCustomThing.tag as TextWatcher)
            root.background = if (item.isChecked) {
                ContextCompat.getDrawable(context, R.drawable.bg_thing_checked)
            } else {
                ContextCompat.getDrawable(context, R.drawable.bg_thing_unchecked)
            }
        }
        // The listener is replaced on every bind, so it always captures the item now shown in the
        // row.
        holder.viewBinding.root.setOnDebouncedClickListener {
            callback?.invoke(item)
        }
    }
}
