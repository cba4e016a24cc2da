/*
 * Runs suspend work in viewModelScope and reports its progress through LiveData: withDataLoading
 * posts StatusCode events to dataLoading, and withRefreshLoading posts BoolPair events to
 * refreshLoading. The enable methods observe those fields for a LifecycleOwner and turn each event
 * into a call on a ViewCallback or RefreshCallback, such as a LoadingView. Implementers supply the
 * three LiveData fields, the scope and loadData.
 */
package app.loading2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.loading.ErrorInfo
import app.loading.Outcome
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

interface LoadingViewModel2<M> {

    val data: MutableLiveData<Outcome<M>>

    val dataLoading: MutableLiveData<StatusCode>

    val refreshLoading: MutableLiveData<BoolPair>

    fun viewModelScope(): CoroutineScope

    /**
     * Each call adds another observer, so calling it twice makes every event reach the callback
     * twice. Codes other than 1, 2 and 3 are ignored.
     */
    fun enableDataLoading(owner: LifecycleOwner, callback: ViewCallback?) {
        val observer: (StatusCode) -> Unit = { event ->
            when (event.code) {
                1 -> callback?.onDismiss()
                2 -> callback?.onConfirm()
                3 -> callback?.setTitle(event.label)
            }
        }
        dataLoading.observe(owner, Observer { value ->
            observer(value)
        })
    }

    fun enableRefreshLoading(owner: LifecycleOwner, callback: Callbacks.RefreshCallback?) {
        // When first is true, the callback gets stopRefreshing; otherwise second is passed on. So
        // the success pair (false, true) becomes setRefreshing(true), and the failure pair becomes
        // setRefreshing(false).
        val observer: (BoolPair) -> Unit = { event ->
            val hide = event.first
            val success = event.second
            if (hide) {
                //加载中
                callback?.stopRefreshing()
            } else {
                callback?.setRefreshing(success)
            }
        }
        refreshLoading.observe(owner, Observer { value ->
            observer(value)
        })
    }

    /**
     * loadData may return null. Either way, the result is wrapped as a success together with the
     * given status.
     */
    suspend fun load(status: ErrorInfo): Outcome<M> {
        val result = loadData(status)
        return Outcome.FACTORY.successWithStatus(status, result)
    }

    fun withDataLoading(block: suspend CoroutineScope.() -> Unit, onError: ((Throwable) -> Unit)?) {
        viewModelScope().launch {
            dataLoading.value = StatusCode.one()
            try {
                block()
                dataLoading.value = StatusCode.two()
            } catch (e: Throwable) {
                e.printStackTrace()
                dataLoading.value = StatusCode(3, e.message)
                onError?.invoke(e)
            }
        }
    }

    fun withDataLoading(block: suspend CoroutineScope.() -> Unit) {
        withDataLoading(block, null)
    }

    fun withRefreshLoading(block: suspend CoroutineScope.() -> Unit, onError: ((Throwable) -> Unit)?) {
        viewModelScope().launch {
            refreshLoading.value = (BoolPair.enabled())
            try {
                block()
                refreshLoading.value = BoolPair(false, true)
            } catch (e: Throwable) {
                e.printStackTrace()
                refreshLoading.value = BoolPair(false, false)
                onError?.invoke(e)
            }
        }
    }

    fun withRefreshLoading(block: suspend CoroutineScope.() -> Unit) {
        withRefreshLoading(block, null)
    }

    suspend fun loadData(status: ErrorInfo): M?
}
