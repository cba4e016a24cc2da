/*
 * A dialog that offers three options and reports the confirmed one through a callback. Tapping an
 * option stores 1, 2 or 3 in selectedIndex and repaints all three rows, so only the tapped row
 * shows the highlight colors. The confirm button passes the stored index to the callback given to
 * show() and then closes the dialog. Because selectedIndex starts at -1, confirming before any tap
 * shows a toast and leaves the dialog open.
 */
package com.obrato.hb.ui.main

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.text2.setOnDebouncedClickListener
import com.obrato.hb.R
import com.obrato.hb.databinding.DialogEatAiTypeBinding
import com.solroto.base.binding.BindingDialogFragment
import app.calendar2.showToast

class EatAITypeDialog : BindingDialogFragment<DialogEatAiTypeBinding>() {
    /**
     * -1 means no option has been tapped. The tv1, tv2 and tv3 handlers set it to 1, 2 and 3.
     */
    var selectedIndex: Int = -1
    private var onSelectListener: ((Int) -> Unit)? = null
    companion object {
        /**
         * The callback is set on the new instance before it is shown. If onSelect is null,
         * confirming only closes the dialog.
         */
        fun show(fm: FragmentManager, onSelect: ((Int) -> Unit)? = null) {
            val dialog = EatAITypeDialog().apply {
                onSelectListener = onSelect
            }
            dialog.showDialog(fm)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A failure to apply the window animation is only printed, so the dialog still opens.
        try {
            dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Each option handler sets the colors of all three rows, not just its own, so the previous
        // highlight is cleared whatever it was.
        binding.tv1.setOnDebouncedClickListener {
            selectedIndex = 1
            binding.tv1.delegate.setBackgroundColor(Color.parseColor("#E5FBF2"))
            binding.tv1.setTextColor(Color.parseColor("#00DB7E"))
            binding.tv2.delegate.setBackgroundColor(Color.parseColor("#F4F4F4"))
            binding.tv2.setTextColor(Color.parseColor("#333333"))
            binding.tv3.delegate.setBackgroundColor(Color.parseColor("#F4F4F4"))
            binding.tv3.setTextColor(Color.parseColor("#333333"))
        }
        binding.tv2.setOnDebouncedClickListener {
            selectedIndex = 2
            binding.tv1.delegate.setBackgroundColor(Color.parseColor("#F4F4F4"))
            binding.tv1.setTextColor(Color.parseColor("#333333"))
            binding.tv2.delegate.setBackgroundColor(Color.parseColor("#E5FBF2"))
            binding.tv2.setTextColor(Color.parseColor("#00DB7E"))
            binding.tv3.delegate.setBackgroundColor(Color.parseColor("#F4F4F4"))
            binding.tv3.setTextColor(Color.parseColor("#333333"))
        }
        binding.tv3.setOnDebouncedClickListener {
            selectedIndex = 3
            binding.tv1.delegate.setBackgroundColor(Color.parseColor("#F4F4F4"))
            binding.tv1.setTextColor(Color.parseColor("#333333"))
            binding.tv2.delegate.setBackgroundColor(Color.parseColor("#F4F4F4"))
            binding.tv2.setTextColor(Color.parseColor("#333333"))
            binding.tv3.delegate.setBackgroundColor(Color.parseColor("#E5FBF2"))
            binding.tv3.setTextColor(Color.parseColor("#00DB7E"))
        }
        binding.btnConfirm.setOnDebouncedClickListener {
            val index = selectedIndex
            // For example, tapping tv2 and then confirming invokes the callback with 2. Confirming
            // without a tap sees -1, shows the toast and returns without closing.
            if (index < 0) {
                requireContext().showToast("请选择时间")
                return@setOnDebouncedClickListener
            }
            onSelectListener?.invoke(index)
            // dismissAllowingStateLoss closes the dialog without throwing if the host's state has
            // already been saved.
            dismissAllowingStateLoss()
        }
    }
}
