/*
 * Fills a shape that spans the whole right edge and narrows leftward into a 90° rounded tip on a
 * circle centred at mid-height; the path is rebuilt on every layout and size change and is only
 * filled in onDraw.
 */
package com.obrato.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class CurvedEdgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyledAttr: Int = 0, defStyledRes: Int = 0
) : View(context, attrs, defStyledAttr, defStyledRes) {
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    private val path: Path

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updatePath()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updatePath()
    }

    private fun updatePath() {
        val radius = width / 4
        path.reset()
        path.moveTo(width.toFloat(), 0f)
        path.lineTo(width.toFloat(), height.toFloat())
        // Offsets of the 135° and 225° points on a circle of radius width/4 centred at (radius,
        // height/2); e.g. width 400 gives radius 100, about 29.3 across and 70.7 up or down, so
        // the straight edges meet the arc exactly.
        val arcHDis = radius.toDouble() * (1 - Math.cos((Math.PI / 4).toDouble()))
        val arcVDis = radius.toDouble() * Math.sin((Math.PI / 4).toDouble())
        val endPointX = arcHDis.toFloat()
        val endPointY = height / 2f + arcVDis.toFloat()
        path.lineTo(endPointX, endPointY)
        path.arcTo(
            0f,
            height / 2f - radius.toFloat(),
            0f + radius.toFloat() * 2,
            height / 2f + radius.toFloat(),
            135f, 90f, false
        )
        path.lineTo(endPointX, height / 2f - arcVDis.toFloat())
        path.close()
    }

    init {
        paint.style = Paint.Style.FILL
        path = Path()

        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.LLLIILli, defStyledAttr, 0)
        // With the attribute absent the colour is 0, fully transparent, so nothing visible is
        // drawn.
        paint.color = ta.getColor(R.styleable.LLLIILli_丨i11LiL1, 0)
    }
}
