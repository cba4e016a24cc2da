package app.loading2

import android.view.View
import app.thread.MainThreadExecutor

/**
 * 持有三个 [View] 引用的 [ViewCallback] 实现。
 *
 * 每个回调都切换到主线程执行，并把三个 View 交给 [ViewTransitions] 的对应方法处理。
 *
 * @property firstView  第一个 View
 * @property secondView 第二个 View
 * @property thirdView  第三个 View
 */
class ViewTriple(
    var firstView: View,
    var secondView: View,
    var thirdView: View,
) : ViewCallback {
    override fun setTitle(text: String?) {
        MainThreadExecutor.runOnMainThread {
            ViewTransitions.crossFade(secondView, firstView, thirdView)
        }
    }

    override fun onConfirm() {
        MainThreadExecutor.runOnMainThread {
            ViewTransitions.transition(secondView, firstView, thirdView)
        }
    }

    override fun onDismiss() {
        MainThreadExecutor.runOnMainThread {
            ViewTransitions.showOnly(secondView, firstView, thirdView)
        }
    }
}
