package animations

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 从底部滑入动画效果
 */
class SlideFromBottom: AnimatorProvider {
    override fun createAnimators(view: View): Array<Animator> {
        //where should be the start point of the view when do animation
        val yTranslation: ObjectAnimator = ObjectAnimator.ofFloat(
            view,
            "translationY",
            view.measuredHeight.toFloat(),
            0f
        )
        yTranslation.duration = 400
        yTranslation.interpolator = DecelerateInterpolator(1.3f)
        return arrayOf(yTranslation)
    }

}
