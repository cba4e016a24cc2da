/*
 * Grows a view from the constructor's starting scale to its natural size. It builds two 300 ms
 * decelerating animators, one on scaleX and one on scaleY, and the caller must play them together
 * to keep the view's proportions.
 */
package animations

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 缩放进入动画效果
 * @param from 起始缩放比例
 */
class ScaleIn @JvmOverloads constructor(private val from: Float = DEFAULT_FROM_SCALE) :
    AnimatorProvider {
    override fun createAnimators(view: View): Array<Animator> {
        val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(
            view,
            "scaleX",
            from,
            1f
        )
        scaleX.duration = 300
        scaleX.interpolator = DecelerateInterpolator()

        val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(
            view,
            "scaleY",
            from,
            1f
        )
        scaleY.duration = 300
        scaleY.interpolator = DecelerateInterpolator()

        return arrayOf(scaleX, scaleY)
    }

    companion object {
        /**
         * With the default of 0.5, the view starts at half its width and half its height.
         */
        const val DEFAULT_FROM_SCALE: Float = 0.5f
    }
}
