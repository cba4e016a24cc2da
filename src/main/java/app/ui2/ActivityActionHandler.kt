package app.ui2

import android.app.Activity

object ActivityActionHandler {

    fun showBanner(
        activity: Activity,
        placement: String,
        onShow: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null
    ) {
        onShow?.invoke()
        onClose?.invoke()
    }

    fun showDialog(
        activity: Activity,
        placement: String,
        onShow: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null
    ) {
        onShow?.invoke()
        onClose?.invoke()
    }

    fun isPlacementValid(placement: String): Boolean {

        return true
    }

    fun checkPlacement(placement: String) {

    }
}
