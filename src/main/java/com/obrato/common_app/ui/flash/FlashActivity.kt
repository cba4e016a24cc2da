/*
 * A launch screen that decides whether to show a privacy dialog, an open-app ad or a timed
 * progress display before moving on to the main activity. onCreate either asks for consent and
 * then calls showSplashAd, or goes straight to startSplashFlow; showSplashAd runs application
 * startup and continues into startSplashFlow from its callback. startSplashFlow runs on the main
 * thread in lifecycleScope, picks the visible progress layout from application flags, and then
 * either waits and calls goToMain or shows an OpenAdHolder whose callbacks hide the progress rows
 * and navigate. Every path that continues the app ends in goToMain.
 */
package com.obrato.common_app.ui.flash

import ad.router.OpenAdHolder
import app.analytics.AnalyticsReporter
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import codec.CipherFacade
import com.gyf.immersionbar.ImmersionBar
import com.obrato.common_app.BaseApplication
import com.obrato.common_app.R
import com.obrato.common_app.databinding.ActivityFlashBinding
import com.solroto.base.binding.BindingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.security.PackageChecker
import app.storage2.AppPrefs

class FlashActivity : BindingActivity<ActivityFlashBinding>() {

    /**
     * The safe-call chain skips all setup when immersionBar is null; otherwise it sets dark status
     * icons and colour 0 on both bars, and with fitsSystemWindows(false) the content draws behind
     * them.
     */
    override fun setImmersionBar(immersionBar: ImmersionBar?) {
        immersionBar?.statusBarDarkFont(true)?.apply {
            barParams.statusBarColor = 0
            barParams.navigationBarColor = 0
            fitsSystemWindows(false)?.init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When this flag is set nothing proceeds until the dialog is answered, and disagreeing
        // finishes the activity without reaching the main screen.
        if (BaseApplication.instance.isSplashEnabled()) {
            val message = getString(R.string.privacyMessage)

            BaseApplication.instance.showPrivacyDialog(this, message,
                onAgree = {
                    showSplashAd()
                },
                onDisagree = {
                    finish()
                }
            )

        } else {
            startSplashFlow()
        }
    }

    fun showSplashAd() {

        // startSplashFlow is run from the callback passed to startUp rather than directly, so the
        // splash flow follows that startup step.
        BaseApplication.initByReflection(this)

        BaseApplication.instance.startUp(true) {

            Log.d(
                CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
                CipherFacade.decrypt(byteArrayOf(), byteArrayOf())
            )

            AnalyticsReporter.reportResume()

            startSplashFlow()
        }

    }

    fun startSplashFlow() {
        lifecycleScope.launch(Dispatchers.Main) {

            // When the check result equals this value, theme, progress and ad handling are skipped
            // and the main screen opens after one second.
            if (PackageChecker.check(this@FlashActivity) == CipherFacade.decrypt(byteArrayOf(), byteArrayOf())) {
                delay(1000)
                goToMain()
                return@launch
            }

            val themeResId = BaseApplication.instance.getThemeColorRes()
            var splashResId: Int? = null

            // All theme, progress and ad logic sits under this flag; when it is false the screen
            // simply waits two seconds and moves on.
            val enabledSplash = BaseApplication.isReportEnabled()
            if (enabledSplash) {
                if (themeResId != null) {
                    splashResId = themeResId
                    binding.splashContainer.setBackgroundResource(splashResId)
                }

                // Exactly one of the idiom or normal progress rows is visible, chosen by
                // isInitialized, and only the initialized case gets the orange text colour.
                if(BaseApplication.isAgreed()){
                    binding.proVideoLl.visibility = View.GONE
                    binding.proLl.visibility = View.VISIBLE

                    binding.proIdiomLl.visibility =
                        if(BaseApplication.isInitialized()) View.VISIBLE else View.GONE
                    binding.proNormalLl.visibility =
                        if(!BaseApplication.isInitialized()) View.VISIBLE else View.GONE

                    if (BaseApplication.isInitialized()) {
                        binding.proTv.setTextColor(0xFFB25000.toInt())
                    }

                    // A child coroutine so the animation runs alongside the ad code below instead
                    // of blocking it. Trace: 6, 12, …, 96, then 102 is capped to 99 and the loop
                    // ends, giving 17 updates over about 1.7 seconds; both bars are set so
                    // whichever is visible moves.
                    lifecycleScope.launch {
                        var progress = 0
                        while (progress < 99) {
                            progress += 6
                            progress = progress.coerceAtMost(99)
                            binding.progressBar.progress = progress
                            binding.progressBarIdiom.progress = progress
                            binding.proTv.text =
                                "${CipherFacade.decrypt(byteArrayOf(), byteArrayOf())}${progress}%"
                            delay(100)
                        }
                    }
                }
                else {
                    // The video progress row is shown only when the splash was already shown;
                    // otherwise both progress rows are hidden.
                    if (BaseApplication.isSplashShown()) {
                        binding.proVideoLl.visibility = View.VISIBLE
                        if(!BaseApplication.isReportEnabled()){
                            binding.proVideoLl.visibility = View.GONE
                            delay(2000)
                            goToMain()
                            return@launch
                        }else{
                            lifecycleScope.launch {
                                var progress = 0
                                while (progress < 99) {
                                    progress += 6
                                    progress = progress.coerceAtMost(99)
                                    binding.progressBarVideo.progress = progress
                                    binding.proVideoTv.text = "${progress}%"
                                    delay(100)
                                }
                            }
                        }
                    } else {
                        binding.proLl.visibility = View.GONE
                        binding.proVideoLl.visibility = View.GONE
                    }
                }

                // The ad is skipped only while the flag is set and ads are not allowed
                val skipAd: Boolean =
                    AppPrefs.isEnabledFlag() && !BaseApplication.isAdAllowed()

                // Clearing the flag here means the skip happens once each time the flag is set;
                // the two-second wait applies only when a theme background was applied.
                if (skipAd) {
                    AppPrefs.setEnabledFlag(false)
                    if (splashResId != null) {
                        delay(2000)
                    }
                    goToMain()
                } else {
                    val adContainer = binding.adContainer

                    // The first lambda hides the progress rows and the second leaves for the main
                    // screen.
                    OpenAdHolder(this@FlashActivity,
                        BaseApplication.loadString(R.string.splashAdKey),
                        adContainer,
                        {
                            binding.proLl.visibility = View.GONE
                            binding.proVideoLl.visibility = View.GONE
                        },
                        { goToMain() }
                    ).show()
                }
            } else {
                delay(2000)
                goToMain()
            }
        }
    }

    /**
     * finish removes this screen from the back stack, so Back from the main activity does not
     * return here.
     */
    fun goToMain() {
        BaseApplication.instance.startMainActivity(this)
        finish()
    }
}
