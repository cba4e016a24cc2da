/*
 * Sets per-item offsets so grid or staggered-grid cells are spaced evenly: each cell takes an
 * equal share of the horizontal gaps, and every row but the last gets a bottom gap. getItemOffsets
 * gathers span count, span index, span size and last-row state through private helpers, and the
 * span helpers throw the nested exception for any other layout manager or layout params type.
 */
package com.obrato.widget.decoration

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 网格间距设置
 * @param verticalSpacing 垂直间距
 * @param horizontalSpacing 水平间距
 */
class GridDecoration(
    private val verticalSpacing: Int,
    private val horizontalSpacing: Int
) : RecyclerView.ItemDecoration() {
    class UnsupportedLayoutManagerException(it: Class<*>?) : Exception(it.toString() + iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()))

    private fun isLastRow(parent: RecyclerView, childAdapterPosition: Int, spanCount: Int, itemCount: Int): Boolean =
        when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> {
                val spanSizeLookup = layoutManager.spanSizeLookup
                // Rows are span groups: an item is in the last row when it shares the final item's
                // group.
                val spanGroupIndex = spanSizeLookup.getSpanGroupIndex(childAdapterPosition, spanCount)
                spanGroupIndex == spanSizeLookup.getSpanGroupIndex(itemCount - 1, spanCount)
            }
            is StaggeredGridLayoutManager -> when (layoutManager.orientation) {
                // In a vertical staggered grid only the trailing partial row counts, e.g. 10 items
                // in 3 spans gives 10 - 1 = 9, so only position 9 is flagged.
                StaggeredGridLayoutManager.VERTICAL -> childAdapterPosition >= (itemCount - itemCount % spanCount)
                else -> (childAdapterPosition+1) % spanCount == 0
            }
            else -> false
        }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        val spanCount = parent.spanCount
        // Requires an attached adapter; the !! throws otherwise.
        val itemCount = parent.adapter!!.itemCount
        val spanIndex = view.spanIndex
        val isLastRow = isLastRow(parent, childAdapterPosition, spanCount, itemCount)
        val isLastColumn = view.isLastColumn(parent)
        // Worked example, 3 spans and 30px: modifiedSpacing is 20, left is 0, 10, 20 and right is
        // 20, 10, 0, so adjacent cells share 20 + 10 = 30 and every cell gives up 20 in total.
        val modifiedSpacing = (spanCount - 1) * horizontalSpacing / spanCount
        val left = spanIndex % spanCount * (horizontalSpacing - modifiedSpacing)
        val right = if (isLastColumn) 0 else modifiedSpacing - left
        val top = 0
        val bottom = if (isLastRow) 0 else verticalSpacing
        outRect.set(left, top, right, bottom)
    }

    private val View.spanIndex: Int
        get() = when (val layoutParams = layoutParams) {
            is GridLayoutManager.LayoutParams -> layoutParams.spanIndex
            is StaggeredGridLayoutManager.LayoutParams -> layoutParams.spanIndex
            else -> throw UnsupportedLayoutManagerException(layoutParams?.javaClass)
        }

    /**
     * A staggered full-span item has index 0 and size spanCount, so it counts as the last column.
     */
    private fun View.isLastColumn(parent: RecyclerView): Boolean = spanIndex + getSpanSize(parent) == parent.spanCount

    private val RecyclerView.spanCount: Int
        get() = when (val layoutManager = layoutManager) {
            is GridLayoutManager -> layoutManager.spanCount
            is StaggeredGridLayoutManager -> layoutManager.spanCount
            else -> throw UnsupportedLayoutManagerException(layoutManager?.javaClass)
        }

    private fun View.getSpanSize(parent: RecyclerView): Int {
        val position = (this.layoutParams!! as RecyclerView.LayoutParams).viewLayoutPosition

        return when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> layoutManager.spanSizeLookup.getSpanSize(position)
            is StaggeredGridLayoutManager -> if ((this.layoutParams!! as StaggeredGridLayoutManager.LayoutParams).isFullSpan) parent.spanCount else 1
            else -> throw UnsupportedLayoutManagerException(layoutManager?.javaClass)
        }
    }
}
