/*
 * Keeps at most one endlessly repeating property animation per view hashCode, and startShake
 * cancels the previous one before starting anew.
 */
package app.shadow

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import codec.CipherFacade

object ShakeAnimations {
    private val runningShakeAnimations = mutableMapOf<Int, ObjectAnimator>()

    fun cancelShake(view: View) {
        val key = view.hashCode()
        runningShakeAnimations[key]?.cancel()
        runningShakeAnimations.remove(key)
    }

    fun startShake(view: View, amplitude: Float, phase: Float) {
        cancelShake(view) // 기존 애니메이션 제거
        val key = view.hashCode()

        // The keyframes 0, -amplitude, 0, amplitude, 0 over 3000 ms swing the view once each way
        // per loop. setCurrentFraction(phase), for example 0.25, starts the view at -amplitude so
        // several views can run out of step.
        ObjectAnimator.ofFloat(view, CipherFacade.decode(byteArrayOf(), byteArrayOf()), 0f, -amplitude, 0f, amplitude, 0f).apply {
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            duration = 3000L
            setCurrentFraction(phase)
            start()
            runningShakeAnimations[key] = this
        }
    }
}
