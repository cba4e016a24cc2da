/*
 * Shows seven fixed reasons as a vertical list where tapping one checks it alone and enables the
 * next button. Pressing next writes the checked reason into the shared param and calls the
 * listener's onDone. The "其他" choice is replaced by its custom text when that text is non-empty.
 * Nothing is recorded while no item is checked. The caller sets param and listener from outside;
 * while either is null, that step does nothing.
 */
package com.obrato.hb.ui.home.target

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrato.hb.R
import com.obrato.hb.databinding.FragmentNewTargetThingBinding
import com.obrato.hb.net.TargetWeightParam
import com.solroto.base.binding.BindingFragment
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import app.callback.SimpleCallback
import app.callback.TargetThingItem
import app.text2.dpToPx
import app.text2.setOnDebouncedClickListener

class ItemTargetThingFragment : BindingFragment<FragmentNewTargetThingBinding>() {
    val items: MutableList<TargetThingItem> = ArrayList()
    var param: TargetWeightParam? = null
    var listener: SimpleCallback? = null

     /**
      * Built on first use. The tap callback compares each row with the tapped item using ==, so
      * only the matching row stays checked. It then redraws the whole list and makes the next
      * button look enabled and clickable.
      */
     val adapter by lazy {
         configureAdapter {
             val adapter = TargetThingAdapter()
             adapter.callback = {
                 // Only the tapped item stays selected
                 for (targetThingItem in data) {
                     (targetThingItem as TargetThingItem).isChecked = it == targetThingItem
                 }
                 notifyDataSetChanged()
                 this@ItemTargetThingFragment.binding.tvNext.background =
                     ContextCompat.getDrawable(requireContext(), R.mipmap.bg_next_enabled)
                 this@ItemTargetThingFragment.binding.tvNext.isClickable = true
             }
             // Registers the inner adapter as the binder for TargetThingItem rows, so each of the
             // seven items is drawn by it.
             addItemBinder(TargetThingItem::class.java, adapter, null)
         }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvNext.setOnDebouncedClickListener {
            // The first checked item wins. With none checked, find returns null and the click
            // stores nothing.
            val find = items.find { it.isChecked }
            find?.apply {
                // If the user checks "其他" and types "生日", reason becomes "生日". With empty custom
                // text, reason stays "其他".
                val targetType = if (this.content == "其他" && this.customText.isNotEmpty()) {
                    this.customText
                } else {
                    this.content
                }
                param?.reason = targetType
                listener?.onDone()
            }
        }
        binding.recycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recycler.adapter = adapter
        // A colour of 0 is fully transparent, so this adds 16dp of blank space between rows rather
        // than a visible line.
        binding.recycler.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
                .size(16.dpToPx)
                .color(0)
                .build()
        )
        items.apply {
            // a view built again for the same fragment starts from the seven reasons, not fourteen
            clear()
            add(TargetThingItem(R.mipmap.ic_thing_wedding, "婚礼或拍婚纱照"))
            add(TargetThingItem(R.mipmap.ic_thing_checkup, "体检或医生建议"))
            add(TargetThingItem(R.mipmap.ic_thing_dress, "想穿衣好看，让自己更自信"))
            add(TargetThingItem(R.mipmap.ic_thing_reunion, "和朋友等见面或重聚"))
            add(TargetThingItem(R.mipmap.ic_thing_occasion, "要出席重大场合"))
            add(TargetThingItem(R.mipmap.ic_thing_other, "其他"))
            add(TargetThingItem(R.mipmap.ic_thing_none, "没有"))
        }
        // The next button reads isChecked from items, so the tap callback must flip the flag on
        // these same item objects.
        adapter.setList(items)
    }
}
