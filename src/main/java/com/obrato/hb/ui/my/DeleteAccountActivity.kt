/*
 * Shows a single button that waits on UserManager.checkRemoteFlag behind a loading overlay. On
 * true it shows a toast, clears the stored access token, sets loginType to 1 and finishes every
 * tracked activity; on false it only dismisses TipManager.
 */
package com.obrato.hb.ui.my

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.obrato.hb.databinding.ActivityDeleteAccountBinding
import com.solroto.base.binding.BindingActivity
import app.health.UserManager
import app.calendar2.ToastUtils
import app.calendar2.TipManager
import app.lifecycle.ActivityTracker
import app.text2.setOnDebouncedClickListener
import app.toolbar.createTitleToolbar
import kotlinx.coroutines.launch

class DeleteAccountActivity : BindingActivity<ActivityDeleteAccountBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.zhuxiaoTv.setOnDebouncedClickListener{
            lifecycleScope.launch {
                // The overlay covers only the suspended call and is hidden again before either
                // branch runs.
                binding.loading.root.visibility = View.VISIBLE
                val success=UserManager.checkRemoteFlag()
                  binding.loading.root.visibility = View.GONE
                if (success){
                    ToastUtils.showToast(this@DeleteAccountActivity,"账号注销成功")
                    // 注销后不再以该账号登录
                    UserManager.accessToken = ""
                    UserManager.loginType = 1
                    // Closing all tracked activities leaves no screen open under the cleared
                    // session.
                    ActivityTracker.finishAll()
                }else{
                    TipManager.dismiss()
                }
            }
        }
    }

    override fun getAnchorView(): View {
        return createTitleToolbar(this, "注销账号")
    }
}
