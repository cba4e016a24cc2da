/*
 * Base for full dialogs with the same inflation, immersion bar and back key handling as the
 * bottom-sheet base. It also picks a theme in onCreate from shouldUseFullScreenStyle and offers a
 * state-loss tolerant show path. Lookup helpers resolve an object of a requested type from the
 * parent fragment first, then the activity.
 */
package com.solroto.base.base

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.ImmersionBar
import com.solroto.base.R
import app.adapter.binding.AdapterHost
import codec.StringDecoder
import app.immersion.ImmersionHost
import ralvaTor.Marker

abstract class BaseDialogFragment : DialogFragment(), ImmersionHost, AdapterHost, Marker {

    abstract fun getLayoutId(): Int

    override fun getImmersionBar(): ImmersionBar? {
        return ImmersionBar.with(this)
    }

    /**
     * Shows the dialog through a transaction committed with commitAllowingStateLoss.
     */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        try {
            // Sets a declared DialogFragment field to false by reflection, and the next block sets
            // one to true; a missing or inaccessible field is only logged, and the transaction
            // below still runs.
            val declaredField = DialogFragment::class.java.getDeclaredField(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            declaredField.isAccessible = true
            declaredField.set(this, false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val declaredField = DialogFragment::class.java.getDeclaredField(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            declaredField.isAccessible = true
            declaredField.set(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    /**
     * Returns the parent fragment when it is a T, otherwise the activity cast to T, or null;
     * requireActivity is reached only when the parent does not match, and it throws if the
     * fragment is detached.
     */
    inline fun <reified T> getParentOrActivity(): T? {
        return parentFragment as? T ?: requireActivity() as? T
    }

    inline fun <reified T> requireParentOrActivity(): T {
        val parent = parentFragment as? T ?: requireActivity() as? T
        // Same lookup, but a miss throws a plain Exception whose message joins this class name, a
        // decoded string and T's class name.
        return parent ?: (
                throw Exception(
                    this::class.java.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + T::class.java.toString()
                )
                )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both branches keep STYLE_NORMAL and differ only in the theme resource; the default true
        // selects 丨1.
        if (shouldUseFullScreenStyle()) {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.丨1)
        } else {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.i1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setImmersionBar(getImmersionBar())
        // Returning true from onBackPressed consumes the back key and keeps the dialog open; false
        // lets the dialog cancel as usual.
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                onBackPressed()
            } else false
        }
    }

    /**
     * Failures from the normal commit, such as showing after state is saved, are printed and
     * dropped.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    open fun onBackPressed(): Boolean {
        return false
    }

    open fun shouldUseFullScreenStyle(): Boolean {
        return true
    }

    /**
     * Returns null without showing when the manager is null; otherwise it shows under the class
     * name as tag and returns this, even if show swallowed an error.
     */
    fun showDialog(manager: FragmentManager?): DialogFragment? {
        if (manager == null) {
            return null
        }
        show(manager, this.javaClass.name)
        return this
    }

    open fun inflateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateContentView(inflater, container)
    }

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
}
