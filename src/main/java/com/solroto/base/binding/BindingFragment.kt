/*
 * Fragment base whose view is the root of a ViewBinding of type B built by BindingReflector;
 * inflateView stores the binding and returns its root, so onCreateView in BaseFragment uses it and
 * getLayoutId throws.
 */
package com.solroto.base.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import codec.CipherFacade
import com.solroto.base.base.BaseFragment
import reflect.BindingReflector

/**
 * viewBinding支持
 */
abstract class BindingFragment<B : ViewBinding> : BaseFragment() {

    lateinit var binding: B

    /**
     * Overrides the layout-id inflation of BaseFragment.
     */
    override fun inflateView(inflater: LayoutInflater, group: ViewGroup?): View {
        binding = createBinding()
        return binding.root
    }

    /**
     * No parent and no attaching; override to supply the binding yourself.
     */
    open fun createBinding(): B = BindingReflector.inflateBinding(
        this,
        layoutInflater,
        null,
        false
    )

    override fun getLayoutId(): Int {
        throw IllegalArgumentException(CipherFacade.combine(byteArrayOf(), byteArrayOf()) + this.javaClass.simpleName)
    }

    /**
     * Lets callers test binding first, because reading an unset lateinit throws.
     */
    @Suppress("unused")
    fun isBindingInitialized(): Boolean = ::binding.isInitialized
}
