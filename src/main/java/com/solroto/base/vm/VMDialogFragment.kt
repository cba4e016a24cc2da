/*
 * Dialog fragment base that pairs a view binding with a lazily created ViewModel and calls
 * initViews once the view exists. The ViewModel class is read while the instance is constructed,
 * but the store and factory are only looked up on the first access of viewModel. Observers
 * registered through the helpers are tied to the view lifecycle, so they are dropped when the
 * dialog's view is destroyed.
 */
package com.solroto.base.vm

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.viewbinding.ViewBinding
import app.loading.Outcome
import com.solroto.base.binding.BindingDialogFragment
import reflect.BindingReflector
import kotlin.Lazy
import kotlin.reflect.KClass

/**
 * 多了一个VM和binding的关联
 *
 * @param <VM> You ViewModel which extends BaseViewModel
 * @param <B> ViewBinding which extends ViewBinding
 */
abstract class VMDialogFragment<VM : BaseViewModel, B : ViewBinding> : BindingDialogFragment<B>() {


    abstract fun initViews()

    /**
     * Open so a subclass can return another store, which decides the owner the ViewModel instance
     * is kept in and shared through.
     */
    open fun requireViewModelStore(): ViewModelStore {
        return viewModelStore
    }

    open fun getViewModelClass(): KClass<VM> {
        return BindingReflector.getViewModelClass(this)
    }

    fun createViewModelLazy(): Lazy<VM> {
        // Runs during construction, because the viewModel delegate below calls this method while
        // the base class initializes, so an override must not rely on subclass fields.
        val viewModelClass = getViewModelClass()
        return ViewModelLazy(
            viewModelClass, { requireViewModelStore() },
            { defaultViewModelProviderFactory })
    }

    /**
     * observe result from ViewModel
     * @param [liveData] ViewModel.liveData
     * @param [success] Callback when success
     * @param [error] Callback when failure
     */
    fun <T : Any?> observeResult(
        liveData: MutableLiveData<Outcome<T>>,
        success: (T?) -> Unit,
        error: (Throwable) -> Unit
    ) {
        liveData.observe(viewLifecycleOwner) { outcome ->
            if (outcome.isSuccess) {
                success(outcome.data)
            }
            if (outcome.isFailure) {
                error(outcome.exception!!)
            }
        }
    }

    /**
     * get ViewModel
     *
     * @return ViewModel
     */
    val viewModel by createViewModelLazy()

    fun <T> observeLiveData(liveData: MutableLiveData<T>, success: (T) -> Unit) {
        liveData.observe(viewLifecycleOwner) { value -> success(value) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

}
