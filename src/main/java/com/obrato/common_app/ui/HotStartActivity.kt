package com.obrato.common_app.ui

import ad.router.OpenAdHolder
import android.os.Bundle
import com.obrato.common_app.BaseApplication
import com.obrato.common_app.R
import com.obrato.common_app.databinding.ActivityHotStartBinding
import com.solroto.base.binding.BindingActivity

/** Shown when the app comes back to the foreground: the splash ad, then back to where the user was. */
class HotStartActivity : BindingActivity<ActivityHotStartBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OpenAdHolder(this, BaseApplication.loadString(R.string.splashAdKey), binding.adContainer, {}, { finish() }).show()
    }
}
