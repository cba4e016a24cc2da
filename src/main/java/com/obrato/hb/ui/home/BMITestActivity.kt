/*
 * Collects gender, height, birth year and month, and weight, registers a new user through
 * HealthApiService, then opens the BMI result screen. The rulers write each value into a text
 * view, and the next button reads those text views back rather than the rulers. Gender is kept in
 * a field that stays unset until one of the two gender cards is tapped. A separate login path
 * opens a login screen for a result and jumps to the main screen when it succeeds. onResume shows
 * or hides the login entry according to the current login type.
 */
package com.obrato.hb.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.calendar2.PopupStateStore
import app.calendar2.TipManager
import app.health.HealthApiService
import app.health.UserManager
import app.text2.intOrZero
import app.text2.setOnDebouncedClickListener
import app.verify.AdLauncher
import com.obrato.hb.R
import com.obrato.hb.databinding.ActivityBmiTestBinding
import com.obrato.hb.ui.main.HBMainActivity
import com.obrato.hb.ui.my.HBLoginActivity
import com.obrato.hb.ui.my.LoginActivityReview
import com.obrato.hb.ui.widget.Number12ScaleView
import com.obrato.hb.ui.widget.ScaleRulerView
import com.solroto.base.binding.BindingActivity
import welreTo.AppSetup
import ralvaTor.getFragmentManager
import com.obrato.common_app.BaseApplication
import kotlinx.coroutines.launch
import java.util.Calendar

class BMITestActivity : BindingActivity<ActivityBmiTestBinding>() {

    /**
     * -1 means no choice yet; the men card sets 1 and the women card sets 2, and the next button
     * refuses to continue while it is still -1.
     */
    var gender: Int = -1
    /**
     * Overwritten in onCreate from the "showBack" extra, which is false when the extra is absent.
     */
    var showBack = true

    // Pads a single-digit month with a leading zero
    private fun padTwoDigits(value: String): String = if (value.length == 1) "0$value" else value

    /**
     * The class's simple name is the key in PopupStateStore, so the ad is shown only while that
     * key is unmarked, and it is marked right after.
     */
    fun showInterstitial() {
        if (!PopupStateStore.wasShown(javaClass.simpleName)) {
            AdLauncher.showAd(this, AppSetup.provider.deviceName)
            PopupStateStore.markShown(javaClass.simpleName)
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts; login screens
     * launched from loginTv report back here.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleLoginResult(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showBack = intent.getBooleanExtra("showBack", false)
        binding.back.visibility = if (showBack == true) View.VISIBLE else View.GONE
        binding.loginTv.setOnDebouncedClickListener {
            // Debug builds and the fallback both open HBLoginActivity; LoginActivityReview opens
            // only when the build is not debug and config mode is 1.
            val intent = when {
                AppSetup.provider.isDebug -> {
                    Intent(this, HBLoginActivity::class.java)
                }

                BaseApplication.getConfigMode() == 1 -> {
                    Intent(this, LoginActivityReview::class.java)
                }

                else -> {
                    Intent(this, HBLoginActivity::class.java)
                }
            }
            resultLauncher.launch(intent)
        }
        binding.back.setOnDebouncedClickListener {
            finish()
        }

        // Starts at 170 so the next button can parse a height even if the ruler never moves; each
        // change stores the truncated value, e.g. 172.8 becomes "172".
        binding.valueTv.text = "170"
        binding.rulerHeight.setRange(170f, 260f, 100f)
        binding.rulerHeight.setValueChangeListener(object : ScaleRulerView.ValueChangeListener {
            override fun onValueChanged(value: Float) {
                binding.valueTv.text = value.toInt().toString()
            }
        })

        val calendar: Calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val minYear = 2005
        // The year range runs from 2005 up to the current year minus two.
        val maxYear = year - 2
        binding.yearTv.text = "$minYear"
        binding.rulerYear.setRange(minYear.toFloat(), maxYear.toFloat(), 1945f)
        binding.rulerYear.setValueChangeListener(object : ScaleRulerView.ValueChangeListener {
            override fun onValueChanged(value: Float) {
                binding.yearTv.text = value.toInt().toString()
            }
        })

        // Each selected month number goes into monthTv, which is zero-padded later when the birth
        // date string is built.
        binding.monthRulerView.setInitSelectedPart(7)
        binding.monthRulerView.setOnPartSelectedListener(object : Number12ScaleView.OnPartSelectedListener {
            override fun onPartSelected(selectedNumber: Int) {
                binding.monthTv.text = selectedNumber.toString()
            }
        })


        binding.menCl.setOnDebouncedClickListener {
            gender = 1
            binding.menCheck.visibility = View.VISIBLE
            binding.womenCheck.visibility = View.GONE

            binding.manIv.setImageResource(R.mipmap.ic_man_selected)
            binding.womanIv.setImageResource(R.mipmap.ic_woman_unselected)
        }

        binding.womenCl.setOnDebouncedClickListener {
            gender = 2
            binding.menCheck.visibility = View.GONE
            binding.womenCheck.visibility = View.VISIBLE

            binding.manIv.setImageResource(R.mipmap.ic_man_unselected)
            binding.womanIv.setImageResource(R.mipmap.ic_woman_selected)
        }

        binding.nextTv.setOnDebouncedClickListener {
            if (gender == -1) {
                TipManager.show("男女的BMI计算参数不同\n请先选择性别再继续")
                return@setOnDebouncedClickListener
            }

            EditWeightDialog.newInstance(false) { weight, time ->
                val height = binding.valueTv.text.toString().toInt()
                lifecycleScope.launch {
                    // Joins the year, the padded month and day "01", e.g. year "2005" and month
                    // "7" give "20050701".
                    val birthMonth = binding.yearTv.text.toString() + padTwoDigits(binding.monthTv.text.toString()) + "01"
                    val data = HealthApiService.fetchAndCacheNewUser(gender, height.toDouble(), weight, birthMonth)
                    // The result screen opens only when intOrZero of the returned sex is positive;
                    // otherwise the user stays here with nothing shown.
                    if (data?.sex.intOrZero() > 0) {
                        startActivity(
                            Intent(this@BMITestActivity, BMIResultActivity::class.java)
                                .putExtra("gender", gender)
                                .putExtra("weight", weight)
                                .putExtra("height", height)
                        )
                        // Finishing removes this screen from the back stack, so Back from the
                        // result screen does not return here.
                        this@BMITestActivity.finish()
                    }
                }
            }.showDialog(getFragmentManager(this@BMITestActivity))

        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so returning from login hides the entry once loginType is 2.
        binding.loginTv.visibility = if (UserManager.loginType != 2) View.VISIBLE else View.GONE
    }

    // Result code 10000 is returned by the login screens after a successful login
    private fun handleLoginResult(result: ActivityResult) {
        // Both conditions must hold; a success code while healthSex is still 0 leaves the user on
        // this screen.
        if (result.resultCode == 10000 && UserManager.healthSex > 0) {
            startActivity(Intent(this, HBMainActivity::class.java))
            finish()
        }
    }

}
