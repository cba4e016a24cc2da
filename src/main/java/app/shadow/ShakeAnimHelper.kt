/*
 * Starts an endlessly repeating wobble rotation on a view and keeps the running animator in a map
 * keyed by the view's hash code. A later cancelShake uses that key to stop the animator and reset
 * the rotation, and startShake calls cancelShake first.
 */
package app.shadow

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

object ShakeAnimHelper {
    private val shakeAnimators = mutableMapOf<Int, ObjectAnimator>()

    fun startShake(view: View): ObjectAnimator {
        cancelShake(view)

        with(view) {
            // Zero specs are UNSPECIFIED, so the pivot sits at the center of the view's natural
            // size.
            measure(0, 0)
            pivotX = measuredWidth / 2f
            pivotY = measuredHeight / 2f
        }

        // The eight keyframes spread over 1200 ms, which is about 171 ms per step.
        val animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 10f, -10f, 6f, -6f, 3f, -3f, 0f).apply {
            duration = 1200
            repeatCount = ValueAnimator.INFINITE
            repeatMode   = ValueAnimator.RESTART
            interpolator = AccelerateDecelerateInterpolator()
        }

        animator.start()

        shakeAnimators[view.hashCode()] = animator
        return animator
    }

    fun cancelShake(view: View) {
        val animator = shakeAnimators[view.hashCode()]
        animator?.cancel()
        shakeAnimators.remove(view.hashCode())
        view.rotation = 0f
    }
}
