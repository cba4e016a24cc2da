/*
 * Screen for editing the recommended intake value. It reads the "recommendIntake" int extra,
 * prefills the input, and enables the reset button only while the text differs from that value.
 * Back press validates the input, returns it as "recommendValue" with RESULT_OK and finishes. On
 * creation it may also launch an ad once per PopupStateStore key.
 */
package com.obrato.hb.ui.home.record

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.verify.AdLauncher
import app.calendar2.PopupStateStore
import app.toast.ToastHelper
import app.shadow.createToolbar
import app.text2.setOnDebouncedClickListener
import com.obrato.hb.R
import com.obrato.hb.databinding.ActivityIntakeBinding
import com.solroto.base.binding.BindingActivity
import welreTo.AppSetup

class IntakeSettingActivity : BindingActivity<ActivityIntakeBinding>() {
    /**
     * super is never called, so the screen closes only through finish() once a valid value is
     * entered.
     */
    override fun onBackPressed() {
        val data = binding.inputValue.text.toString().trim()
        when {
            data.isEmpty() -> ToastHelper.show("设置值不能为空！")
            // Only 1..9999 is accepted. "0" or "10000" shows the toast and the screen stays open.
            data.toInt() in (1..9999) -> {
                setResult(
                    Activity.RESULT_OK, Intent().putExtra(
                        "recommendValue",
                        data.toInt()
                    )
                )
                finish()
            }

            else -> {
                ToastHelper.show("设置值不能为0！")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val recommendValue = intent.getIntExtra("recommendIntake", 0)
        // The first $ is literal in the Kotlin template, so 1800 is passed as "$1800".
        binding.tvMessage.text = getString(R.string.intake_setting_message, "$$recommendValue")
        binding.inputValue.setText(recommendValue.toString())
        binding.tvResetTv.delegate.setBackgroundColor(Color.parseColor("#80FF9500"))
        // The button starts dimmed and unclickable because the input equals the original value.
        binding.tvResetTv.isClickable = false
        binding.tvResetTv.setOnDebouncedClickListener {
            // Reset restores the original value and returns the button to its dimmed, unclickable
            // state.
            binding.inputValue.setText(recommendValue.toString())
            binding.tvResetTv.delegate.setBackgroundColor(Color.parseColor("#80FF9500"))
            binding.tvResetTv.isClickable = false
        }
        binding.inputValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    // Any non-empty text that differs from the original, such as 2000 against
                    // 1800, makes reset clickable.
                    if (s.toString().toInt() != recommendValue) {
                        binding.tvResetTv.delegate.setBackgroundColor(Color.parseColor("#FF9500"))
                        binding.tvResetTv.isClickable = true
                    } else {
                        binding.tvResetTv.delegate.setBackgroundColor(Color.parseColor("#80FF9500"))
                        binding.tvResetTv.isClickable = false
                    }
                } else {
                    // Empty text uses the full colour but leaves reset unclickable.
                    binding.tvResetTv.delegate.setBackgroundColor(Color.parseColor("#FF9500"))
                    binding.tvResetTv.isClickable = false
                }
            }

        })
        showOnceTip()
    }

    fun showOnceTip(){
        // Called on each onCreate; the ad shows only when wasShown returns false for this key.
        if (!PopupStateStore.wasShown("IntakeSettingActivity")) {
            AdLauncher.showAd(
                this,
                AppSetup.adConfig().deviceName
            )
            // The key is marked right after showAd returns, so the next onCreate skips the ad.
            PopupStateStore.markShown("IntakeSettingActivity")
        }
    }

    override fun getAnchorView(): View {
       // Supplies a toolbar titled "摄入设置" as the anchor view.
       return createToolbar("摄入设置")
    }
}
