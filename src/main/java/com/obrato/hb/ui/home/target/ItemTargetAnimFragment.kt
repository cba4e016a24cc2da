/*
 * Wizard step that shows only centered text on white and, 1.5 seconds after its view is created,
 * calls listener.onDone once if a listener is set.
 */
package com.obrato.hb.ui.home.target

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.callback.SimpleCallback
import com.obrato.hb.net.TargetWeightParam
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Wizard step before the submit: shows that the plan is being made, then moves on by itself. */
class ItemTargetAnimFragment : Fragment() {
    var listener: SimpleCallback? = null
    var param: TargetWeightParam? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            setBackgroundColor(Color.WHITE)
            text = "正在生成你的专属计划…"
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The wait is tied to the view lifecycle: leaving before 1500 ms cancels it so onDone is
        // not called, and a recreated view starts a new full wait.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1500)
            listener?.onDone()
        }
    }
}
