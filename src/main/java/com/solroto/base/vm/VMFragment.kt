/*
 * Fragment base that joins a view binding with a ViewModel obtained through ViewModelLazy and runs
 * initViews after the view is created. The viewModel delegate is built when the fragment is
 * constructed, but the ViewModel itself is fetched from requireViewModelStore() only on first
 * access. The observe helpers bind to viewLifecycleOwner, so they belong in initViews or later,
 * when the view exists.
 */
package com.solroto.base.vm

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.viewbinding.ViewBinding
import app.loading.Outcome
import com.solroto.base.binding.BindingFragment
import reflect.BindingReflector
import kotlin.Lazy
import kotlin.reflect.KClass

/**
 * Binding+VM 双绑定Fragment
 *
 * @param [VM] ViewModel which extends [BaseViewModel]
 * @param [B] Binding which extends [ViewBinding]
 */
abstract class VMFragment<VM : BaseViewModel, B : ViewBinding> : BindingFragment<B>() {

    /**
     * Overriding this changes which store holds the ViewModel, so two owners that return the same
     * store get the same instance.
     */
    open fun requireViewModelStore(): ViewModelStore {
        return viewModelStore
    }

    abstract fun initViews()

    open fun getViewModelClass(): KClass<VM> {
        return BindingReflector.getViewModelClass(this)
    }

    fun createViewModelLazy(): Lazy<VM> {
        val viewModelClass = getViewModelClass()
        return ViewModelLazy(
            viewModelClass, { requireViewModelStore() },
            { defaultViewModelProviderFactory })
    }

    /**
     * get ViewModel
     *
     * @return ViewModel
     */
    val viewModel by createViewModelLazy()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super so the binding's view is in place and viewLifecycleOwner is available
        // to the observers set up here.
        initViews()
    }

    /**
     * observe result from ViewModel
     * @param [liveData] ViewModel.liveData
     * @param [success] Callback when success
     * @param [error] Callback when failure
     */
    fun <T : Any> observeResult(
        liveData: MutableLiveData<Outcome<T>>,
        success: (T?) -> Unit,
        error: (Throwable) -> Unit
    ) {
        liveData.observe(viewLifecycleOwner) { outcome ->
            if (outcome.isSuccess) {
                success(outcome.data)
            }
            if (outcome.isFailure) {
                // A failure outcome must carry an exception or the non-null assertion throws; an
                // outcome flagged both ways fires both callbacks.
                error(outcome.exception!!)
            }
        }
    }

    fun <T> observeLiveData(liveData: MutableLiveData<T>, success: (T) -> Unit) {
        liveData.observe(viewLifecycleOwner) { value -> success(value) }
    }
}
