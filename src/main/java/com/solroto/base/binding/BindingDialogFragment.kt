/*
 * Dialog fragment base that takes its content view from a ViewBinding of type B created by
 * BindingReflector, storing it in binding first; getLayoutId throws because the layout-id path is
 * replaced.
 */
package com.solroto.base.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import codec.CipherFacade
import com.solroto.base.base.BaseDialogFragment
import reflect.BindingReflector

/**
 * viewBinding支持
 */
abstract class BindingDialogFragment<B : ViewBinding> : BaseDialogFragment() {

    /**
     * Reading this before inflateContentView has run throws.
     */
    lateinit var binding: B

    override fun inflateContentView(inflater: LayoutInflater, group: ViewGroup?): View {
        binding = createBinding()
        return binding.root
    }

    override fun getLayoutId(): Int {
        // The message ends with the concrete class's simple name.
        throw IllegalArgumentException(CipherFacade.combine(byteArrayOf(), byteArrayOf()) + this.javaClass.simpleName)
    }

    /**
     * The root is inflated with no parent and is not attached.
     */
    open fun createBinding(): B = BindingReflector.inflateBinding(
        this,
        layoutInflater,
        null,
        false
    )
}
