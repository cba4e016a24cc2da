/*
 * A FrameLayout that lets its single child be dragged with a finger inside the layout's bounds by
 * changing the child's translation. A short press clicks the child; any other release animates it
 * sideways to the nearer left or right edge. The companion's handleTouch and the instance share
 * the down time, the last raw touch point and the Scroller. computeScroll then copies the
 * Scroller's values into the child's translation frame by frame. onLayout must run before any
 * touch, because it sets target and installs the listener; until then targetView fails on the null
 * target.
 */
package app.shadow

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.Scroller
import kotlin.math.max
import kotlin.math.min
import codec.StringDecoder

@SuppressLint("ClickableViewAccessibility")
class DragLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr:Int=0,
    defStyleRes:Int=0
):FrameLayout(context,attrs,defStyleAttr,defStyleRes){

    //记录最后一次按下的时间
    var lastDownTime = 0L

    //记录触摸位置
    var lastRawX = 0f
    var lastRawY = 0f

    //目标视图对象
    var target: View? = null

    //用于滚动的Scroller对象
    val scroller = Scroller(context)

    //目标视图对象（非空）
    private val targetView: View
        get() = target!!

    //目标视图对象的左边界位置
    private val translationXLeft: Float
        get() = 0f - targetView.left

    //目标视图对象的右边界位置
    private val translationXRight: Float
        get() = (width - targetView.width - targetView.left).toFloat()

    /**
     * 静态方法，用于处理触摸事件
     */
    companion object {
        // Raw screen coordinates are used because the child moves under the finger, so its local
        // coordinates would shift on every move. Returning true for every action claims the whole
        // gesture, so later MOVE and UP events reach this listener.
        fun handleTouch(dragLayout: DragLayout, v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    //记录最后一次按下的时间和位置
                    dragLayout.lastDownTime = System.currentTimeMillis()
                    dragLayout.lastRawX = event.rawX
                    dragLayout.lastRawY = event.rawY
                    // Aborting stops computeScroll from overwriting the translation while the
                    // finger is dragging.
                    if (!dragLayout.scroller.isFinished) {
                        //停止滚动
                        dragLayout.scroller.abortAnimation()
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    //计算触摸位置的偏移量
                    val rawX = event.rawX
                    val rawY = event.rawY
                    val dX = rawX - dragLayout.lastRawX
                    val dY = rawY - dragLayout.lastRawY

                    //计算目标视图对象的新位置
                    val newX = dragLayout.clampTranslationX(dragLayout.targetView.translationX + dX)
                    val newY = dragLayout.clampTranslationY(dragLayout.targetView.translationY + dY)

                    //更新目标视图对象的位置
                    dragLayout.targetView.translationX = newX
                    dragLayout.targetView.translationY = newY

                    //记录触摸位置
                    dragLayout.lastRawX = rawX
                    dragLayout.lastRawY = rawY
                }
                MotionEvent.ACTION_UP -> {
                    //计算最后一次按下时间和当前时间的时间差
                    val currentTimeMillis = System.currentTimeMillis()
                    val timeDelta = currentTimeMillis - dragLayout.lastDownTime

                    //如果时间差小于100毫秒，则认为是一次点击事件
                    if (timeDelta < 100) {
                        dragLayout.targetView.performClick()
                    } else {
                        //否则，滚动到边缘
                        dragLayout.snapToEdge()
                    }
                }
            }
            return true
        }
    }

    /**
     * 将目标视图对象滚动到边缘
     */
    fun snapToEdge() {
        //计算目标视图对象的起始位置和滚动距离
        val startX = targetView.translationX.toInt()
        val startY = targetView.translationY.toInt()
        val endX: Int
        // The child's centre in layout coordinates is compared with the layout's centre; with
        // translation 300, width 200 and left 100, the centre is 500, which is not below 1000 / 2,
        // so the child goes right.
        endX = if (startX+targetView.width/2 + targetView.left < width / 2) {
            translationXLeft
        } else {
            // startScroll takes a distance rather than a destination, so the current translation
            // is subtracted; a zero dy keeps the vertical position as it is.
            translationXRight
        }.minus(targetView.translationX).toInt()
        val endY = 0

        //滚动到终点位置
        scroller.startScroll(startX, startY, endX, endY, 1000)
        postInvalidate()
    }

    override fun computeScroll() {
        super.computeScroll()
        //如果Scroller对象是活动的，则更新目标视图对象的位置
        if (scroller.computeScrollOffset()) {
            // Each postInvalidate schedules another draw, which calls computeScroll again, until
            // computeScrollOffset reports that the 1000 ms animation has ended.
            targetView.translationX = scroller.currX.toFloat()
            targetView.translationY = scroller.currY.toFloat()
            postInvalidate()
        }
    }

    /**
     * onLayout方法中获取目标视图对象，并设置触摸事件监听器
     * @param changed 是否发生变化
     * @param left 视图左边距
     * @param top 视图上边距
     * @param right 视图右边距
     * @param bottom 视图下边距
     * @throws IllegalArgumentException 如果子视图数量不为1则抛出异常
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The parent lays out the child first, so the child's left and top, which the clamps read,
        // are already up to date.
        super.onLayout(changed, left, top, right, bottom)
        if (childCount != 1) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        //获取目标视图对象
        target = getChildAt(0)

        //设置触摸事件监听器
        targetView.setOnTouchListener { v, event -> handleTouch(this@DragLayout, v, event) }
    }

    /**
     * 将触摸位置的偏移量限制在最小值和最大值之间
     * @param translationX 触摸位置的偏移量
     * @return 限制后的偏移量
     */
    fun clampTranslationX(translationX: Float): Float {
        return min(max(translationXLeft, translationX), translationXRight)
    }

    /**
     * 将触摸位置的偏移量限制在最小值和最大值之间
     * @param translationY 触摸位置的偏移量
     * @return 限制后的偏移量
     */
    fun clampTranslationY(translationY: Float): Float {
        // This is the vertical version of the horizontal range: the child's top and bottom edges
        // stay inside the layout.
        val min = 0f - targetView.top
        val max = (height - targetView.height - targetView.top).toFloat()
        return min(max(min, translationY), max)
    }
}
