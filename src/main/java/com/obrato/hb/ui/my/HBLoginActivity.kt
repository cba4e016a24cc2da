/*
 * Login page that requires an agreement checkbox before the WeChat action and routes the result
 * through Qz2LoginVM. Once agreed is true and WeChat is available, a tap calls wxApi.shareApp. The
 * ShareCallback onAuthCode then hands the code to viewModel.bindWechat, and initViews observes
 * loginStatus to react. Every status except the dialog case ends in finish(), so one attempt
 * closes the page.
 */
package com.obrato.hb.ui.my

import app.analytics2.trackEvent
import app.analytics2.trackUserIdAndEventMsg
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import app.layout2.ItemActionListener
import com.obrato.hb.R
import com.obrato.hb.databinding.HbActLoginBinding
import com.solroto.base.loading.LoadingActivity
import com.ixnovik.wechat.WechatShareHelper
import welreTo.AppSetup
import app.text2.setClickSpanOnText
import app.text2.setOnDebouncedClickListener
import app.text2.showLinkText
import ralvaTor.getFragmentManager
import share.ShareCallback
import app.toolbar.baseToolbar
import app.toast.ToastHelper

class HBLoginActivity : LoadingActivity<Qz2LoginVM, HbActLoginBinding>(), ShareCallback {

    /**
     * Starts false, so both the checkbox icon and the login check begin unchecked; only the
     * ivChecked tap flips it.
     */
    private var agreed = false

    /**
     * Built on first use with this activity as both context and ShareCallback, so auth codes come
     * back to onAuthCode.
     */
    private val wxApi: WechatShareHelper by lazy {
        WechatShareHelper(this, AppSetup.provider.wxAppId(), this)
    }

    override fun getCallback(): ItemActionListener {
        return ItemActionListener.Default
    }

    override fun getAnchorView(): View {
        return baseToolbar(this) {
            back.setOnDebouncedClickListener {
                finish()
                //"返回",
                trackEvent("regist_cancel")
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.ivLogo.setImageResource(AppSetup.provider.targetSdk)

        //隐私政策
        setupAgreementLinks(
            binding.tvPrivacy,
            "我已阅读并同意 《隐私政策》《用户协议》"
        )
        // Syncs the icon with the initial false state before any tap.
        updateCheckIcon()

        binding.ivChecked.setOnDebouncedClickListener {
            agreed = !agreed
            updateCheckIcon()
        }

        binding.tvLogin.setOnDebouncedClickListener() {
            // Without agreement the tap shakes the text and toasts, then still reaches the
            // regist_submit event below.
            if (!agreed) {
                shakeAgreement()
                ToastHelper.show("请勾选用户协议/隐私协议")
            } else {
                if (!wxApi.isAvailable()) {
                    ToastHelper.show("请先安装微信！")
                    // Returning here skips the regist_submit event, unlike the unchecked path.
                    return@setOnDebouncedClickListener
                }
                wxApi.shareApp()
            }

            //"微信登录",
            trackEvent("regist_submit")
        }
    }

    fun setupAgreementLinks(view: TextView, fullText: String) {
        val spannable = SpannableString.valueOf(fullText)
        // Each span is placed by finding its bracketed substring in fullText, so these literals
        // must match the text passed in at the call.
        spannable.setClickSpanOnText("《隐私政策》", 0xFF00DB7E.toInt()) {
            AppSetup.provider.init(this)
        }
        spannable.setClickSpanOnText("《用户协议》", 0xFF00DB7E.toInt()) {
            AppSetup.provider.initPush(this)
        }

        view.showLinkText(spannable)
    }

    /**
     * 更新勾选框图标
     */
    private fun updateCheckIcon() {
        val resId = if (agreed) R.mipmap.ic_checked else R.mipmap.ic_unchecked
        binding.ivChecked.setImageResource(resId)
    }

    /**
     * 抖动动画
     */
    private fun shakeAgreement() {
        // Keyframes 0, -20, 20, -20, 20, 0 over 500 ms give two full swings that end back at 0, so
        // repeated taps leave the view in place.
        ObjectAnimator.ofFloat(
            binding.tvPrivacy,
            "translationX",
            0f, -20f, 20f, -20f, 20f, 0f
        ).apply {
            duration = 500
            start()
        }
    }

    override fun onAuthCode(code: String) {
        // The outcome arrives later through loginStatus, which initViews observes.
        viewModel.bindWechat(code)
    }

    override fun initViews() {
        super.initViews()

        viewModel.loginStatus.observe(this) {
            when (it.code) {
                200 -> {
                    //跳回来
                    ToastHelper.show("微信登录成功")
                    // setPackage limits the redirect to components in this app before it is
                    // started; a missing extra skips it.
                    intent.getParcelableExtra<Intent>("redirectIntent")?.let {
                        it.setPackage(packageName)
                        startActivity(it)
                    }
                    // The result code is set before the finish() at the end of this observer.
                    setResult(10000)
                }

                -1 -> {
                    ToastHelper.show("微信授权失败")
                }

                // Either code with a non-empty message opens Qz2LoginFailDialog, whose callback
                // finishes the page and logs attentiontype_a for 4031009 or attentiontype_b for
                // 4031010. A null or empty message falls back to the failure toast.
                4031009, 4031010 -> {
                    val message = it.message ?: ""
                    if (message.isNotEmpty()) {
                        Qz2LoginFailDialog.newInstance(message) {
                            finish()
                            if (it.code == 4031009) {
                                trackUserIdAndEventMsg("regist_attention_window_back",
                                    "attentiontype_a"
                                )
                            } else if (it.code == 4031010) {
                                trackUserIdAndEventMsg("regist_attention_window_back",
                                    "attentiontype_b"
                                )
                            }

                        }.showDialog(getFragmentManager(this@HBLoginActivity))
                        // the dialog closes the page itself
                        return@observe
                    } else {
                        ToastHelper.show("微信登录失败")
                    }
                }

                else -> {
                    ToastHelper.show("微信登录失败")
                }
            }
            // Reached after success, -1, an empty-message 403 code or any other code, so each of
            // these closes the page after its toast.
            finish()
        }
    }
}
