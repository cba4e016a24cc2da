package com.obrato.hb.ui.my

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.health.UserManager
import app.health.bindWechatCall
import app.net.client.ApiRequest
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.HBFullUserBean
import com.solroto.base.loading.LoadingViewModel
import kotlinx.coroutines.launch

/**
 * WeChat login: the auth code goes to /eoUser/bindWechat; the outcome comes back in loginStatus
 * (200 logged in, -1 no code from WeChat, 4031009/4031010 refused with a message).
 */
class Qz2LoginVM : LoadingViewModel() {
    val loginStatus = MutableLiveData<HBApiRes<HBFullUserBean>>()

    fun bindWechat(code: String) {
        viewModelScope.launch {
            if (code.isBlank()) {
                loginStatus.value = HBApiRes(null, -1, null)
                return@launch
            }
            val res = ApiRequest.request { bindWechatCall(code) } ?: HBApiRes(null, -2, null)
            res.data?.let { UserManager.saveUserInfo(it) }
            loginStatus.value = res
        }
    }
}
