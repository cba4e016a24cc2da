/*
 * RecyclerView helpers. One smooth-scrolls to a position, snapping the target to the chosen edge
 * and reporting when scrolling stops. The others check for the top or bottom by vertical
 * scrollability.
 */
package com.obrato.extension

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

// 创建一个平滑滚动到目标的方法
fun RecyclerView.smoothScrollTo(
    position: Int,
    snapPreference: Int = LinearSmoothScroller.SNAP_TO_START,
    onFinished: (() -> Unit)? = null,
) {
    val smoothScroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference() = snapPreference
        override fun getHorizontalSnapPreference() = snapPreference
        override fun onStop() {
            super.onStop()
            onFinished?.invoke()
        }
    }
    smoothScroller.targetPosition = position
    // With no layout manager attached, nothing scrolls and onFinished is never called.
    layoutManager?.startSmoothScroll(smoothScroller)
}

// 检查是否已经到达顶部的扩展函数
fun RecyclerView.isAtTop(): Boolean {
    return !this.canScrollVertically(-1)
}

// 检查是否已经到达底部的扩展函数
fun RecyclerView.isAtBottom(): Boolean {
    return !this.canScrollVertically(1)
}
