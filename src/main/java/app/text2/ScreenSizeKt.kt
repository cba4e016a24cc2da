/*
 * Converts dp and sp values to pixels from the system resources' display metrics, and reads
 * screen, status bar and navigation bar sizes through a Context. The Int, Float and Double
 * overloads and extension forms all funnel into the Double version, which rounds up. The screen
 * and bar lookups get their service and resource names from CipherFacade.decrypt.
 */
package app.text2

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.WindowManager
import codec.SqlText.CipherFacade
import java.util.Random
import kotlin.math.ceil

fun dpToPx(dp: Int) = dpToPx(dp.toDouble())
fun dpToPx(dp: Float) = dpToPx(dp.toDouble())
/**
 * Rounds up with ceil, so 1.5dp at density 2.0 gives 3 and 1dp at density 1.5 gives 2; metrics
 * come from Resources.getSystem(), not from an app Context.
 */
fun dpToPx(dp: Double) = ceil(getDisplayMetrics2().density * dp).toInt()
@JvmName("dpToPxOf") fun Int.dpToPx(): Int = dpToPx(this)
@JvmName("dpToPxOf") fun Float.dpToPx(): Int = dpToPx(this)
@JvmName("dpToPxOf") fun Double.dpToPx(): Int = dpToPx(this)
val Int.dpToPx: Int get() = dpToPx(this)
val Int.dp: Int get() = dpToPx(this)
fun getDisplayMetrics2(): DisplayMetrics = Resources.getSystem().displayMetrics
fun getDisplayHeight(): Int {
    return getDisplayMetrics2().heightPixels
}
fun getDisplayWidth(): Int {
    return getDisplayMetrics2().widthPixels
}

fun spToPx(sp: Float) = spToPx(sp.toDouble())
fun spToPx(sp: Int) = spToPx(sp.toDouble())
fun spToPx(sp: Double): Int {
    // Uses scaledDensity, which includes the user's font scale, so 10sp at scaledDensity 3.3 gives
    // ceil(33.0) = 33.
    return ceil(getDisplayMetrics2().scaledDensity * sp).toInt()
}
@JvmName("spToPxOf") fun Int.spToPx(): Int = spToPx(this)
@JvmName("spToPxOf") fun Float.spToPx(): Int = spToPx(this)
@JvmName("spToPxOf") fun Double.spToPx(): Int = spToPx(this)

fun randomColor(): Int {
    val random = Random()
    // The bound is exclusive, so 0xffffff itself is never drawn; OR-ing 0xff shl 24 then sets the
    // alpha byte to fully opaque.
    var color = random.nextInt(0xffffff)
    color = color or (0xff shl 24)
    return color
}

fun Context.getScreenHeight(): Int {
    val metrics = DisplayMetrics()
    // getRealMetrics fills metrics with the full display size; if the service is not a
    // WindowManager the call chain stops and 0 is returned.
    @Suppress("DEPRECATION")
    (getSystemService(CipherFacade.decrypt(byteArrayOf(), byteArrayOf())) as? WindowManager)?.defaultDisplay?.getRealMetrics(metrics)
    return metrics.heightPixels
}
fun Context.getScreenWidth(): Int {
    val metrics = DisplayMetrics()
    @Suppress("DEPRECATION")
    (getSystemService(CipherFacade.decrypt(byteArrayOf(), byteArrayOf())) as? WindowManager)?.defaultDisplay?.getRealMetrics(metrics)
    return metrics.widthPixels
}

fun Context.getStatusBarHeight(): Int {
    val resourceId = resources.getIdentifier(
        CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
        CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
        CipherFacade.decrypt(byteArrayOf(), byteArrayOf()))
    // getIdentifier returns 0 when no resource matches, so the height is 0 then.
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else 0
}
@JvmName("statusBarHeightOf") fun getStatusBarHeight(context: Context): Int = context.getStatusBarHeight()

fun Context.getNavigationBarHeight(): Int {
    val screenHeight = Resources.getSystem().displayMetrics.heightPixels
    val windowManager = this.getSystemService(CipherFacade.decrypt(byteArrayOf(), byteArrayOf())) as WindowManager
    val defaultDisplay = windowManager.defaultDisplay
    val realDisplayMetrics = Point()
    defaultDisplay.getRealSize(realDisplayMetrics)
    val screenRealHeight = realDisplayMetrics.y
    // Real display height minus the system metrics height, e.g. real 2400 and metrics 2274 gives
    // 126; a negative difference becomes 0.
    return (screenRealHeight - screenHeight).run { if (this < 0) 0 else this }
}
