/*
 * Base for bottom-sheet dialogs: onCreateView inflates the subclass layout id through
 * inflateContentView, then onViewCreated applies the immersion bar settings and hands back key
 * events to onBackPressed. Both showDialog and show absorb failures rather than crash.
 */
package com.solroto.base.base

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gyf.immersionbar.ImmersionBar
import app.adapter.binding.AdapterHost
import app.immersion.ImmersionHost
import ralvaTor.Marker

abstract class BaseBottomDialogFragment : BottomSheetDialogFragment(), ImmersionHost, AdapterHost, Marker {

    abstract fun getLayoutId(): Int

    override fun getImmersionBar(): ImmersionBar? {
        return ImmersionBar.with(this)
    }

    open fun shouldUseFullScreenStyle(): Boolean {
        return true
    }

    open fun inflateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(getLayoutId(), container, false)
    }

    open fun onBackPressed(): Boolean {
        return false
    }

    /**
     * A null manager is a no-op; otherwise the class name is used as the tag.
     */
    fun showDialog(manager: FragmentManager?) {
        if (manager == null) {
            return
        }
        show(manager, this.javaClass.name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateContentView(inflater, container)
    }

    /**
     * Requests dark status bar icons, colour 0 (transparent in ARGB) for both bars and no window
     * fitting, then init applies them; a null bar skips all of it.
     */
    override fun setImmersionBar(immersionBar: ImmersionBar?) {
        immersionBar?.run {
            statusBarDarkFont(true)?.run {
                barParams.let {
                    it.statusBarColor = 0
                    it.navigationBarColor = 0
                }
                fitsSystemWindows(false)
            }?.init()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setImmersionBar(getImmersionBar())
        // Returning true from onBackPressed consumes the key and keeps the dialog open, while
        // false lets the default cancel run; this listener also receives both the down and up
        // events of each press.
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                onBackPressed()
            } else false
        }
    }

    /**
     * Throwables from the commit, such as the IllegalStateException raised after state is saved,
     * are printed and dropped, so the dialog simply does not appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
