/*
 * Screen that turns the mode off once the user enters a four-character code matching
 * SettingsStore.token. A TextWatcher switches the OK button's background as the length changes,
 * and the OK click repeats the length check before comparing. On a match it clears the token,
 * calls setEnabled(false) and restarts the main activity in a fresh task. On a mismatch it shows a
 * toast and leaves the user on this screen.
 */
package com.obrato.children.ui.privacy

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import codec.CipherFacade
import com.obrato.children.R
import com.obrato.children.databinding.ChildrenActivityExitBinding
import com.solroto.base.binding.BindingActivity
import app.text2.setOnDebouncedClickListener
import app.launcher.AppLauncher
import pages.SettingsStore
import app.toolbar.createTitleToolbar
import ui.input.KeyboardUtils

class ChildrenExitActivity : BindingActivity<ChildrenActivityExitBinding>() {
    override fun getAnchorView(): View
        {
            return createTitleToolbar(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The OK button looks active only once four digits are entered
                val icon = if ((s?.toString() ?: "").length == 4) {
                    R.drawable.icon2
                } else {
                    R.drawable.icon1
                }
                binding.tvOk.setBackgroundResource(icon)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // Focus is requested before showKeyboard at the end of onCreate, so the keyboard opens for
        // this input.
        binding.input.requestFocus()
        binding.tvOk.setOnDebouncedClickListener {
            val text = binding.input.text?.toString() ?: ""
            // Incomplete input is ignored without any message, matching the inactive look of the
            // button.
            if (text.length != 4) {
                return@setOnDebouncedClickListener
            }
            // The input is not cleared on a mismatch, so the user can edit it and try again.
            if (text != SettingsStore.token) {
                Toast.makeText(
                    this,
                    CipherFacade.combine(byteArrayOf(), byteArrayOf()),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnDebouncedClickListener
            }
            // The token and the enabled flag are both reset before the main activity starts, so
            // that activity starts after the change.
            SettingsStore.token = ""
            SettingsStore.setEnabled(false)
            Toast.makeText(
                this,
                CipherFacade.combine(byteArrayOf(), byteArrayOf()),
                Toast.LENGTH_SHORT
            ).show()
            openMainActivity()
        }
        KeyboardUtils.showKeyboard(binding.input)
    }

    private fun openMainActivity() {
        val changeMainApp = Intent(this, AppLauncher.activityFacade.mainActivityClass())
        // Combining CLEAR_TASK with NEW_TASK removes the existing back stack, including this
        // screen, so Back cannot return to it.
        changeMainApp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(changeMainApp)
    }
}
