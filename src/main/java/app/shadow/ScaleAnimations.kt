/*
 * Runs an endlessly repeating pulse on a view by playing two ObjectAnimators together in an
 * AnimatorSet, stored in a map keyed by the view's hashCode so a later start or
 * cancelScaleAnimation can stop it. scaleView defers the start with view.post. startScaleAnimation
 * first cancels any pulse already stored for that view, and cancelling also resets scaleX and
 * scaleY to 1.
 */
package app.shadow

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import codec.CipherFacade

object ScaleAnimations {

    // View hashCode에 따른 실행 중인 애니메이션 Map
    private val runningScaleAnimations = mutableMapOf<Int, Animator>()

    private fun startScaleAnimation(view: View, scale1: Float, scale2: Float, duration: Long, mode: Int) {
        cancelScaleAnimation(view)

        // Each animator runs 1 → scale1 → scale2. With the defaults (1, 1.08) the first half of
        // every pass stays at 1 and the second half grows to 1.08, then REVERSE plays it back.
        val scaleXAnim = ObjectAnimator.ofFloat(view, CipherFacade.decode(byteArrayOf(), byteArrayOf()), 1f, scale1, scale2).apply {
            this.duration = duration
            repeatMode = mode
            repeatCount = ValueAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator()
        }

        val scaleYAnim = ObjectAnimator.ofFloat(view, CipherFacade.decode(byteArrayOf(), byteArrayOf()), 1f,scale1, scale2 ).apply {
            this.duration = duration
            repeatMode = mode
            repeatCount = ValueAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator()
        }

        val animatorSet = AnimatorSet().apply {
            playTogether(scaleXAnim, scaleYAnim)
            start()
        }

        val key = view.hashCode()
        runningScaleAnimations[key] = animatorSet
    }

    fun cancelScaleAnimation(view: View) {
        val key = view.hashCode()
        // A view with no stored animator is still reset to scale 1 below.
        runningScaleAnimations[key]?.cancel()
        runningScaleAnimations.remove(key)

        // 원래 상태로 초기화
        view.scaleX = 1f
        view.scaleY = 1f
    }

    fun scaleView(view: View, duration: Long= 1000, scale1: Float=1f, scale2: Float=1.08f, mode: Int=ValueAnimator.REVERSE) {
        view.post { startScaleAnimation(view, scale1, scale2, duration, mode) }
    }
}
