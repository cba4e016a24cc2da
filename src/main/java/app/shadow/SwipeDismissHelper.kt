/*
 * Lets a view be dragged sideways between -leftLimit and rightLimit, and snaps it to 0 or to a
 * limit on release. The local functions share the captured gesture state: handleTouch records it
 * on down, moves the view on move, and calls settle on up or cancel. Every event is consumed, so
 * settle turns a tap into performClick.
 */
package app.shadow

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

@SuppressLint("ClickableViewAccessibility")
fun attachSwipeListener(view: View, leftLimit: Float, rightLimit: Float) {
    require(leftLimit >= 0f && rightLimit >= 0f)
    val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop

    var isDragging = false
    var downRawX = 0f
    var downRawY = 0f
    var startTimeMs = 0L
    var startTX = 0f
    var startTY = 0f

    var settleAnim: android.animation.ObjectAnimator? = null

    fun settle() {
        val tx = view.translationX

        if (tx == 0f) {
            // A release with no offset within the tap timeout of the down event counts as a tap.
            if (System.currentTimeMillis() - startTimeMs < ViewConfiguration.getTapTimeout())
                view.performClick()
            return
        }

        // Snaps past the halfway point. With rightLimit 200, tx 120 goes to 200 and tx 80 goes
        // back to 0. With leftLimit 200, tx -120 goes to -200.
        val targetTx = when {
            tx > 0 -> if (tx < rightLimit / 2) 0f else rightLimit
            else -> if (tx < -leftLimit / 2) -leftLimit else 0f
        }

        settleAnim = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, tx, targetTx)
        settleAnim?.start()
    }

    fun handleTouch(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                view.parent.requestDisallowInterceptTouchEvent(true)
                isDragging = false

                settleAnim?.cancel()

                startTimeMs = System.currentTimeMillis()
                downRawX = event.rawX
                downRawY = event.rawY
                startTX = view.translationX
                startTY = view.translationY
            }
            MotionEvent.ACTION_MOVE -> {
                // Moves within the tap timeout are ignored, which leaves room for a tap.
                if (System.currentTimeMillis() - startTimeMs > ViewConfiguration.getTapTimeout()) {
                    val dx = event.rawX - downRawX
                    val dy = event.rawY - downRawY

                    // Dragging starts once horizontal travel beats vertical travel and exceeds the
                    // touch slop, then stays on for the rest of the gesture.
                    if ((abs(dx) >= abs(dy) && abs(dx) > (touchSlop)) || isDragging) {
                        isDragging = true
                    }

                    // The parent may intercept again while the gesture is not a horizontal drag.
                    view.parent.requestDisallowInterceptTouchEvent(isDragging)

                    if (isDragging)
                        view.translationX = (startTX + dx).coerceIn(-leftLimit, rightLimit)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                view.parent.requestDisallowInterceptTouchEvent(false)
                settle()
            }
        }

        return true
    }

    view.setOnTouchListener { _, event ->
        handleTouch(event)
    }
}
