package app.thread

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.content.ContextCompat
import kotlin.math.ceil

object DisplayMetricsHelper {


    fun getScreenHeight(context: Context): Int {
        val displayMetrics = DisplayMetrics()
        ContextCompat.getSystemService(
            context,
            WindowManager::class.java
        )?.defaultDisplay?.getRealMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    fun dpToPxInt(dp: Int) = dpToPx(dp.toDouble())

    fun dpToPx(dp: Double): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        return ceil(dp * displayMetrics.density).toInt()
    }

}
