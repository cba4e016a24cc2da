/*
 * Builds one 300 ms linear animation that takes a view's alpha from the constructor's starting
 * value up to fully opaque, returned as a one-element array for the AnimatorProvider caller to
 * play.
 */
package animations

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * 淡入动画效果
 * @param from 起始透明度
 */
class FadeIn @JvmOverloads constructor(private val from: Float = DEFAULT_FROM_ALPHA) :
    AnimatorProvider {
    override fun createAnimators(view: View): Array<Animator> {
        val alpha: ObjectAnimator = ObjectAnimator.ofFloat(
            view,
            "alpha",
            from,
            1f
        )
        alpha.duration = 300
        alpha.interpolator = LinearInterpolator()
        return arrayOf(alpha)
    }

    companion object {
        /**
         * The default of 0 makes the view fade in from fully transparent.
         */
        const val DEFAULT_FROM_ALPHA: Float = 0f
    }
}
