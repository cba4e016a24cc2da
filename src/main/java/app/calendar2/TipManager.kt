/*
 * Sends messages to a ToastHelper that is built lazily on first use with AppSetup's application.
 * Each method forwards to a single helper call, and showTip is shorthand for show.
 */
package app.calendar2

import app.toast.ToastHelper
import welreTo.AppSetup

/**
 * Toast 显示封装
 */
object TipManager {
    internal val helper by lazy { ToastHelper(AppSetup.application) }

    /**
     * 显示默认 Toast
     */
    fun dismiss() {
        helper.showDefaultToast()
    }

    fun destroy() {
        helper.showTertiaryToast()
    }

    /**
     * 显示提示消息
     */
    fun show(msg: String) {
        helper.postToast(msg)
    }

    /**
     * 显示次要 Toast
     */
    fun hide() {
        helper.showSecondaryToast()
    }
}

fun showTip(message: String) = TipManager.show(message)
