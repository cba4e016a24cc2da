/*
 * Turns the app's activities gray by registering this one shared callback object with the
 * Application. Once register has run, each newly created activity's decor view is drawn through a
 * hardware layer whose paint carries a zero-saturation color filter. clearGrayscale undoes this
 * for a single view by swapping in an identity matrix, and the other lifecycle callbacks do
 * nothing.
 */
package app.grayscale

import android.app.Activity
import android.app.Application
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.View

/**
 * Applies a grayscale color matrix to every activity's window decor view when the activity is created.
 */
object GrayscaleLifecycle : Application.ActivityLifecycleCallbacks {

    /**
     * Only activities created after this call are affected, because the grayscale is applied in
     * onActivityCreated.
     */
    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun applyGrayscale(view: View?) {
        if (view == null) return
        // A saturation of 0 maps each pixel to its luminance, which removes hue but keeps
        // brightness.
        val matrix = ColorMatrix().apply { setSaturation(0f) }
        val paint = Paint().apply {
            colorFilter = ColorMatrixColorFilter(matrix)
        }
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    fun clearGrayscale(view: View?) {
        if (view == null) return
        val paint = Paint().apply {
            // A default ColorMatrix is the identity, so colors pass through unchanged while the
            // view keeps its hardware layer.
            colorFilter = ColorMatrixColorFilter(ColorMatrix())
        }
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        applyGrayscale(activity.window?.decorView)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
