/*
 * A FrameLayout that inflates a name label, a progress bar and a progress text, styles them from
 * XML attributes, and then shows a current/total value with a unit. The unit read during init is
 * appended to every later text set by setProgress and resetProgress. Both of those force the bar's
 * max to 100, so its progress becomes a percentage.
 */
package com.obrato.hb.ui.widget

import app.text2.doubleOrZero
import app.text2.spToPx
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.obrato.hb.R
import kotlin.jvm.JvmOverloads

class NutrientProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned once during init; the private setters let callers restyle the children but not
     * replace them.
     */
    var tvNutrientName: TextView? = null
        private set
    var pbNutrientProgress: ProgressBar? = null
        private set
    var tvNutrientProgress: TextView? = null
        private set
    private var unit: String = ""

    init {
        initViews(context, attrs, defStyleAttr)
    }

    /**
     * Attributes apply only when attrs is non-null; a view built in code keeps the layout's own
     * text, sizes and colors and an empty unit.
     */
    private fun initViews(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.l丨丨丨I, this)
        tvNutrientName = rootView.findViewById(R.id.IlL丨li)
        pbNutrientProgress = rootView.findViewById(R.id.l1Lil)
        tvNutrientProgress = rootView.findViewById(R.id.Ll11)
        // 获取自定义属性并应用到子视图
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.i丨LLILI, defStyleAttr, 0)

            // 应用营养成分名称相关属性
            val nutrientNameText = typedArray.getString(R.styleable.i丨LLILI_I1l11i1)
            // The size falls back to 12sp when the attribute is absent.
            val nutrientNameTextSize =
                typedArray.getDimension(R.styleable.i丨LLILI_i丨1丨iL, 12.0.spToPx().toFloat())
            val nutrientNameTextColor = typedArray.getColor(R.styleable.i丨LLILI_llIlLi, 0xFF333333.toInt())

            // 应用营养成分名称样式
            tvNutrientName?.apply {
                text = nutrientNameText
                setTextSize(TypedValue.COMPLEX_UNIT_PX, nutrientNameTextSize)
                setTextColor(nutrientNameTextColor)
            }
            // getDrawable returns null when the attribute is absent, and that null is assigned to
            // the bar as is.
            val nutrientProgressDrawable = typedArray.getDrawable(R.styleable.i丨LLILI_丨L丨11iIIL)
            pbNutrientProgress?.progressDrawable = nutrientProgressDrawable

            // 应用进度相关属性
            val nutrientProgressUnit = typedArray.getInteger(R.styleable.i丨LLILI_I1I, 0)
            val maxValue = typedArray.getInteger(R.styleable.i丨LLILI_IL丨lL, 100)
            pbNutrientProgress?.apply {
                max = maxValue
                progress = nutrientProgressUnit
            }

            // 应用营养成分单位相关属性
            unit = typedArray.getString(R.styleable.i丨LLILI_丨i) ?: ""

            // 应用营养成分进度相关属性
            val nutrientProgressTextSize =
                typedArray.getDimension(R.styleable.i丨LLILI_丨LL1i, 12.0.spToPx().toFloat())
            val nutrientProgressTextColor = typedArray.getColor(R.styleable.i丨LLILI_liLil1ii丨, 0xFF333333.toInt())
            // Placeholder text until setProgress is called.
            val nutrientProgressText = "-/-$unit"
            tvNutrientProgress?.apply {
                text = nutrientProgressText
                setTextSize(TypedValue.COMPLEX_UNIT_PX, nutrientProgressTextSize)
                setTextColor(nutrientProgressTextColor)
            }

            // Recycled only after every attribute has been read, since a TypedArray cannot be used
            // once recycled.
            typedArray.recycle()
        }
    }

    /**
     * 设置营养成分进度
     */
    fun setProgress(current: Double?, total: Double?) {
        // 更新ProgressBar
        pbNutrientProgress?.apply {
            max = 100
            // The percentage is truncated toward zero, so 40 of 150 gives 26.
            progress = (current.doubleOrZero * 100 / total.doubleOrZero).toInt()
        }
        // Null values show as "-", so setProgress(null, 200.0) with unit "g" displays "-/200.0g".
        tvNutrientProgress?.text ="${current ?: "-"}/${total ?: "-"}$unit"
    }

    /**
     * 重置营养成分进度
     */
    fun resetProgress() {
        // Restores the empty bar and the same placeholder text that init sets.
        pbNutrientProgress?.apply {
            max = 100
            progress = 0
        }
        val nutrientProgressText = "-/-$unit"
        tvNutrientProgress?.text = nutrientProgressText
    }
}
