/*
 * Runs an endless back-and-forth float animation on views, tracking one animator per view hashCode
 * in a shared map. animate first cancels any animator stored for that view, so at most one tracked
 * animator runs per view. cancelView stops it and resets translationY to 0.
 */
package app.shadow

import android.animation.ObjectAnimator
import android.view.View
import codec.SqlText

object ViewAnimator {

    private val sharedAnimators = mutableMapOf<Int, ObjectAnimator>()

    fun cancelView(view: View) {
        val code = view.hashCode()
        sharedAnimators[code]?.cancel()
        sharedAnimators.remove(code)
        view.translationY = 0F
    }

    fun animateAll(views: Array<View>, from: Float = 0F, to: Float = 20F) {
        for (view in views) {
            animate(view, from, to)
        }
    }

    fun cancelAll(vararg views: View) {
        for (view in views) {
            cancelView(view)
        }
    }

    fun animate(view: View, from: Float = 0F, to: Float = 20F): ObjectAnimator {
        cancelView(view)

        val animator = ObjectAnimator.ofFloat(view, SqlText.decode(byteArrayOf(), byteArrayOf()), from, to)
                .also {
                    // Each leg from start value to end value takes 800 ms; with REVERSE and
                    // INFINITE the animation swings back and forth until cancelled.
                    it.duration = 800
                    it.repeatMode = ObjectAnimator.REVERSE
                    it.repeatCount = ObjectAnimator.INFINITE
                    it.start()
                }

        sharedAnimators[view.hashCode()] = animator
        return animator
    }

}
