/*
 * Shows a modal dialog with a title and body text from its arguments and reports the user's choice
 * to a host. Callers use showPermissionUsage, which packs both texts under fixed keys and shows
 * the dialog through showIn. onViewCreated reads the texts back by the same keys. Either button
 * sends true or false to the nearest parent fragment or activity that implements ResultCallback,
 * then dismisses the dialog.
 */
package com.obrato.hb.ui.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.ImmersionBar
import com.obrato.hb.databinding.DialogPermissionUsageBinding
import com.solroto.base.R

class PermissionUsageDialog : DialogFragment() {

    companion object {
        fun showPermissionUsage(fm: FragmentManager, title: CharSequence, content: CharSequence) {
            val dialog = PermissionUsageDialog()
            dialog.arguments = bundleOf("title" to title, "content" to content)
            dialog.showIn(fm)
        }
    }

    lateinit var binding: DialogPermissionUsageBinding

    /**
     * Checks the parent fragment first, then the activity, and throws if neither implements T, so
     * a button tap fails loudly when no host is wired up.
     */
    inline fun <reified T> requireResultHost(): T {
        return parentFragment as? T
            ?: requireActivity() as? T
            ?: throw Exception("${PermissionUsageDialog::class.java}'s parentFragment or activity must implements :${T::class.java}")
    }

    /**
     * Same lookup order as requireResultHost, but it yields null instead of throwing.
     */
    inline fun <reified T> findHost(): T? {
        return (parentFragment as? T ?: requireActivity() as? T)
    }

    interface ResultCallback {
        fun onResult(result: Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog window is built.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogPermissionUsageBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 透明状态栏与导航栏
        ImmersionBar.with(this)?.statusBarDarkFont(true)?.apply {
            // Zero is a fully transparent colour, so content shows through both system bars.
            barParams.statusBarColor = 0
            barParams.navigationBarColor = 0
        }?.fitsSystemWindows(false)?.init()
        // The listener consumes the back key, so only the two buttons can close the dialog.
        dialog?.setOnKeyListener { dialog, keyCode, event -> isBackKey(dialog, keyCode, event) }
        val title = requireArguments().getCharSequence("title")
        val content = requireArguments().getCharSequence("content")

        binding.tvTitle.text = title
        binding.tvDesc.text = content
        binding.tvOk.setOnClickListener {
            requireResultHost<ResultCallback>().onResult(true)
            dismissAllowingStateLoss()
        }
        binding.tvCancel.setOnClickListener {
            requireResultHost<ResultCallback>().onResult(false)

            dismissAllowingStateLoss()
        }

    }


    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Any throwable from showing, such as a commit after the host saved its state, is
            // printed and swallowed, and the dialog does not appear.
            super.show(manager, tag)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * A null manager is ignored, and the class name is used as the fragment tag.
     */
    fun showIn(manager: FragmentManager?) {
        manager?.let {
            show(it, this::class.java.name)
        }
    }

    private fun isBackKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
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
