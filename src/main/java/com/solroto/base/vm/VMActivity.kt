package com.solroto.base.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBinding
import app.loading.Outcome
import com.solroto.base.binding.BindingActivity
import reflect.BindingReflector
import kotlin.Lazy
import kotlin.reflect.KClass

/**
 * @param <VM> You ViewModel which extends [BaseViewModel]
 * @param <B> ViewBinding which extends [ViewBinding]
 *
 */
abstract class VMActivity<VM : BaseViewModel, B : ViewBinding> : BindingActivity<B>() {

    val viewModel by createViewModelLazy()

    fun requireViewModel(): VM {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    abstract fun initViews()

    /**
     * get Class of ViewModel
     */
    open fun getViewModelClass(): KClass<VM> {
        return BindingReflector.getViewModelClass(this)
    }

    fun createViewModelLazy(): Lazy<VM> {
        return ViewModelLazy(getViewModelClass(), { viewModelStore },
            { defaultViewModelProviderFactory })
    }

    fun <T> observeLiveData(liveData: MutableLiveData<T>, success: (T) -> Unit) {
        liveData.observe(this) { value -> success(value) }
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
        liveData.observe(this) { outcome ->
            if (outcome.isSuccess) {
                success(outcome.data)
            }
            if (outcome.isFailure) {
                error(outcome.exception!!)
            }
        }
    }


}
