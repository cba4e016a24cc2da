/*
 * Holds three lazily created MutableLiveData fields, for data outcomes, loading status codes and
 * refresh flags, and exposes them through the LoadingViewModel2 properties. Each getter returns
 * the same instance every time, and that instance is created on first access.
 */
package com.solroto.base.stateful

import androidx.lifecycle.MutableLiveData
import app.loading.Outcome
import app.loading2.BoolPair
import app.loading2.LoadingViewModel2
import app.loading2.StatusCode
import com.solroto.base.loading.LoadingViewModel

abstract class StatefulViewModel<M> : LoadingViewModel(),
    LoadingViewModel2<M> {

    private val _dataLoading by lazy { MutableLiveData<StatusCode>() }
    private val _refreshLoading by lazy { MutableLiveData<BoolPair>() }
    private val _data by lazy { MutableLiveData<Outcome<M>>() }

    override val data: MutableLiveData<Outcome<M>>
        get() = _data
    override val dataLoading: MutableLiveData<StatusCode>
        get() = _dataLoading
    override val refreshLoading: MutableLiveData<BoolPair>
        get() = _refreshLoading
}
