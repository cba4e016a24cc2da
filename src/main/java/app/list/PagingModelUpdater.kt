/*
 * Posts a new PageState to the LiveData, callable from any thread.
 */
package app.list

import androidx.lifecycle.MutableLiveData

fun update(m: MutableLiveData<PageState>, pageIndex: Int, loaded: Boolean) = m.postValue(PageState(pageIndex, loaded))
