package app.calendar2

import android.view.View
import app.shadow.ScaleAnimations as ShadowScaleAnimator

//按钮的脉冲动画
object PulseHelper{
    /** 取消按钮脉冲动画 */
    fun cancelPulse(target: View) { ShadowScaleAnimator.cancelScaleAnimation(target) }

    /** 开始按钮脉冲动画 */
    fun startPulse(target: View) { ShadowScaleAnimator.scaleView(target, 1700, 0.8f, 1.6f) }
}
