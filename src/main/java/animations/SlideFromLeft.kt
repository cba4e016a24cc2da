/*
 * Slides a view in from the left. It animates translationX from minus the root view's width to
 * zero over 400 ms, with a decelerate factor of 1.8.
 */
package animations

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 从左侧滑入动画效果
 */
class SlideFromLeft: AnimatorProvider {
    override fun createAnimators(view: View): Array<Animator> {
        // The root width is read at call time, so a root that has not been laid out gives 0 and
        // the view does not move.
        val xTranslation: ObjectAnimator = ObjectAnimator.ofFloat(
            view,
            "translationX",
            -view.rootView.width.toFloat(),
            0f
        )
        xTranslation.duration = 400
        xTranslation.interpolator = DecelerateInterpolator(1.8f)
        return arrayOf(xTranslation)
    }
}
