/*
 * Settings screen whose rows each hand off to AppLauncher: exit opens the exit screen, while user,
 * privacy and about go through AppLauncher.activityFacade. The update row runs an account check in
 * a coroutine and only reacts when it fails. The contact row copies text to the clipboard and then
 * confirms with a toast.
 */
package com.obrato.children.ui.mine

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import codec.CipherFacade
import com.obrato.children.databinding.ChildrenActivitySettingsBinding
import com.solroto.base.binding.BindingActivity
import app.text2.setOnDebouncedClickListener
import kotlinx.coroutines.launch
import app.launcher.AppLauncher
import app.toolbar.createTitleToolbar
import ui.input.ClipboardUtils

class ChildrenSettingsActivity : BindingActivity<ChildrenActivitySettingsBinding>() {
    override fun getAnchorView(): View
        {
            return createTitleToolbar(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.exit.setOnDebouncedClickListener {
            AppLauncher.openExitActivity(this)
        }
        binding.update.setOnDebouncedClickListener {
            // lifecycleScope cancels this coroutine when the activity is destroyed, so the check
            // is tied to this screen's lifetime.
            lifecycleScope.launch {
                AppLauncher.activityFacade.checkAccount(this@ChildrenSettingsActivity) { success ->
                    if (!success) {
                        Toast.makeText(
                            this@ChildrenSettingsActivity,
                            CipherFacade.combine(byteArrayOf(), byteArrayOf()),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
        binding.user.setOnDebouncedClickListener {
            AppLauncher.activityFacade.openUser(this)
        }
        binding.privacy.setOnDebouncedClickListener {
            AppLauncher.activityFacade.openPrivacy(this)
        }
        binding.about.setOnDebouncedClickListener {
            AppLauncher.activityFacade.openAbout(this)
        }
        binding.contact.setOnDebouncedClickListener {
            // The clipboard copy happens before the confirming toast, so the toast only appears
            // after copyText has returned.
            ClipboardUtils.copyText(
                this,
                CipherFacade.combine(byteArrayOf(), byteArrayOf()),
                CipherFacade.combine(byteArrayOf(), byteArrayOf())
            )
            Toast.makeText(
                this,
                CipherFacade.combine(byteArrayOf(), byteArrayOf()),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

}
