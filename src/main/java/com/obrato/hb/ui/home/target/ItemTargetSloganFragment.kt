/*
 * Collects the user's target declaration into targetWeightParam.remark and ends the step through
 * listener. Tapping the placeholder area or the edit icon swaps in the input field, focuses it and
 * shows the keyboard.
 */
package com.obrato.hb.ui.home.target

import android.os.Bundle
import android.view.View

import app.callback.SimpleCallback
import app.text2.setDebouncedClickListeners
import app.text2.setOnDebouncedClickListener

import com.obrato.hb.databinding.FragmentNewTargetSloganBinding
import com.obrato.hb.net.TargetWeightParam
import com.solroto.base.binding.BindingFragment

import ui.input.KeyboardUtils

class ItemTargetSloganFragment: BindingFragment <FragmentNewTargetSloganBinding>() {

    var listener: SimpleCallback? = null
    var targetWeightParam : TargetWeightParam?=null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvNext.setOnDebouncedClickListener {
            // An empty field falls back to the built-in slogan, so remark is never set to blank.
            val remark = if(binding.etNewTargetDeclaration.text.isNotEmpty()) binding.etNewTargetDeclaration.text.toString() else "还我庐山真面目，重塑秋水美风情！我一定要变成更好的自己！"
            // If no targetWeightParam was set, the text is dropped but listener still fires.
            targetWeightParam?.remark = remark
            listener?.onDone()
        }

        setDebouncedClickListeners(listOf(
            binding.etll,
            binding.ivNewTargetDeclarationEdit)){
            // INVISIBLE keeps the placeholder's layout space, so the surrounding views do not
            // shift when the field appears.
            binding.etTv.visibility = View.INVISIBLE
            binding.etNewTargetDeclaration.visibility = View.VISIBLE
            binding.etNewTargetDeclaration.requestFocus()
            KeyboardUtils.showKeyboard(binding.etNewTargetDeclaration)
        }
    }

}
