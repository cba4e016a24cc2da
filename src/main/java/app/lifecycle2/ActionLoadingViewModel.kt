/*
 * Gives view models default methods that run suspend blocks in the scope returned by
 * viewModelScope(), store results in MutableLiveData and drive the shared actionLoading flag. The
 * update overloads only assign the result, the withActionLoading overloads set the flag active
 * before the block and inactive afterwards, and updateWithActionLoading combines both.
 * enableActionLoading turns flag changes into LifecycleListener calls. Errors are printed and
 * passed to an optional onError instead of being rethrown.
 */
package app.lifecycle2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

interface ActionLoadingViewModel {
    val actionLoading: MutableLiveData<LoadingState>
    fun viewModelScope(): CoroutineScope

    fun <T> update(data: MutableLiveData<T>, block: suspend CoroutineScope.() -> T): MutableLiveData<T> {
        return update(data, block, null)
    }

    fun <T> update(
        data: MutableLiveData<T>,
        block: suspend CoroutineScope.() -> T,
        onError: ((Throwable) -> Unit)?
    ): MutableLiveData<T> {
        // data is returned before this coroutine runs, so callers get the holder at once and the
        // value later.
        viewModelScope().launch {
            try {
                // If block throws, data keeps its previous value.
                data.value = block()
            } catch (error: Throwable) {
                error.printStackTrace()
                onError?.invoke(error)
            }
        }
        return data
    }

    fun enableActionLoading(
        owner: LifecycleOwner,
        listener: LifecycleListener?
    ) {
        // true maps to onStart and false to onStop; with a null listener the observer does
        // nothing.
        val callback: (LoadingState) -> Unit = {
            if (it.loading) {
                listener?.onStart()
            } else {
                listener?.onStop()
            }
        }
        // LiveData ties this observer to owner's lifecycle, so no manual removal is needed.
        actionLoading.observe(owner) { callback(it) }
    }

    fun withActionLoading(block: suspend CoroutineScope.() -> Unit) {
        withActionLoading(block, null)
    }

    fun withActionLoading(block: suspend CoroutineScope.() -> Unit, onError: ((Throwable) -> Unit)?) {
        viewModelScope().launch {
            actionLoading.value = LoadingState.active()
            try {
                block()
            } catch (error: Throwable) {
                error.printStackTrace()
                onError?.invoke(error)
            } finally {
                // The loading flag is cleared whether the block succeeded or failed
                actionLoading.value = LoadingState.inactive()
            }
        }
    }

    fun <T> updateWithActionLoading(
        data: MutableLiveData<T>,
        block: suspend CoroutineScope.() -> T
    ): MutableLiveData<T> {
        return updateWithActionLoading(data, block, null)
    }

    fun <T> updateWithActionLoading(
        data: MutableLiveData<T>,
        block: suspend CoroutineScope.() -> T,
        onError: ((Throwable) -> Unit)?
    ): MutableLiveData<T> {
        // A failing block skips the assignment, and the finally in withActionLoading still clears
        // the flag.
        withActionLoading({ data.value = block() }, onError)
        return data
    }
}
