/*
 * Hosts a loading view inside a RelativeLayout that fills whatever size its parent offers, with
 * the view pinned to the top and centered horizontally. Before every draw, a CenterOffsetHelper
 * adjusts the layout's translation.
 */
package app.emptyview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

/**
 * 加载中的布局
 */
abstract class BaseLoadingLayout
@JvmOverloads
constructor(val child : View, context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context,attrs,defStyleAttr)
{

    var inCenter : CenterMode = CenterMode.DEFAULT
    private val centering : CenterOffsetHelper = CenterOffsetHelper(context)

    init
    {
        addChildCentered()

        // Runs on each pre-draw pass, and returning true lets that draw go ahead.
        viewTreeObserver.addOnPreDrawListener {
            centering.updateTranslation(this)
            true
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Replaces the measured size with the raw spec sizes, so the layout takes all the offered
        // space even when the child is smaller.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
    }

    private fun addChildCentered() : Unit
    {
        this.apply{
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            params.addRule(ALIGN_PARENT_TOP)
            params.addRule(CENTER_HORIZONTAL)
            addView(child, params)
        }
    }

    override fun isFocused(): Boolean
    {
        return false
    }
}
