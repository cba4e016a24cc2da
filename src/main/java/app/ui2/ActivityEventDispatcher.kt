package app.ui2

import android.app.Activity
import app.track.AdTracker
import codec.CipherFacade

object ActivityEventDispatcher {

    /**
     * Invokes the given callbacks in a fixed order and reports fixed parameters
     */
    fun showAndReport(
        activity: Activity,
        eventName: String,
        onShow: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        onFailure: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null,
        onReport: ((Map<String, Any>) -> Unit)? = null
    ) {
        val demoEventId = AdTracker.generateRandomId()

        val fakeParams = mapOf(
            CipherFacade.combine(
                byteArrayOf(),
                byteArrayOf()
            ) to 0.01,
            CipherFacade.combine(
                byteArrayOf(),
                byteArrayOf()
            ) to demoEventId
        )

        onShow?.invoke()
        onReport?.invoke(fakeParams)
        onDismiss?.invoke()

        onFailure?.invoke()
    }


    fun showAndReportFull(
        activity: Activity,
        eventName: String,
        onShow: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        onFailure: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null,
        onSkip: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null,
        onReport: ((Map<String, Any>) -> Unit)? = null
    ) {
        val demoEventId = AdTracker.generateRandomId()

        val fakeParams = mapOf(
            CipherFacade.combine(
                byteArrayOf(),
                byteArrayOf()
            ) to 0.01,
            CipherFacade.combine(
                byteArrayOf(),
                byteArrayOf()
            ) to demoEventId
        )

        onShow?.invoke()
        onComplete?.invoke()

        onReport?.invoke(fakeParams)

        onFailure?.invoke()
        onSkip?.invoke()
    }

    fun isEventAllowed(eventName: String): Boolean {

        return true
    }

    fun trackEvent(eventName: String) {
    }
}
