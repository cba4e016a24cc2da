package animations

import android.animation.Animator
import android.view.View

/**
 * 动画提供者接口
 * 为视图提供自定义动画
 */
interface AnimatorProvider {
    /**
     * 创建动画
     * @param view 需要动画化的视图
     * @return 动画集合
     */
    fun createAnimators(view: View): Array<Animator>
}
