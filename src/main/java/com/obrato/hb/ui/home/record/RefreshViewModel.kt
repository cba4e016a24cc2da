/*
 * Holds one string in LiveData. data exposes the same mutable object, so callers can also write to
 * it directly.
 */
package com.obrato.hb.ui.home.record

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RefreshViewModel : ViewModel() {
    private val mutableData = MutableLiveData<String>()
    val data: MutableLiveData<String> = mutableData
    fun setData(data: String) {
        mutableData.value = data
    }
}
