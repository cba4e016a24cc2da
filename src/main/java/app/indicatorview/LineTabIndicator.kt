package app.indicatorview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import app.device.ColorInterpolator
import app.navigatorapi.TabIndicator

/**
 * A rounded line under the selected tab that slides and blends colour as the pager moves. [mode]:
 * 0 as wide as the title, 1 as wide as its text, 2 [lineWidth] wide.
 */
class LineTabIndicator(context: Context) : View(context), TabIndicator {
    var mode = 0
    var lineHeight = 3 * resources.displayMetrics.density
    var lineWidth = 10 * resources.displayMetrics.density
    var roundRadius = 0f
    var xOffset = 0f
    var yOffset = 0f

    private var colors = listOf(Color.RED)
    private var positions = emptyList<TabIndicator.Position>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val line = RectF()

    fun setColors(vararg colors: Int) {
        this.colors = colors.toList()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (positions.isEmpty()) return
        val current = positions[position.coerceIn(0, positions.size - 1)]
        val next = positions[(position + 1).coerceIn(0, positions.size - 1)]
        val (fromLeft, fromRight) = span(current)
        val (toLeft, toRight) = span(next)
        line.left = fromLeft + (toLeft - fromLeft) * positionOffset
        line.right = fromRight + (toRight - fromRight) * positionOffset
        line.top = height - lineHeight - yOffset
        line.bottom = height - yOffset
        paint.color = if (colors.size > 1) {
            ColorInterpolator.interpolateColor(positionOffset, colors[position % colors.size], colors[(position + 1) % colors.size])
        } else colors.firstOrNull() ?: Color.RED
        invalidate()
    }

    private fun span(p: TabIndicator.Position): Pair<Float, Float> = when (mode) {
        1 -> p.contentLeft + xOffset to p.contentRight - xOffset
        2 -> p.centerX - lineWidth / 2 to p.centerX + lineWidth / 2
        else -> p.left + xOffset to p.right - xOffset
    }

    override fun onPageSelected(position: Int) = Unit

    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPositionDataProvide(positions: List<TabIndicator.Position>) {
        this.positions = positions
    }
}
