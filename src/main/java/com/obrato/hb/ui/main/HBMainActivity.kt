/*
 * Hosts the app's bottom tab bar and swaps the fragment shown in one container as tabs are picked.
 * Tabs come from the provider's config list. The adapter draws them; a click updates each item's
 * selected flag and calls switchTab, which asks the TabFragmentManager to show the fragment whose
 * tag is the tab's position string. The photo tab is handled apart: it sends logged-out users to a
 * login screen and otherwise opens a dialog instead of switching. exitPending is shared by the
 * tracker listener, the public setter and onBackPressed, which consumes it once.
 */
package com.obrato.hb.ui.main

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obrato.hb.R
import com.obrato.hb.databinding.HbActivityMainBinding
import com.obrato.hb.ui.home.HomeFragment
import com.obrato.hb.ui.my.HBLoginActivity
import com.obrato.hb.ui.my.LoginActivityReview
import com.solroto.base.binding.BindingActivity
import com.tencent.mmkv.MMKV
import ralvaTor.hostFragmentManager
import welreTo.AppSetup
import com.obrato.common_app.BaseApplication
import java.math.BigDecimal
import kotlinx.coroutines.launch
import app.calendar2.AdManager
import app.toast.ToastHelper
import app.health.UserManager
import app.lifecycle.ActivityTracker
import app.lifecycle.BooleanListener
import app.text2.doubleOrZero
import app.verify.AdLauncher
import config.ConfigItem
import tabsupport.TabFragmentManager

