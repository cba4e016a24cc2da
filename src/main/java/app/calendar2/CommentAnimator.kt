/*
 * Builds and immediately starts an endless animation that slides a TextView from 25 dp below its
 * resting position to 25 dp above it every 2 seconds. It makes the view visible on start and swaps
 * in a random entry of commentList on each repeat.
 */
package app.calendar2

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView

import app.text2.dpToPx

object CommentAnimator {
    fun createCommentAnimator(
        tvComment: TextView,
        commentList: List<String>
    ): Animator = ObjectAnimator.ofFloat(
        tvComment,
        View.TRANSLATION_Y,
        25.0.dpToPx().toFloat(),
        -25.0.dpToPx().toFloat()
    ).apply {
        duration = 2000L
        repeatMode = ValueAnimator.RESTART
        repeatCount = ValueAnimator.INFINITE

        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {
                // The first pass keeps the view's existing text. An empty commentList throws here
                // on the first repeat.
                tvComment.text = commentList.random()
            }
        })

        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                tvComment.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        // The animator is already running when returned and never ends, so the caller must cancel
        // it.
        start()
    }
}
