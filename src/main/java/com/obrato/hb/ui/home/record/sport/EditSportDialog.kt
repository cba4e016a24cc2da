/*
 * A dialog where the user types an amount for a sport on a keypad view, with a live calorie
 * preview, and hands back the whole amount through a callback. newInstance sets the callback, unit
 * and calorie ratio before the dialog is shown, because onViewCreated reads them when the views
 * are built. The preview computes caloriesPerUnit / baseAmount × amount, so 300 kcal per 60
 * minutes with 30 entered gives 150.0, shown as 150. Confirming reads the displayed amount back,
 * requires it to be above zero, and then calls the callback and dismisses.
 */
package com.obrato.hb.ui.home.record.sport

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.obrato.hb.R
import com.obrato.hb.databinding.FragmentEditSportBinding
import com.solroto.base.binding.BindingDialogFragment
import app.toast.ToastHelper
import app.text2.click

class EditSportDialog :BindingDialogFragment<FragmentEditSportBinding>(){

    private var callback: ((Int) -> Unit)? = null
    var unit = "分钟"
    var caloriesPerUnit = 0
    var baseAmount = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            val window = dialog?.window
            window?.setWindowAnimations(R.style.DialogAnimation)
        }catch (e:Exception){
            e.printStackTrace()
        }
        binding.unitTv.text = unit
        binding.closeIv.click {
            dismissAllowingStateLoss()
        }
        binding.calView.setType("sport")
        binding.calView.setUnit(unit)
        // Each keypad change passes the current amount as text. Grey text marks a zero amount, and
        // dark text marks a positive one.
        binding.calView.callBackMoney = { money ->
            val weight = money.toDouble()
            if (weight>0.0){
                binding.weightTv.setTextColor(Color.parseColor("#333333"))
            }else{
                binding.weightTv.setTextColor(Color.parseColor("#999999"))
            }
            binding.weightTv.text = money
            val fullCalories  = if (baseAmount!= 0){
                caloriesPerUnit.toDouble()/baseAmount*money.toDouble()
            }else{
                0.0
            }
            binding.hotNum.text = "热量：${fullCalories.toInt()}千卡"
        }
        binding.nextTv.click {
            // The amount is taken from the displayed text, which the keypad callback keeps in
            // sync.
            val weight = binding.weightTv.text.toString().toDouble()
            if (weight>0.0){
                val finalWeight = binding.weightTv.text.toString().toInt()
                callback?.invoke(finalWeight)
                dismissAllowingStateLoss()
            }else{
                ToastHelper.show("请输入运动时间！")
            }
        }

    }

    companion object {
        fun newInstance(
            caloriesPerUnit :Int? = 0,
            baseAmount :Int?  = 0,
            unit: String,
            callback: (Int) -> Unit
        ): EditSportDialog {
            return EditSportDialog().apply {
                this.callback = callback
                this.unit = unit
                // Null arguments keep the default 0 values, and a 0 baseAmount then makes the
                // preview show 0.
                caloriesPerUnit?.let { this.caloriesPerUnit = it }
                baseAmount?.let { this.baseAmount = it }
            }
        }
    }
}
