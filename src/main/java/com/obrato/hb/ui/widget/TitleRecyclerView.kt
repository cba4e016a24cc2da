/*
 * Fades a separately supplied title view in once the list's first visible item moves past position
 * 0, and fades it out when position 0 is visible again. onScrollChanged compares each new first
 * visible position with the one from the previous call, so only crossings of that boundary start
 * showTitle or hideTitle. Both use one shared animator field: a running fade is cancelled before
 * the next is built, and the next starts from the title's current alpha.
 */
package com.obrato.hb.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 首项滚出时淡入标题视图，滚回首项时淡出标题视图。
 */
class TitleRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    private var titleView: View? = null
    private var visibilityListener: ((Boolean) -> Unit)? = null
    private var lastFirstPosition = 0 // 上一次第一个可见项
    private var titleAnimator: ObjectAnimator? = null

    companion object {
        private const val TRANSPARENT_ALPHA = 0f
        private const val OPAQUE_ALPHA = 1f
        private const val ANIMATION_DURATION = 600L
        private const val FULL_ALPHA = 1f
        private const val CLEAR_ALPHA = 0f
    }
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val layoutManager = layoutManager as? LinearLayoutManager
        // Without a LinearLayoutManager the position reads as 0, the top of the list.
        val firstVisibleItem = layoutManager?.findFirstVisibleItemPosition() ?: 0
        // Only a change between 0 and a positive value starts a fade: 0→3 shows, 3→5 does nothing,
        // 5→0 hides; -1 from an empty list matches neither branch.
        when {
            lastFirstPosition == 0 && firstVisibleItem > 0 -> showTitle() // 首项滚出:显示标题
            firstVisibleItem == 0 && lastFirstPosition > 0 -> hideTitle() // 滚回首项:隐藏标题
        }
        lastFirstPosition = firstVisibleItem
    }
    private fun showTitle() {
        // Cancelling a running hide still runs its onAnimationEnd, which sets the title GONE; the
        // new animator's onAnimationStart then sets it VISIBLE, so this order leaves it shown.
        cancelAnimation()

        titleView?.let { title ->
            titleAnimator = ObjectAnimator.ofFloat(title, "alpha", getShowStartAlpha(), OPAQUE_ALPHA).apply {
                duration = ANIMATION_DURATION
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        titleView?.visibility = View.VISIBLE
                        visibilityListener?.invoke(true)
                    }
                })
            }
            titleAnimator?.start()
        }
    }

    private fun hideTitle() {
        cancelAnimation()

        titleView?.let { title ->
            titleAnimator = ObjectAnimator.ofFloat(title, "alpha", getHideStartAlpha(), TRANSPARENT_ALPHA).apply {
                duration = ANIMATION_DURATION
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        // The listener hears false as soon as the fade-out begins, while the view
                        // stays VISIBLE until the end.
                        visibilityListener?.invoke(false)
                    }
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        titleView?.visibility = View.GONE
                    }
                })
            }
            titleAnimator?.start()
        }
    }
    private fun cancelAnimation() {
        titleAnimator?.takeIf { isTitleAnimating() }?.cancel()
    }

    @JvmOverloads
    fun setTitleView(titleView: View, function: ((Boolean) -> Unit)? = null) {
        this.titleView = titleView
        this.visibilityListener = function
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimation()
    }
    private fun isTitleAnimating(): Boolean = titleAnimator?.isRunning == true
    private fun getHideStartAlpha(): Float =
        (titleView?.alpha ?: FULL_ALPHA).let { if (it == CLEAR_ALPHA) FULL_ALPHA else it }
    private fun getShowStartAlpha(): Float =
        (titleView?.alpha ?: FULL_ALPHA).let { if (it == FULL_ALPHA) CLEAR_ALPHA else it }
}