class HBMainActivity : BindingActivity<HbActivityMainBinding>() {
    private var exitPending = false
    /**
     * Read once on first use. The fragment factory, the grid span count and switchTab's tag list
     * all index into this same list, so its order defines each tab's position tag.
     */
    private val tabList: List<ConfigItem> by lazy {
        AppSetup.provider.tabs
    }
    lateinit var appFragmentManager: TabFragmentManager
    val currentTag: String? get() = appFragmentManager.selectedTab
    val currentFragment: Fragment? get() = appFragmentManager.currentFragment()
    private val tabAdapter by lazy {
        configureAdapter {
            addItemBinder(NormalTabData::class.java, HomeTabBinder())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory builds a tab's fragment from its tag, the tab's position: the keys may
        // repeat, so they can't tell the tabs apart.
        appFragmentManager = TabFragmentManager(
            hostFragmentManager(),
            R.id.lIL
        ) { tag ->
            (tabList[tag.toInt()] as NormalTabData).fragmentClass.newInstance()
        }
        binding.recyclerView.adapter = tabAdapter
        // Span count equals the tab count, so every tab sits in one row of equal-width cells.
        binding.recyclerView.layoutManager = GridLayoutManager(this, tabList.size)
        tabAdapter.setOnItemClickListener(::onTabClick)
        tabAdapter.setList(tabList)
        switchTab(0)
        // The BMI result's 重新测试 comes back here asking for the test again
        if (intent.getBooleanExtra("needGoTest", false)) startActivity(Intent(this, com.obrato.hb.ui.home.BMITestActivity::class.java).putExtra("showBack", true))
        // Ads show only when the provider's isDebug flag is set and the user is not a member.
        if (AppSetup.provider.isDebug && !UserManager.isMember) {
            AdLauncher.showAd(this, AppSetup.provider.deviceName)
        }
        // 跟踪器回调时更新退出待处理标记
        ActivityTracker.addListener(exitListener)
    }

    /**
     * Kept as one instance so onDestroy removes the same object that onCreate registered.
     */
    private val exitListener = object : BooleanListener {
        override fun onChanged(value: Boolean) {
            exitPending = value
        }
    }

    override fun onBackPressed() {
        // The flag is cleared before handling, so one pending exit affects only one back press;
        // without it, back behaves normally.
        if (exitPending) {
            exitPending = false
            verifyIdentityThenBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun verifyIdentityThenBack() {
        if (AppSetup.provider.isDebug) {
            // super.onBackPressed runs inside the coroutine only after loadAd returns, so the back
            // action waits on the ad load; if the lifecycle scope is cancelled first, it never
            // runs.
            lifecycleScope.launch {
                AdManager.loadAd(
                    this@HBMainActivity,
                    AppSetup.provider.userAgent,
                    binding.loading.root,
                    true
                )
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100 with at least one result is handled, and only the first grant
        // result is checked: granting opens the photo screen, while denying stores a flag in
        // default MMKV.
        if (requestCode == 100 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openTakePhoto()
            } else {
                // 权限被拒绝
                MMKV.defaultMMKV().putBoolean("camera_permission_denied",true)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleNewIntent(intent)
    }

    override fun onDestroy() {
        ActivityTracker.removeListener(exitListener)
        super.onDestroy()
    }

    private fun openTakePhoto() {
        val healthInfo = UserManager.currentUser?.healthInfo
        val dietIntake = healthInfo?.dietIntake.doubleOrZero()
        val motionInt = healthInfo?.motionIntake.doubleOrZero()
        val recommendInt = healthInfo?.recommendIntake.doubleOrZero()
        val bigEaten = BigDecimal(recommendInt.toString())
        val bigExercised = BigDecimal(motionInt.toString())
        val bigSum = bigEaten.add(bigExercised)
        val bigBurned = BigDecimal(dietIntake.toString())
        // Remaining = recommendIntake + motionIntake − dietIntake, computed in BigDecimal from
        // each double's string form; e.g. 2000 + 300 − 1500.5 = 799.5, and toInt below drops the
        // fraction, sending 799.
        val bigRemaining = bigSum.subtract(bigBurned)
        startActivity(
            Intent(this, TakePhotoActivity::class.java)
                .putExtra("residueValue", bigRemaining.toInt())
                .putExtra("from", "main")
        )
    }

    fun switchTab(index: Int, bundle: Bundle? = null) {
        // Reselecting the tab already shown does nothing, so its fragment is neither switched nor
        // handed the new bundle.
        if (currentTag != index.toString()) showFragment(index.toString(), bundle)
    }

    private fun showFragment(tag: String, bundle: Bundle?) {
        appFragmentManager.switchTo(tag, tabList.indices.map { it.toString() }, bundle)
    }

    private fun onTabClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Unchecked cast: the adapter holds the config items, which onCreate's factory also
        // assumes are NormalTabData.
        val items = tabAdapter.data as List<NormalTabData>
        if (items[position].key == "tab_photo") {
            // Any login type other than 2 is sent to a login screen: the review variant only
            // outside isDebug when config mode is 1, otherwise HBLoginActivity. The toast then
            // shows and the click ends without changing the selected tab.
            if (UserManager.loginType != 2) {
                if (AppSetup.provider.isDebug) {
                    startActivity(Intent(this, HBLoginActivity::class.java))
                } else {
                    if (BaseApplication.getConfigMode() == 1) {
                        startActivity(Intent(this, LoginActivityReview::class.java))
                    } else {
                        startActivity(Intent(this, HBLoginActivity::class.java))
                    }
                }
                ToastHelper.show("请完成登录通过身份验证")
                return
            }
            // A logged-in click on the photo tab opens the dialog with an empty callback and
            // leaves the selected tab and shown fragment unchanged.
            NewJobDialog.newInstance {
            }.showDialog(hostFragmentManager())
        } else {
            // Exactly one item ends up selected, so the binder draws only the clicked tab
            // highlighted.
            items.forEachIndexed { index, tab ->
                tab.selected = position == index
            }
            tabAdapter.notifyDataSetChanged()
            switchTab(position)
        }
    }

    private fun handleNewIntent(intent: Intent?) {
        // A missing intent or missing extras default both indexes to "0".
        val tabIndex = intent?.getStringExtra("tab_index") ?: "0"
        val subTabIndex = intent?.getStringExtra("sub_tab_index") ?: "0"
        // Only tab_index "1" acts: it highlights position 0 and shows tab 0 with subTabIndex in
        // the bundle. If tab 0 is already current, switchTab skips and the bundle is not
        // delivered.
        if (tabIndex == "1") {
            val bundle = Bundle()
            bundle.putString("subTabIndex", subTabIndex)
            val items = tabAdapter.data as List<NormalTabData>
            items.forEachIndexed { index, tab ->
                tab.selected = index == 0
            }
            tabAdapter.notifyDataSetChanged()
            switchTab(0, bundle)
            // For sub index "2", the current fragment, if it is a HomeFragment, is also told
            // directly to select its share tab.
            if (subTabIndex == "2") {
                (currentFragment as? HomeFragment)?.selectShareTab()
            }
        }
    }

    fun setExitPending(exitPending: Boolean) {
        this.exitPending = exitPending
    }

    fun isExitPending() = exitPending
}
