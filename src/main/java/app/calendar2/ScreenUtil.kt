package app.calendar2

import android.content.Context
import app.text2.getScreenHeight
import app.text2.getScreenWidth

/** dp, sp and screen size in the static forms that the chart views call; each goes to app.text2. */
object ScreenUtil {
    @JvmStatic fun dp(dp: Float): Int = app.text2.dpToPx(dp)
    @JvmStatic fun dp2px(dp: Float): Int = app.text2.dpToPx(dp)
    @JvmStatic fun dp2px(context: Context, dp: Float): Int = app.text2.dpToPx(dp)
    @JvmStatic fun dpToPx(dp: Float): Int = app.text2.dpToPx(dp)
    @JvmStatic fun dpToPx(context: Context, dp: Float): Int = app.text2.dpToPx(dp)
    @JvmStatic fun scaleToPx(dp: Float): Int = app.text2.dpToPx(dp)
    @JvmStatic fun sp(sp: Float): Int = app.text2.spToPx(sp)
    @JvmStatic fun sp2px(sp: Float): Int = app.text2.spToPx(sp)
    @JvmStatic fun sp2px(context: Context, sp: Float): Int = app.text2.spToPx(sp)
    @JvmStatic fun spToPx(context: Context, sp: Float): Int = app.text2.spToPx(sp)
    @JvmStatic fun getScreenWidth(context: Context): Int = context.getScreenWidth()
    @JvmStatic fun getScreenHeight(context: Context): Int = context.getScreenHeight()
}
