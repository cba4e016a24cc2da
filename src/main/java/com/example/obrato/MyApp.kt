/*
 * Configures the app by overriding BaseApplication hooks: the tab list, channel and key values,
 * the privacy dialog, the splash and which main activity to open. onCreate sets up AppLauncher and
 * resets the agreed and initialized flags, initCoreSdk wires AppHolder and AppSetup, and
 * afterStartUp loads config and registers an activity listener. BaseApplication.reportEnabled() is
 * the shared switch: it is logged, passed to AppSetup.loadConfig and decides back-press handling.
 * PrivacyDialogs.isAgreementPending() drives both lite mode and the splash.
 */
package com.example.obrato

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.ads.AppAdsProvider
import app.ads.ChannelConfigProvider
import app.ads.NativeAdProvider
import app.holder.AppHolder
import app.lifecycle.ActivityTracker
import codec.u4e281_2
import com.obrato.common_app.BaseApplication
import com.obrato.common_app.ui.HotStartActivity
import com.obrato.hb.ui.home.CourseFragment
import com.obrato.hb.ui.home.HomeFragment
import com.obrato.hb.ui.home.RankFragment
import com.obrato.hb.ui.home.target.TargetFragment
import com.obrato.hb.ui.main.HBMainActivity
import com.obrato.hb.ui.main.TabItem
import com.obrato.hb.ui.my.HBMyFragment
import com.obrato.hb.ui.my.ChildrenModeHost
import app.launcher.AppLauncher
import com.obrato.upgrade.AppUpgradeManager
import com.qmhql.cook.R
import com.ixnovik.privacy.PrivacyDialogs
import welreTo.AppSetup

class MyApp : BaseApplication() {
    /**
     * Returned as the channel code by getChannelCode.
     */
    @JvmField
    val appLabel: String =
        u4e281_2.丨1(byteArrayOf(), byteArrayOf());
    /**
     * Returned as the stat channel by getStatChannel.
     */
    @JvmField
    val fallbackName: String =
        u4e281_2.丨1(byteArrayOf(), byteArrayOf());
    @JvmField
    val statAppKey: String = ""

    override fun shouldInitAd() = true

    // SDKs beyond the core wait for the privacy consent
    override fun isLiteMode() = PrivacyDialogs.isAgreementPending()

    /**
     * The hot-start screen is instead opened by the listener registered in afterStartUp.
     */
    override fun shouldStartHotStart() = false

    override fun getMainActivityClass() = HBMainActivity::class.java
    /**
     * Builds a new list on every call and logs the report flag each time, including when
     * getPrimaryChannel calls it.
     */
    override fun getConfigItems(): List<TabItem> {
        Log.d(u4e281_2.丨1(byteArrayOf(), byteArrayOf()), u4e281_2.丨1(byteArrayOf(), byteArrayOf()) + BaseApplication.reportEnabled())
        // Five tabs: only the first is marked isDefault, the third has an empty title and icon ids
        // of 0, and each uses 0xFF999999 turned into a signed Int color.
        return listOf(
            TabItem(HOME_TAB_KEY, u4e281_2.丨1(byteArrayOf(), byteArrayOf()), R.mipmap.ic_tab_home, R.mipmap.ic_tab_home_select, HomeFragment::class.java, 0xFF999999.toInt(), isDefault = true),
            TabItem(u4e281_2.丨1(byteArrayOf(), byteArrayOf()), u4e281_2.丨1(byteArrayOf(), byteArrayOf()), R.mipmap.ic_tab_couurse, R.mipmap.ic_tab_couurse_select, RankFragment::class.java, 0xFF999999.toInt()),
            TabItem(u4e281_2.丨1(byteArrayOf(), byteArrayOf()), "", 0, 0, TargetFragment::class.java, 0xFF999999.toInt()),
            TabItem(u4e281_2.丨1(byteArrayOf(), byteArrayOf()), u4e281_2.丨1(byteArrayOf(), byteArrayOf()), R.mipmap.ic_tab_shoucang, R.mipmap.ic_tab_shoucang_select, CourseFragment::class.java, 0xFF999999.toInt()),
            TabItem(MY_TAB_KEY, u4e281_2.丨1(byteArrayOf(), byteArrayOf()), R.mipmap.ic_tab_my, R.mipmap.ic_tab_my_select, HBMyFragment::class.java, 0xFF999999.toInt())
        );
    }

