package com.obrato.hb.ui.my

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obrato.hb.net.HBApiRes
import com.solroto.base.loading.LoadingViewModel
import kotlinx.coroutines.launch

/**
 * WeChat login: the auth code goes to requestLogin (/eoUser/bindWechat); the outcome comes back in
 * loginStatus (200 logged in, -1 no code from WeChat, 4031009/4031010 refused with a message).
 */
class Qz2LoginVM : LoadingViewModel() {
    val loginStatus = MutableLiveData<HBApiRes<Any>>()

    fun bindWechat(code: String) {
        viewModelScope.launch { loginStatus.value = requestLogin(code) }
    }
}
