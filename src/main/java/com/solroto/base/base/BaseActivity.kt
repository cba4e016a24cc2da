/*
 * Locks the orientation, inflates the subclass layout, styles a transparent immersion bar and
 * hides the keyboard when a tap lands outside the focused EditText. onCreate does these in that
 * order, stores the bar in immersionBar before styling it, and calls bindActivity last. Only
 * ACTION_DOWN is inspected for that tap check.
 */
package com.solroto.base.base

import app.adapter.binding.AdapterHost
import android.app.Activity
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.obrato.adapter.AppAdapter
import app.ui.host.ActivityHost
import app.immersion.ImmersionHost
import app.layout2.ItemActionListener
import ralvaTor.Marker
import app.text2.getStatusBarHeight

abstract class BaseActivity : AppCompatActivity(), Marker, AdapterHost, ImmersionHost, ActivityHost {
    open fun getOrientation(): Int = SCREEN_ORIENTATION_PORTRAIT

    override fun getCallback(): ItemActionListener = ItemActionListener.Default

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // currentFocus may be any view or null; the check below returns false unless it is
                // an EditText, so the cast further down holds.
                val editView = currentFocus
                try {
                    // Hide the keyboard and move focus away when touching outside the focused EditText
                    if (isTouchOutsideEditText(editView, ev)) {
                        val imm = ContextCompat.getSystemService(this, InputMethodManager::class.java)
                        if (imm != null && editView != null) {
                            imm.hideSoftInputFromWindow(editView.windowToken, 0)
                            // Giving focus to the layout's root view makes the EditText lose focus
                            // as the keyboard closes.
                            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)!!.apply {
                                isFocusable = true
                                isFocusableInTouchMode = true
                                requestFocus()
                            }
                            onEditTextTouched(editView as EditText)
                        }
                    }
                } catch (e: Exception) {
                    // Any failure here is only logged, and the event is still dispatched normally.
                    e.printStackTrace()
                }
                return super.dispatchTouchEvent(ev)
            }

            else -> {
                // Events other than ACTION_DOWN skip the activity's normal dispatch and go first
                // to the window's views, falling back to onTouchEvent when none of them consumes
                // the event.
                if (window.superDispatchTouchEvent(ev)) {
                    return true
                }
                return onTouchEvent(ev)
            }

        }
    }

    open fun isTouchOutsideEditText(ev: View?, event: MotionEvent): Boolean {
        val target = ev as? EditText ?: return false
        val coords = IntArray(2)
        target.getLocationInWindow(coords)

        val left = coords[0]
        val top = coords[1]
        val right = left + target.width
        val bottom = top + target.height

        val x = event.x
        val y = event.y

        // The bounds are strict, so a tap exactly on an edge counts as outside: with left 100 and
        // width 200, an x of 100 or 300 is outside and 150 is inside.
        return !(x > left && x < right && y > top && y < bottom)
    }

    open fun onEditTextTouched(editText: EditText) {
        // Override in subclass if needed
    }

    open fun applyOrientation() {
        requestedOrientation = getOrientation()
    }

    abstract fun getLayoutId(): Int

    open fun inflateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun getAnchorView(): View? = null

    override fun getStyle(): Int = getStatusBarHeight(this)

    @JvmField
    var immersionBar: ImmersionBar? = null

    override fun setImmersionBar(immersionBar: ImmersionBar?) {
        // Styles the given bar, not the field, and does nothing for null; colours of 0 make both
        // bars fully transparent.
        immersionBar?.statusBarDarkFont(true)?.apply {
            val params = barParams
            params.statusBarColor = 0
            params.navigationBarColor = 0
        }?.fitsSystemWindows(false)?.init()
    }

    override fun configureAdapter(block: AppAdapter.() -> Unit): AppAdapter {
        return super.configureAdapter(block)
    }

    override fun getImmersionBar(): ImmersionBar? = immersionBar

    override fun getResources(): Resources {
        val res = super.getResources()
        // setToDefaults gives a fresh configuration with the default font scale, and it is applied
        // on every call, so the system font size setting does not change text sizes here.
        val config = Configuration().apply { setToDefaults() }
        res.updateConfiguration(config, res.displayMetrics)
        return res
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyOrientation()
        val inflater = layoutInflater
        val contentView = inflateContentView(inflater, null)
        setContentView(contentView)

        immersionBar = ImmersionBar.with(this)
        setImmersionBar(immersionBar)
        bindActivity(this)
    }

    override fun bindActivity(activity: Activity) {
        super.bindActivity(activity)
    }
}
