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
        return ImmersionBar.L丨I1L(this)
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

    override fun setImmersionBar(immersionBar: ImmersionBar?) {
        immersionBar?.run {
            L1丨lIL丨l(true)?.run {
                丨1Li丨丨.let {
                    it.i1 = 0
                    it.i丨1lLLI = 0
                }
                Ii1i(false)
            }?.L1丨1()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setImmersionBar(getImmersionBar())
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                onBackPressed()
            } else false
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
