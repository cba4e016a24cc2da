/*
 * Confirmation dialog built with AlertDialog. The negative button only closes it, while the
 * positive one closes it and calls onConfirm if set. Create it through newInstance and display it
 * with show(manager), which uses a fixed tag.
 */
package com.obrato.hb.ui.home.target

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Asks before a target record is deleted; onConfirm runs only on the delete button. */
class HistoryDeleteDialog : DialogFragment() {
    var onConfirm: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage("确定删除这条目标记录吗？")
            .setNegativeButton("取消", null)
            .setPositiveButton("删除") { _, _ -> onConfirm?.invoke() }
            .create()

    fun show(manager: FragmentManager) = show(manager, "HistoryDeleteDialog")

    companion object {
        // Sets the callback right after construction, so it is in place before show is called.
        fun newInstance(onConfirm: () -> Unit) = HistoryDeleteDialog().apply { this.onConfirm = onConfirm }
    }
}
