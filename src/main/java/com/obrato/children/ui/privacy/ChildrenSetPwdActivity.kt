/*
 * Collects a four-digit code twice and saves it only when both entries match. The first OK tap
 * stores the digits and switches `currentStep` to the confirm step, and the second tap compares
 * against them. On a match it writes `SettingsStore.token`, enables the setting and opens the main
 * activity. On a mismatch it clears the field and shows a toast. Changing `currentStep` refreshes
 * the hint and button labels, while a text watcher swaps the OK button background as the length
 * reaches or leaves four.
 */
package com.obrato.children.ui.privacy

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import app.launcher.AppLauncher
import app.text2.setOnDebouncedClickListener
import app.toolbar.createTitleToolbar
import codec.CipherFacade
import com.obrato.children.R
import com.obrato.children.databinding.ChildrenActivitySetPwdBinding
import com.solroto.base.binding.BindingActivity
import pages.SettingsStore
import ui.input.KeyboardUtils

class ChildrenSetPwdActivity : BindingActivity<ChildrenActivitySetPwdBinding>() {

    private val stepFirst = 0
    private val stepConfirm = 1

    private var firstPassword: String = ""
    /**
     * The setter calls refreshHints on every assignment, even when the value is unchanged, so
     * labels always follow the step.
     */
    private var currentStep: Int = stepFirst
        set(value) {
            field = value
            refreshHints()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.input.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val str = s?.toString() ?: ""
                // Only an exact length of four selects icon2, so "123" shows icon1 and "1234"
                // shows icon2.
                if (str.length == 4) {
                    binding.tvOk.setBackgroundResource(R.drawable.icon2)
                } else {
                    binding.tvOk.setBackgroundResource(R.drawable.icon1)
                }

            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.input.requestFocus()

        // This call is needed because the property initializer bypasses the setter, so no labels
        // are set until here.
        refreshHints()

        binding.tvOk.setOnDebouncedClickListener {
            val text = binding.input.text?.toString() ?: ""
            // ✅ 必须四位数
            if (text.length != 4) {
                return@setOnDebouncedClickListener
            }

            if (currentStep == stepFirst) {
                // 第一次输入完成，进入确认步骤
                firstPassword = text
                // Clearing the field also fires onTextChanged with an empty string, which resets
                // the OK background to icon1 before the confirm step starts.
                binding.input.setText("")
                currentStep = stepConfirm
                KeyboardUtils.showKeyboard(binding.input)
            } else {

                // 第二次输入完成，核对
                if (firstPassword == text) {
                    // The token is written before setEnabled, and this branch is reached only when
                    // both four-digit entries are equal.
                    SettingsStore.token = text
                    SettingsStore.setEnabled(true)
                    openNextScreen()
                } else {
                    // A mismatch leaves currentStep at the confirm step and keeps firstPassword,
                    // so only the second entry is retried.
                    binding.input.setText("")
                    Toast.makeText(this@ChildrenSetPwdActivity, CipherFacade.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
        KeyboardUtils.showKeyboard(binding.input)
    }

    /**
     * Chooses one of two message and button label pairs by comparing currentStep with stepFirst.
     */
    private fun refreshHints() {
        if (currentStep == stepFirst) {
            binding.tvMsg.setText(CipherFacade.decode(byteArrayOf(), byteArrayOf()))
            binding.tvOk.setText(CipherFacade.decode(byteArrayOf(), byteArrayOf()))
        } else {
            binding.tvMsg.setText(CipherFacade.decode(byteArrayOf(), byteArrayOf()))
            binding.tvOk.setText(CipherFacade.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun getAnchorView(): View = createTitleToolbar(CipherFacade.decode(byteArrayOf(), byteArrayOf()))

    /**
     * 打开下一个界面
     */
    private fun openNextScreen() {
        AppLauncher.openMainActivity(this)
    }
}
