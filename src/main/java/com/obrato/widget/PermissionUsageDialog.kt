/*
 * Shows a dialog fragment with a caller-supplied title and description, and reports the user's OK
 * or Cancel choice to its host as a Boolean. showDialog packs both texts into the arguments
 * bundle, and onViewCreated reads them back with the same keys. The button handlers look for a
 * ResultCallback on the parent fragment first and then on the activity. The back key is swallowed,
 * so the only ways out are the two buttons, and each one calls onResult before dismissing.
 */
package com.obrato.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.obrato.widget.databinding.WidgetDialogPermissionUsageBinding

/**
 * 权限使用说明对话框
 */
class PermissionUsageDialog : DialogFragment() {

    companion object {
        fun showDialog(fm: FragmentManager, title: CharSequence, desc: CharSequence) {
            val dialog = PermissionUsageDialog()
            dialog.arguments = bundleOf(
                "​‌​​;‌​;‌​‌‍" to title,
                "​‌​‌‌​‌‌‌​‍" to desc
            )
            dialog.showInManager(fm)
        }

        /**
         * Reports false to the host. If neither the parent fragment nor the activity implements
         * ResultCallback, it throws before dismissAllowingStateLoss, so the dialog stays open.
         */
        private fun onCancelClick(view: PermissionUsageDialog, v: View) {
            val handle = if (view.parentFragment is ResultCallback) {
                view.parentFragment
            } else {
                view.requireActivity()
            }
            if (handle is ResultCallback) {
                handle.onResult(false)
            } else {
                throw Exception(
                    view.javaClass.toString() + "​​‌​‬​‬​‬‬‌‍" + ResultCallback::class.java.toString()
                )
            }
            view.dismissAllowingStateLoss()
        }

        /**
         * Reports true to the host, using the same lookup and failure behaviour as onCancelClick.
         */
        private fun onOkClick(view: PermissionUsageDialog, v: View) {
            val handle = if (view.parentFragment is ResultCallback) {
                view.parentFragment
            } else {
                view.requireActivity()
            }
            if (handle is ResultCallback) {
                handle.onResult(true)
            } else {
                throw Exception(
                    view.javaClass.toString() + "​‌‬​​‬‌​‌​‬​‬‬‌‍" + ResultCallback::class.java.toString()
                )
            }
            view.dismissAllowingStateLoss()
        }

        /**
         * Returns true for KEYCODE_BACK on both down and up events, which consumes it so back
         * never cancels the dialog. Any other key falls through to default handling.
         */
        private fun onBackKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
            return when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    true
                }

                else -> {
                    false
                }
            }
        }
    }

    interface ResultCallback {
        fun onResult(result: Boolean)
    }

    private lateinit var binding: WidgetDialogPermissionUsageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WidgetDialogPermissionUsageBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is null when the fragment is embedded as a plain view, and the ?. calls then
        // skip this setup.
        dialog?.setOnKeyListener(::onBackKey)
        dialog?.window?.setWindowAnimations(R.style.丨1)

        // A missing key yields null and leaves the TextView empty. requireArguments throws if no
        // bundle was set, and showDialog is what sets it.
        val title = requireArguments().getCharSequence("​‌​​;‌​;‌​‌‍")
        val desc = requireArguments().getCharSequence("​‌​‌‌​‌‌‌​‍")

        binding.tvTitle.text = title
        binding.tvDesc.text = desc

        binding.tvOk.setOnClickListener { onOkClick(this, it) }
        binding.tvCancel.setOnClickListener { onCancelClick(this, it) }
    }

    /**
     * Any Throwable raised while showing, such as a commit after state is saved, is printed and
     * dropped, so the dialog simply does not appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * The class name serves as the tag, so the shown fragment can be found by that tag.
     */
    fun showInManager(manager: FragmentManager?) {
        if (manager == null) return
        show(manager, this::class.java.name)
    }


    /**
     * 查找是否实现了 [T]
     * 查找当前外层 Activity 或者 Fragment
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified T> findListener(): T? {
        // Uses the same parent-then-activity order as the click handlers and returns null when
        // neither implements T.
        return parentFragment as? T ?: requireActivity() as? T
    }

    /**
     * 需要当前 Activity 或者 Fragment 是实现了 [T]
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified T> getListener(): T {
        // Throws instead of returning null when no host implements T.
        return parentFragment as? T ?: requireActivity() as? T
            ?: throw Exception(this.javaClass.toString() + "​‌‌​​‬‌​​​‌‬​" + T::class.java.toString())
    }
}