    /**
     * HOME_TAB_KEY and MY_TAB_KEY key the first and last tabs, and getPrimaryChannel compares tab
     * labels with DEFAULT_TAB_TITLE.
     */
    companion object {
        @JvmField
        val HOME_TAB_KEY: String =
            u4e281_2.丨1(byteArrayOf(), byteArrayOf());
        @JvmField
        val SECONDARY_TAB_KEY: String = u4e281_2.丨1(byteArrayOf(), byteArrayOf())
        @JvmField
        val CONFIG_KEY: String = u4e281_2.丨1(byteArrayOf(), byteArrayOf())
        @JvmField
        val DEFAULT_TAB_TITLE: String = u4e281_2.丨1(byteArrayOf(), byteArrayOf())
        @JvmField
        val MY_TAB_KEY: String = u4e281_2.丨1(byteArrayOf(), byteArrayOf());
    }

    override fun getAppKey() = AppSetup.getToken()

    override fun getChannelCode() = appLabel

    override fun getStatChannel() = fallbackName

    override fun getStatAppKey() = statAppKey

    override fun getThemeColorRes(): Int = R.drawable.splash2

    /**
     * Config is loaded with the current report flag before the upgrade manager starts with the
     * channel provider and debugDevice.
     */
    override suspend fun afterStartUp() {
        AppSetup.loadConfig(BaseApplication.reportEnabled())
        AppUpgradeManager.init(this, ChannelConfigProvider, debugDevice)

        // When the listener gets true and the user is not logged in, HotStartActivity is started
        // from the top activity, unless it is already on top, so repeated events add no copies; a
        // null top activity starts nothing.
        ActivityTracker.addListener {
            if (it) {
                // Sends the user to the hot-start screen unless it is already on top
                if (!AppSetup.isLoggedIn()) {
                    val topActivity = ActivityTracker.getTopActivity()
                    if (topActivity is HotStartActivity) {

                    } else {
                        topActivity?.startActivity(Intent(topActivity, HotStartActivity::class.java))
                    }
                }
            }
        }
    }

    /**
     * Collects every tab label and returns DEFAULT_TAB_TITLE if one matches it exactly; with
     * labels that don't match, the base result is used.
     */
    override fun getPrimaryChannel(): String {
        val tabs = ArrayList<String>()
        for (configItem in getConfigItems()) {
            tabs.add(configItem.label)
        }
        return if (tabs.contains(DEFAULT_TAB_TITLE)) DEFAULT_TAB_TITLE else super.getPrimaryChannel()
    }

    /**
     * Uses the same check as isLiteMode, so the splash is on only while consent is still pending.
     */
    override fun isSplashEnabled() = PrivacyDialogs.isAgreementPending()

    /**
     * With reporting on, back presses are always reported as intercepted and the base class is not
     * asked; otherwise the base decides.
     */
    override fun onBackPressedIntercept(activity: AppCompatActivity): Boolean = when (BaseApplication.reportEnabled()) {
        true -> {
            true
        }

        else -> {
            super.onBackPressedIntercept(activity)
        }
    }

    /**
     * Passes a u4e281_2.丨1 string to the dialog between the privacy url and the callbacks.
     */
    override fun showPrivacyDialog(activity: FragmentActivity, privacyUrl: String, onAgree: () -> Unit, onDisagree: () -> Unit) {
        PrivacyDialogs.showFirstDialog(activity, privacyUrl, u4e281_2.丨1(byteArrayOf(), byteArrayOf()), onAgree, onDisagree)
    }

    override fun getSplashView(): View? = null

    // 青少年模式开启时，启动进入青少年模式首页
    override fun startMainActivity(activity: Activity) =
        if (AppLauncher.isEnabled()) AppLauncher.openMainActivity(activity) else super.startMainActivity(activity)

    /**
     * The flags are reset after super.onCreate, so any value the base gave them during it is
     * overwritten.
     */
    override fun onCreate() {
        super.onCreate()
        AppLauncher.init(this, ChildrenModeHost)
        agreed = false
        initialized = false
    }

    /**
     * Base SDKs start first; AppSetup then gets a new AppAdsProvider on each call.
     */
    override fun initCoreSdk() {
        super.initCoreSdk()
        AppHolder.setup(NativeAdProvider, this)
        AppSetup.init(this, AppAdsProvider())
    }
}
