/*
 * Dialog that shows a title and a description, with a confirm area and a cancel button that each
 * run an optional callback and then dismiss. createDialog sets the fields before the fragment is
 * shown. onViewCreated copies them into the inflated binding and changes the confirm label and
 * visibility by matching the title against fixed strings.
 */
package com.obrato.hb.ui.home.cook

import android.os.Bundle
import android.view.View
import app.text2.setOnDebouncedClickListener
import com.obrato.hb.databinding.DialogTipsBinding
import com.solroto.base.binding.BindingDialogFragment

class TIpsDialog : BindingDialogFragment<DialogTipsBinding>() {
    var confirmCallback: (() -> Unit)? = null
    var cancelCallback: (() -> Unit)? = null
    var title = ""
    var desc = ""

    companion object {
        /**
         * A null cancelCallback makes the cancel button only dismiss.
         */
        fun createDialog(
            title: String,
            desc: String,
            callback: () -> Unit,
            cancelCallback: (() -> Unit)? = null
        ): TIpsDialog {
            return TIpsDialog().apply {
                this.title = title
                this.desc = desc
                this.confirmCallback = callback
                this.cancelCallback = cancelCallback
            }
        }
    }

    override fun createBinding(): DialogTipsBinding {
        return DialogTipsBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.descTv.text = desc
        binding.titleTv.text = title
        // Only this title replaces the layout's confirm label.
        if (title == "数据计算说明") {
            binding.nextTv.text = "明白了"
        }
        binding.nextLl.setOnDebouncedClickListener {
            confirmCallback?.invoke()
            // The callback runs before dismissing, and the dismiss proceeds even after the host's
            // state is saved.
            dismissAllowingStateLoss()
        }
        binding.cancleTv.setOnDebouncedClickListener {
            cancelCallback?.invoke()
            dismissAllowingStateLoss()
        }

        // Plain notices hide the VIP icon and the cancel button
        if (title == "温馨提示" || title == "数据计算说明") {
            binding.vipIconIv.visibility = View.GONE
            binding.cancleTv.visibility = View.GONE
        }
        // The matched titles differ, so at most one of these visibility blocks applies. This one
        // hides the VIP icon but keeps cancel shown.
        if (title == "提示") {
            binding.vipIconIv.visibility = View.GONE
            binding.cancleTv.visibility = View.VISIBLE
        }
    }
}
