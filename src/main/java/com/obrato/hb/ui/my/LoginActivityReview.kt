/*
 * Drives a login screen with two paths: a zhanghaoEt/mimaEt form sent through
 * UserManager.reviewLogin, and a WeChat path through wxApi whose outcomes are handled by the
 * loginStatus observer set up in initViews. The agreed flag, flipped by ivChecked and drawn by
 * updateCheckIcon, gates both paths, and without it the privacy text shakes instead. Text watchers
 * on both fields recolour tvLogin so it only looks active when both fields are non-blank. Auth
 * codes arrive through the ShareCallback method onAuthCode and go to viewModel.bindWechat.
 */
package com.obrato.hb.ui.my

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.analytics2.trackEvent
import app.analytics2.trackUserIdAndEventMsg
import app.calendar2.TipManager
import app.calendar2.showToast
import app.health.UserManager
import app.layout2.ItemActionListener
import app.text2.setClickSpanOnText
import app.text2.setOnDebouncedClickListener
import app.text2.showLinkText
import app.toolbar.inflateToolbar
import com.obrato.hb.R
import com.obrato.hb.databinding.ActLoginReviewBinding
import com.obrato.hb.net.ReviewLoginParam
import com.solroto.base.loading.LoadingActivity
import com.ixnovik.wechat.WechatShareHelper
import welreTo.AppSetup
import ralvaTor.getFragmentManager
import kotlinx.coroutines.launch
import share.ShareCallback

class LoginActivityReview : LoadingActivity<Qz2LoginVM, ActLoginReviewBinding>(), ShareCallback {
    override fun getCallback(): ItemActionListener
        = ItemActionListener.Default

    /**
     * Starts false on each creation, so the box must be ticked every time the screen opens, and
     * both login paths read it before acting.
     */
    var agreed = false

    /**
     * Built lazily, so nothing is created until the first WeChat tap calls isAvailable; the
     * activity itself is passed in the first and third positions.
     */
    private val wxApi: WechatShareHelper by lazy {
        WechatShareHelper(this, AppSetup.provider.wxAppId(), this)
    }

    /** 隐私文本抖动动画 */
    fun shakePrivacyText() {
        // Keyframes 0, -20, 20, -20, 20, 0 split 500 ms into five 100 ms moves, ending at 0 so the
        // text settles back where it was.
        ObjectAnimator.ofFloat(
            binding.tvPrivacy,
            "translationX",
            0f, -20f, 20f, -20f, 20f, 0f
        ).apply {
            duration = 500
            start()
        }
    }

