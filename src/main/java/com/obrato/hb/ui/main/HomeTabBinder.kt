/*
 * Draws one tab cell from a NormalTabData, picking typeface, icon and colors from its selected
 * flag. A tab without a selectedIcon keeps normalIcon and is recolored by a tint list, while one
 * with a selectedIcon swaps between the two drawables untinted. The label's text color follows the
 * same state color either way.
 */
package com.obrato.hb.ui.main

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.View
import androidx.core.widget.TextViewCompat
import app.adapter.binding.BaseViewBindingBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.hb.databinding.ItemTabHomeBinding

class HomeTabBinder : BaseViewBindingBinder<NormalTabData, ItemTabHomeBinding>() {
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemTabHomeBinding>, data: NormalTabData) {
        val binding = holder.viewBinding
        val selected = data.selected
        val tintColor = if (selected) data.selectedColor else data.normalColor
        if (selected) {
            binding.tabLabel.setTypeface(Typeface.DEFAULT_BOLD) // 加粗
        } else {
            binding.tabLabel.setTypeface(Typeface.DEFAULT) // 正常
        }
        val selectedIcon = data.selectedIcon
        if (selectedIcon == null) {
            // Passing 0 for start, end and bottom leaves only a top icon above the label.
            binding.tabLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, data.normalIcon, 0, 0)
            TextViewCompat.setCompoundDrawableTintList(
                binding.tabLabel,
                ColorStateList.valueOf(tintColor)
            )
        } else {
            binding.tabLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                if (selected) selectedIcon else data.normalIcon,
                0,
                0
            )
        }
        val takeIv = binding.takeIv
        // The extra image shows only on the photo tab, matched by the same key the activity checks
        // on click.
        takeIv.visibility = if (data.key == "tab_photo") View.VISIBLE else View.GONE
        // 文字
        binding.tabLabel.text = data.label
        binding.tabLabel.setTextColor(tintColor)
    }
}
