/*
 * Watches global layout changes of `contentView` to detect the soft keyboard opening and closing.
 * On opening, it animates `contentView` upward just enough to keep `targetView` above the
 * keyboard, and on closing it animates the scroll back to 0. `attachTo` sets the target and
 * registers the listener, and `detach` unregisters it and clears the target. `keyboardVisible`
 * makes each show or hide transition fire once. The `scrollOffset` computed on show is the
 * starting point of the reset animation.
 */
package ui.input

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import codec.CipherFacade

/**
 * 输入框和虚拟键盘的交互类，阻挡式
 */
open class KeyboardHeightListener(
    val contentView: View
) : ViewTreeObserver.OnGlobalLayoutListener {

    open var targetView: View? = null
    /**
     * Holds the last computed offset, which can be zero or negative when no scroll was needed.
     */
    open var scrollOffset: Int = 0
    open var keyboardVisible = false

    fun attachTo(target: View) {
        this.targetView = target
        contentView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun detach() {
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        this.targetView = null
    }

    override fun onGlobalLayout() {
        val rect = Rect()
        contentView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = contentView.rootView.height
        val visibleHeight = rect.bottom - rect.top
        // Example: a root height of 2000 and a visible frame from 0 to 1200 give a difference of
        // 800, which is above 300, so the keyboard counts as shown.
        val heightDiff = screenHeight - visibleHeight

        // A covered height above 300 px is treated as an open keyboard
        if (!keyboardVisible && heightDiff > 300) {
            keyboardVisible = true
            onKeyboardShown(heightDiff)
        } else if (keyboardVisible && heightDiff < 300) {
            keyboardVisible = false
            resetScrollAnimation()
        }
    }

    open fun onKeyboardShown(keyboardHeight: Int) {
        val context = contentView.context
        val rect = Rect()
        // With no target, `rect` stays all zero, so `hiddenHeight` becomes the whole screen
        // height.
        targetView?.getGlobalVisibleRect(rect)

        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val hiddenHeight = screenHeight - rect.bottom
        val heightOffset = keyboardHeight - hiddenHeight

        // Example: screen 2000 and target bottom 1500 give a hidden height of 500. A keyboard of
        // 800 gives a `heightOffset` of 300, and subtracting a 60 px status bar and a 0 px nav bar
        // leaves 240.
        scrollOffset = heightOffset - getStatusBarHeight(context) - getNavBarHeight(context)

        // A non-positive offset means the target is already above the keyboard, so nothing
        // scrolls.
        if (scrollOffset > 0) {
            val animator = ValueAnimator.ofInt(0, scrollOffset).apply {
                duration = 200
                addUpdateListener { animation ->
                    contentView.scrollTo(0, animation.animatedValue as? Int ?: 0)
                }
            }
            animator.start()
        }
    }

    open fun resetScrollAnimation() {
        // Animates back from the stored offset over the same 200 ms, using absolute `scrollTo`
        // values.
        val animator = ValueAnimator.ofInt(scrollOffset, 0).apply {
            duration = 200
            addUpdateListener { animation ->
                contentView.scrollTo(0, animation.animatedValue as? Int ?: 0)
            }
        }
        animator.start()
    }

    private fun getStatusBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier(CipherFacade.combine(byteArrayOf(), byteArrayOf()), CipherFacade.combine(byteArrayOf(), byteArrayOf()), CipherFacade.combine(byteArrayOf(), byteArrayOf()))
        // An identifier of 0 means the resource was not found, so the height falls back to 0.
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }

    private fun getNavBarHeight(context: Context): Int {
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val windowManager = context.getSystemService(CipherFacade.combine(byteArrayOf(), byteArrayOf())) as WindowManager
        val display = windowManager.defaultDisplay
        val realSize = Point()
        display.getRealSize(realSize)
        val realHeight = realSize.y
        // Real display height minus usable height, clamped at 0. For example, 2200 real and 2100
        // usable give 100.
        return if (realHeight - screenHeight < 0) 0 else (realHeight - screenHeight)
    }

}
