/*
 * Switches which of three stacked views is visible, either at once or by animating alpha and
 * vertical offset in an AnimatorSet that uses the platform's long animation duration. Each
 * animated method restores the outgoing view's alpha in an end listener, so that view can be shown
 * again later at full opacity.
 */
package app.loading2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.thread.DisplayMetricsHelper

object ViewTransitions {

    const val DEBUG = false

    fun showOnly(visible: View, hidden: View, other: View) {
        visible.visibility = View.VISIBLE
        hidden.visibility = View.GONE
        other.visibility = View.GONE
    }

    fun transition(prev: View, next: View, hidden: View) {
        // If next is already on screen, the animation is skipped and the other two views are only
        // hidden, so a repeated call does not replay the slide.
        if (next.visibility == View.VISIBLE) {
            prev.visibility = View.GONE
            hidden.visibility = View.GONE
            return
        }
        hidden.visibility = View.GONE
        // Used by both views: next moves from +distance up to 0 while prev moves from 0 to
        // -distance, so both travel upward by the same amount.
        val distance: Float = DisplayMetricsHelper.dpToPxInt(40).toFloat()

        val next_alpha = ObjectAnimator.ofFloat(next, View.ALPHA, 0f, 1f)
        val next_translationY = ObjectAnimator.ofFloat(next, View.TRANSLATION_Y, distance, 0f)
        val prev_alpha = ObjectAnimator.ofFloat(prev, View.ALPHA, 1f, 0f)
        val prev_translationY = ObjectAnimator.ofFloat(prev, View.TRANSLATION_Y, 0f, -distance)

        val animatorSet = AnimatorSet()

        animatorSet.playTogether(next_alpha, next_translationY, prev_alpha, prev_translationY)
        animatorSet.duration = next.context.resources.getInteger(android.R.integer.config_longAnimTime).toLong()

        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Resetting alpha to 1 and offsets to 0 after hiding lets prev reappear later
                // through showOnly without being transparent or shifted.
                prev.visibility = View.GONE
                prev.alpha = 1f
                next.translationY = 0f
                prev.translationY = 0f
            }

            override fun onAnimationStart(animation: Animator) {
                next.translationY = 0f
                prev.translationY = 0f
                next.visibility = View.VISIBLE
            }
        })
        animatorSet.start()
    }

    fun crossFade(first: View, second: View, third: View) {
        second.visibility = View.GONE
        // With a single target value, each animator starts from the view's current alpha, so third
        // fades in from whatever alpha it has and first fades out to 0.
        val view1_alpha = ObjectAnimator.ofFloat(third, View.ALPHA, 1f)
        val view2_alpha = ObjectAnimator.ofFloat(first, View.ALPHA, 0f)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(view1_alpha, view2_alpha)
        animatorSet.duration = second.context.resources.getInteger(android.R.integer.config_longAnimTime).toLong()

        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                first.visibility = View.GONE
                first.alpha = 1f
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                third.visibility = View.VISIBLE
            }
        })
        animatorSet.start()
    }
}
