/*
 * Scrolls views supplied by a ViewProvider across the layout. A main-looper handler fires every
 * commentDiff milliseconds, bumps a position counter and calls addComment. addComment measures the
 * new view, places it at a fixed or random top margin and runs a linear ObjectAnimator from the
 * layout's width to minus the view's width. Running animators sit in a map keyed by the view's
 * hashCode so pause, resume and stop can reach them, and each one removes its view and entry when
 * it ends. start must be called first; window visibility drives pause and resume, and detaching
 * stops everything.
 */
package app.shadow

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import codec.SqlText
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

/**
 * 花式弹幕视图 <br></br>
 */
class DanmakuView @JvmOverloads constructor(context: Context, attrsf: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : FrameLayout(context, attrsf, defStyleAttr, defStyleRes) {

    /**
     * Keyed by the animated view's hashCode; entries leave when their animation ends or on stop.
     */
    private val animators = ConcurrentHashMap<Int, ObjectAnimator>()

    private var viewProvider: ViewProvider? = null
    /**
     * While true, addComment adds nothing, though the handler keeps ticking.
     */
    private var paused = false
    private var position = 0

    var commentDiff = 1000L
    var commentDuration = 3000L
    var mTopMargin = -1
    private val refreshMessage = 1001
    private val handler = object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            // Wraps to 0 instead of overflowing; the first comment after start gets position 1,
            // since the increment runs before addComment.
            if (position == Int.MAX_VALUE) {
                position = 0
            } else {
                position++
            }

            addComment(position)

            // Reschedules itself, so the loop runs until stop removes pending messages; a changed
            // commentDiff applies from the next tick.
            sendEmptyMessageDelayed(refreshMessage, commentDiff)
        }

    }

    /**
     * 设置弹幕内容的View提供者并开始显示 <br></br>
     *
     * @param provider 提供弹幕内容View
     * @param diff     弹幕显示的时间间隔
     * @param duration 单条弹幕持续时间
     * @param margin   弹幕的上边距，不大于0时随机
     */
    fun start(provider: ViewProvider, diff: Long = 2000, duration: Long = 5000, margin: Int = -1) {
        // Clears any earlier loop and views so only one message chain is pending.
        stop()

        viewProvider = provider
        commentDiff = diff
        commentDuration = duration

        paused = false
        position = 0
        mTopMargin = margin

        // The first comment appears after one diff, not immediately.
        handler.sendEmptyMessageDelayed(refreshMessage, diff)
    }

    fun resume() {
        paused = false

        for (animator in animators.values) {
            animator.resume()
        }
    }

    /**
     * 添加一条弹幕显示 <br></br>
     *
     * @param position 弹幕的序号，传给View提供者
     */
    fun addComment(position: Int) {
        if (paused) {
            return
        }
        // Calling before start fails here with an exception.
        if (viewProvider == null) {
            throw Exception(SqlText.decode(byteArrayOf(), byteArrayOf()))
        }

        val convertView = viewProvider!!.getView(position)
        // unspecified mode with a large size hint
        convertView.measure(Int.MAX_VALUE shr 2, Int.MAX_VALUE shr 2)

        val itemWidth = convertView.measuredWidth
        val itemHeight = convertView.measuredHeight

        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        val topMargin = mTopMargin
        // A margin of 0 or less picks a random one.
        if (topMargin > 0) {
            params.topMargin = topMargin
        } else {
            // Random top within the spare height, e.g. height 500 and item 60 give 0..439; an item
            // taller than the layout gets a bound of 1, so the margin is 0.
            params.topMargin = Random.nextInt(0, (height - itemHeight).coerceAtLeast(1))
        }
        addView(convertView, params)

        // 设置动画
        val animator = ObjectAnimator.ofFloat(convertView, SqlText.decode(byteArrayOf(), byteArrayOf()), width.toFloat(), (-itemWidth).toFloat())
        // The animation runs from the layout's right edge to minus the item width, fully past the
        // left edge.
        animator.duration = commentDuration
        animator.interpolator = LinearInterpolator()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Cancel also triggers onAnimationEnd, so views cancelled by stop pass through
                // here too.
                removeView(convertView)

                animators.remove(convertView.hashCode())
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.start()

        // Registered so pause, resume and stop can reach it.
        animators[convertView.hashCode()] = animator
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)

        // A hidden window pauses running animations and new additions; a visible one resumes both.
        if (visibility == VISIBLE) {
            resume()
        } else {
            pause()
        }
    }

    // a view taken off its window (its screen closed) posts no more comments
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    /**
     * 停止弹幕的显示 <br></br>
     */
    fun stop() {
        // Drops all pending ticks, ending the self-rescheduling loop.
        handler.removeCallbacksAndMessages(null)

        // resume after stop clears this flag but does not restart ticking; only start does.
        paused = true

        for (animator in animators.values) {
            animator.cancel()
        }

        removeAllViews()

        animators.clear()
    }

    fun pause() {
        // Ticks keep arriving, but addComment returns early until resume.
        paused = true

        for (animator in animators.values) {
            animator.pause()
        }
    }

    /**
     * getView's result is passed to addView, so it must not already have a parent.
     */
    interface ViewProvider {
        fun getView(position: Int): View
    }

}
