/*
 * View model base that provides what ActionLoadingViewModel needs: a lazily created, mutable
 * LiveData of loading states and a coroutine scope.
 */
package com.solroto.base.loading

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.lifecycle2.ActionLoadingViewModel
import app.lifecycle2.LoadingState
import com.solroto.base.vm.BaseViewModel
import kotlinx.coroutines.CoroutineScope

abstract class LoadingViewModel : BaseViewModel(), ActionLoadingViewModel {

    private val _actionLoading by lazy { MutableLiveData<LoadingState>() }

    override val actionLoading: MutableLiveData<LoadingState>
        get() = _actionLoading

    /**
     * Returns the AndroidX viewModelScope, which is cancelled when the view model is cleared.
     */
    override fun viewModelScope(): CoroutineScope = viewModelScope
}
