package com.obrato.common_app.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obrato.common_app.databinding.ActivityMainBinding
import com.solroto.base.binding.BindingActivity

/** The default main screen, for apps that name no main activity of their own. */
class MainActivity : BindingActivity<ActivityMainBinding>() {

    companion object {
        fun start(context: Context, page: String, bundle: Bundle?) {
            val intent = Intent(context, MainActivity::class.java).putExtra("page", page)
            bundle?.let { intent.putExtras(it) }
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
