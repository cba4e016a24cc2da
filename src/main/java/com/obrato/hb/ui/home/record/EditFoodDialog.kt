/*
 * Collects a food weight in a dialog. The keypad view calView sends each typed value to weightTv,
 * which turns grey while the value is not above zero. The next button passes the value as an Int
 * to the callback given to newInstance and then dismisses. If the value is not above zero, it
 * shows a prompt instead and the dialog stays open.
 */
package com.obrato.hb.ui.home.record

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.obrato.hb.R
import com.obrato.hb.databinding.FragmentEditFoodBinding
import com.solroto.base.binding.BindingDialogFragment
import app.calendar2.TipManager
import app.text2.setOnDebouncedClickListener

class EditFoodDialog : BindingDialogFragment<FragmentEditFoodBinding>() {

    private var weightCallback: ((Int) -> Unit)? = null
    /**
     * Only shown as the label next to the weight.
     */
    var unit: String = "克"

    companion object {
        fun newInstance(unit: String,callback: (Int) -> Unit): EditFoodDialog {
            return EditFoodDialog().apply {
                this.weightCallback = callback
                this.unit = unit
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            dialog?.window?.setWindowAnimations(R.style.EditFoodDialogAnim)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.unitTv.text = unit
        binding.closeIv.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        binding.calView.setType("food")
        binding.calView.callBackMoney = {
            if (it.toDouble() > 0) {
                binding.weightTv.setTextColor(Color.parseColor("#333333"))
            } else {
                binding.weightTv.setTextColor(Color.parseColor("#999999"))
            }
            binding.weightTv.text = it
        }
        binding.nextTv.setOnDebouncedClickListener {
            // The weight is read back from the displayed text rather than kept in a field.
            if (binding.weightTv.text.toString().toDouble() > 0) {
                val weight = binding.weightTv.text.toString().toInt()
                weightCallback?.invoke(weight)
                dismissAllowingStateLoss()
            }else{
                TipManager.show("请输入食物重量！")
            }
        }
    }
}