    /** 给隐私文本加上点击效果 */
    fun applyPrivacyLinks(textView: TextView, str: String) {
        // Each span is keyed by the exact phrase passed here, so the text given in onCreate
        // carries both phrases.
        val spannable = SpannableString.valueOf(str)
        // Tapping the first phrase calls AppSetup.provider.init(this) and the second calls
        // initPush(this), both drawn in 0xFF478DF6.
        spannable.setClickSpanOnText("《隐私政策》", 0xFF478DF6.toInt()) {
            AppSetup.provider.init(this)
        }
        spannable.setClickSpanOnText("《用户协议》", 0xFF478DF6.toInt()) {
            AppSetup.provider.initPush(this)
        }
        textView.showLinkText(spannable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 监听账号输入框变化
        binding.zhanghaoEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // Blank-only input such as two spaces trims to length 0, so tvLogin stays #B4E4FF;
                // it turns #04A5FF only when this field and mimaEt both hold non-space text.
                val len = p0.toString().trim().length
                if (len > 0 && binding.mimaEt.text.trim().isNotEmpty()) {
                    binding.tvLogin.delegate.setBackgroundColor(Color.parseColor("#04A5FF"))
                } else {
                    binding.tvLogin.delegate.setBackgroundColor(Color.parseColor("#B4E4FF"))
                }
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        // 监听密码输入框变化
        binding.mimaEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                val len = p0.toString().trim().length
                // Mirror of the zhanghaoEt watcher with the roles swapped, so typing in either
                // field re-checks the pair.
                if (len > 0 && binding.zhanghaoEt.text.trim().isNotEmpty()) {
                    binding.tvLogin.delegate.setBackgroundColor(Color.parseColor("#04A5FF"))
                } else {
                    binding.tvLogin.delegate.setBackgroundColor(Color.parseColor("#B4E4FF"))
                }
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        // 设置隐私协议点击效果
        applyPrivacyLinks(
            binding.tvPrivacy,
            "我已阅读并同意 《隐私政策》《用户协议》"
        )
        // Draws the initial unchecked icon, since agreed starts false and no tap has happened yet.
        updateCheckIcon()

        binding.ivChecked.setOnDebouncedClickListener {
            agreed = !agreed
            updateCheckIcon()
        }

        // 登录按钮
        binding.tvLogin.setOnDebouncedClickListener {
            // Checks run in order zhanghaoEt, mimaEt, agreed; only the first failure is reported
            // and no request is sent.
            if (binding.zhanghaoEt.text.trim().isEmpty()) {
                showToast("请输入账号！")
                return@setOnDebouncedClickListener
            }
            if (binding.mimaEt.text.trim().isEmpty()) {
                showToast("请输入密码！")
                return@setOnDebouncedClickListener
            }
            if (!agreed) {
                shakePrivacyText()
                TipManager.show("请勾选用户协议/隐私协议")
                return@setOnDebouncedClickListener
            }

            // Runs in lifecycleScope, so the coroutine is cancelled if the activity is destroyed
            // before the reply.
            lifecycleScope.launch {
                var result = UserManager.reviewLogin(
                    ReviewLoginParam(
                        binding.zhanghaoEt.text.toString(),
                        binding.mimaEt.text.toString(),
                    )
                )
                // A null result, null data or a success other than true all count as failure; for
                // example result == null shows the failure toast and keeps the screen open.
                val isSuccess = result?.data?.success == true

                if (!isSuccess) {
                    this@LoginActivityReview.showToast("登录失败")
                } else {
                    this@LoginActivityReview.showToast("登录成功")
                    UserManager.accessToken = ""
                    // On success the user is refreshed and the screen closes; no activity result
                    // is set on this path, unlike the WeChat 200 case.
                    UserManager.fetchFullUser()
                    finish()
                }
            }
        }

        // 微信登陆按钮
        binding.wxLl.setOnDebouncedClickListener {
            // regist_submit is tracked when the box is unticked or after shareApp, but not when
            // WeChat is missing, because that branch returns first.
            if (!agreed) {
                shakePrivacyText()
                TipManager.show("请勾选用户协议/隐私协议")
            } else {
                if (!wxApi.isAvailable()) {
                    TipManager.show("请先安装微信！")
                    return@setOnDebouncedClickListener
                }
                wxApi.shareApp()
            }
            trackEvent("regist_submit")
        }

        trackEvent("regist_page")
    }

    override fun initViews() {
        super.initViews()
        // Every outcome except the 4031009/4031010 dialog case falls through to the finish at the
        // end.
        viewModel.loginStatus.observe(this) {
            when (it.code) {
                200 -> {
                    TipManager.show("微信登录成功")
                    val intent = intent.getParcelableExtra<Intent>("redirectIntent")
                    if (intent != null) {
                        // setPackage limits the redirect to components of this app.
                        intent.setPackage(this.packageName)
                        startActivity(intent)
                    }
                    // Result code 10000 is set before the shared finish below closes the screen.
                    setResult(10000)
                }

                -1 -> TipManager.show("微信授权失败")
                // With a non-empty message a dialog is shown and return@observe skips the finish
                // below, leaving its callback to finish the activity and track an event chosen by
                // code; an empty or null message falls back to a failure tip and the finish.
                4031009, 4031010 -> {
                    val msg = it.message ?: ""
                    if (msg.isNotEmpty()) {
                        Qz2LoginFailDialog.newInstance(msg) {
                            finish()
                            when (it.code) {
                                4031009 -> {
                                    trackUserIdAndEventMsg(
                                        "regist_attention_window_back",
                                        "attentiontype_a"
                                    )
                                }

                                4031010 -> {
                                    trackUserIdAndEventMsg(
                                        "regist_attention_window_back",
                                        "attentiontype_b"
                                    )
                                }
                            }
                        }
                            .showDialog(getFragmentManager(this))
                        return@observe
                    } else {
                        TipManager.show("微信登录失败")
                    }
                }

                else -> TipManager.show("微信登录失败")
            }

            finish()
        }
    }

    /** 刷新勾选按钮状态 */
    fun updateCheckIcon() {
        // Called at startup and after each toggle, so the icon always matches agreed.
        val res = if (agreed) {
            R.mipmap.ic_agree_checked
        } else {
            R.mipmap.ic_agree_unchecked
        }
        binding.ivChecked.setImageResource(res)
    }

    /**
     * Passes the code received through ShareCallback on to viewModel.bindWechat.
     */
    override fun onAuthCode(code: String) {
        viewModel.bindWechat(code)
    }

    override fun getAnchorView(): View
        = inflateToolbar {
            // Closes the screen first, then tracks regist_cancel.
            back.setOnDebouncedClickListener {
                finish()
                trackEvent("regist_cancel")
            }
        }
}
