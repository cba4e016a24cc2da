/*
 * Shows a weight reading against a lower bound and a target as a progress bar with labels, and
 * rearranges the layout for three cases: within range, below the lower bound and above the target.
 * The layout is inflated into this FrameLayout when the object is built, and its views are looked
 * up in onFinishInflate; setProgressValues dereferences those fields with !!, so it must run only
 * after that. setProgressValues picks the case and sets colors, drawables, bar progress and the
 * difference text, then applyState edits a ConstraintSet cloned from the inner ConstraintLayout
 * and applies it back.
 */
package com.obrato.hb.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.core.content.ContextCompat
import app.text2.setRelativeSize
import com.obrato.hb.R
import java.math.BigDecimal

class TargetKeepProgress : FrameLayout {

    private var titleText: TextView? = null
    private var minValueText: TextView? = null        // 左下角 最小值
    private var currentValueText: TextView? = null    // 上方 当前值
    private var diffText: TextView? = null            // 底部 超出多少斤 / 少了多少斤

    private var progressBar: ProgressBar? = null
    private var container: FrameLayout? = null
    private var constraintRoot: ConstraintLayout? = null

    private var indicatorView: View? = null  // 指示器

    // 关联局部 LinearLayout
    private var startLayout: LinearLayout? = null    // i1IiiL丨1 左下角
    private var endLayout: LinearLayout? = null      // Liill1IIl 右下角
    private var bottomLayout: LinearLayout? = null   // l1i丨1 底部中心

    /**
     * Inflating with this as the parent attaches the layout's views directly under this
     * FrameLayout, and the returned view is this object itself.
     */
    private val rootView: View = LayoutInflater.from(context).inflate(R.layout.丨丨丨丨, this)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

    }

    /**
     * Binding waits for onFinishInflate, which the framework calls after inflating this view from
     * XML.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        bindViews()
    }


    private fun bindViews() {
        val view = rootView

        // ---------- 顶部布局 ----------
        container = view.findViewById(R.id.丨I11iili)
        titleText = view.findViewById(R.id.I丨IIL)

        // ---------- 进度条区域 ----------
        progressBar = view.findViewById(R.id.i1IiLL1)
        indicatorView = view.findViewById(R.id.lLiIlLL)

        // ---------- 上方当前值 ----------
        currentValueText = view.findViewById(R.id.LllilL)

        // ---------- 左下角最小值 ----------
        startLayout = view.findViewById(R.id.i1IiiL丨1)
        minValueText = view.findViewById(R.id.lIL丨)

        // ---------- 右下角 ----------
        endLayout = view.findViewById(R.id.Liill1IIl)

        // ---------- 底部中心（超出/少了） ----------
        bottomLayout = view.findViewById(R.id.l1i丨1)
        diffText = view.findViewById(R.id.IIiLLL丨l)

        // ---------- 根布局 ----------
        constraintRoot = view.findViewById(R.id.Il1IIIL)

    }


    /**
     * A null view is ignored; otherwise the value uses Double's default formatting, so 50 becomes
     * "50.0斤", and the unit is passed to setRelativeSize with factor 0.5.
     */
    fun setValueText(view: TextView?, value: Double) {

        if (view == null) return
        val source = SpannableString.valueOf("${value}斤")
        val rsi = setRelativeSize(source, "斤", 0.5f)
        view.text = rsi

    }

    @SuppressLint("SetTextI18n")
    fun setProgressValues(current: Double, min: Double, target: Double) {

        ///上方文字设置为当前值
        val source = SpannableString.valueOf("${current}斤")
        val rsi = setRelativeSize(source, "斤", 0.5f)
        currentValueText!!.text = rsi

        ///设置左下角文字内容
        setValueText(minValueText, min)
        /// 设置目标值文字
        setValueText(titleText, target)

        // The checks are strict and run in order: above the target is tested first, then below the
        // minimum, and a value equal to either bound counts as normal. Example with min 50 and
        // target 55: 55.0 is normal, 56.1 is above with difference 1.1, and 49.5 is below with
        // difference 0.5.
        if (current > target) {
            // BigDecimal.valueOf works from each double's decimal string, so 56.1 minus 55 gives
            // exactly 1.1 rather than the long binary remainder plain double subtraction would
            // print.
            val diff = BigDecimal.valueOf(current).subtract(BigDecimal.valueOf(target)).abs().toDouble()
            showExceeded(diff, false)
        } else if (current < min) {
            val diff = BigDecimal.valueOf(min).subtract(BigDecimal.valueOf(current)).abs().toDouble()
            showExceeded(diff, true)
        } else {
            //正常绿色
            currentValueText!!.setTextColor(Color.parseColor("#00DB7E"))
            // Within range the bar is full, and the indicator and difference text are hidden.
            progressBar!!.progress = 100
            diffText!!.visibility = View.GONE
            container!!.background = ContextCompat.getDrawable(context, R.drawable.Ii1i)
            progressBar!!.progressDrawable =
                ContextCompat.getDrawable(context, R.drawable.丨1Li丨丨)
            indicatorView!!.visibility = View.GONE
            applyState(STATE_NORMAL)
        }

    }

    /**
     * Both out-of-range states show a half bar, the indicator and the difference text. The below
     * flag changes the bar drawable, the label word and the constraint state.
     */
    private fun showExceeded(diff: Double, below: Boolean) {
        //超出时显示紫色
        currentValueText!!.setTextColor(Color.parseColor("#9990FE"))
        container!!.background = ContextCompat.getDrawable(context, R.drawable.Ll)
        val value = if (below) {
            (ContextCompat.getDrawable(context, R.drawable.ilI丨丨L))
        } else {
            (ContextCompat.getDrawable(context, R.drawable.丨1Li丨丨))
        }
        progressBar!!.progressDrawable = value
        progressBar!!.progress = 50
        diffText!!.visibility = VISIBLE
        indicatorView!!.visibility = VISIBLE
        val label = if (below) "少了" else "超出"
        // Example: above by 1.1 builds "超出1.1斤"; the label and the unit are each passed to
        // setRelativeSize with 0.5, the second call working on the first call's result.
        val source = label + diff.toString() + "斤"
        val stringBuilder = SpannableString.valueOf(source)
        val labelShrunk = setRelativeSize(stringBuilder, label, 0.5f)
        val unitShrunk = setRelativeSize(labelShrunk, "斤", 0.5f)
        diffText!!.text = unitShrunk
        applyState(if (below) STATE_BELOW else STATE_ABOVE)
    }

    /** 按三种状态应用约束 */
    private fun applyState(state: Int) {
        // The set starts as a copy of the current constraints, so links left by an earlier state
        // remain unless cleared; each apply function clears the side it no longer wants before
        // connecting the other. An unknown state leaves the copy unchanged, so applying it changes
        // nothing.
        val set = ConstraintSet().apply { clone(constraintRoot) }

        when (state) {
            STATE_NORMAL -> applyNormalConstraints(set)
            STATE_BELOW -> applyBelowConstraints(set)
            STATE_ABOVE -> applyAboveConstraints(set)
        }

        set.applyTo(constraintRoot)
    }

    /** 正常状态：横向对齐，左下角最小值，右下角目标值 */
    private fun applyNormalConstraints(set: ConstraintSet) {
        // 修改每个 LinearLayout 的重力

        startLayout!!.gravity = Gravity.START                    // 左下角：显示最小值
        endLayout!!.gravity = Gravity.END                          // 右下角：显示目标值
        bottomLayout!!.gravity = 4                   // 底部中心：超出/少了

        // 1. 左下角靠父布局左侧，位于进度条下方
        set.clear(R.id.i1IiiL丨1, ConstraintSet.END)
        set.connect(R.id.i1IiiL丨1, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        set.connect(R.id.i1IiiL丨1, ConstraintSet.TOP, R.id.i1IiLL1, ConstraintSet.BOTTOM)


        // 2. 右下角靠父布局右侧，位于进度条下方
        set.clear(R.id.Liill1IIl, ConstraintSet.START)
        set.connect(R.id.Liill1IIl, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        set.connect(R.id.Liill1IIl, ConstraintSet.TOP, R.id.i1IiLL1, ConstraintSet.BOTTOM)

        // 3. 底部中心在进度条正下方
        set.connect(R.id.l1i丨1, ConstraintSet.START, R.id.Ll1lilLL, ConstraintSet.START)
        set.connect(R.id.l1i丨1, ConstraintSet.END, R.id.Ll1lilLL, ConstraintSet.END)
        set.connect(R.id.l1i丨1, ConstraintSet.TOP, R.id.i1IiLL1, ConstraintSet.BOTTOM)

        // 4. 顶部数字区域居中
        set.connect(R.id.丨I11iili, ConstraintSet.START, R.id.Ll1lilLL, ConstraintSet.START)
        set.connect(R.id.丨I11iili, ConstraintSet.END, R.id.Ll1lilLL, ConstraintSet.END)
        set.connect(R.id.丨I11iili, ConstraintSet.TOP, PARENT_ID, ConstraintSet.TOP)

    }

    /** 低于最小值状态：左下角居中，超出文字与顶部数字靠左 */
    private fun applyBelowConstraints(set: ConstraintSet) {


        // 修改每个 LinearLayout 的重力
        startLayout!!.gravity = Gravity.CENTER_HORIZONTAL                    // 左下角：显示最小值
        // Gravity on each LinearLayout aligns its children inside it; here the block under the
        // bar's start is centered and the difference text aligns to its start.
        endLayout!!.gravity = Gravity.END                          // 右下角：显示目标值
        bottomLayout!!.gravity = Gravity.START                   // 底部中心：超出/少了

        // 1. 右下角靠父布局右侧，位于进度条下方
        set.clear(R.id.Liill1IIl, ConstraintSet.START)
        set.connect(R.id.Liill1IIl, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        set.connect(R.id.Liill1IIl, ConstraintSet.TOP, R.id.i1IiLL1, ConstraintSet.BOTTOM)

        // 2. 左下角居中，位于进度条下方
        set.connect(R.id.i1IiiL丨1, ConstraintSet.START, R.id.Ll1lilLL, ConstraintSet.START)
        set.connect(R.id.i1IiiL丨1, ConstraintSet.END, R.id.Ll1lilLL, ConstraintSet.END)
        set.connect(R.id.i1IiiL丨1, ConstraintSet.TOP, R.id.i1IiLL1, ConstraintSet.BOTTOM)


        // 3. 底部超出文字靠父布局左侧
        set.clear(R.id.l1i丨1, ConstraintSet.END)
        set.connect(R.id.l1i丨1, ConstraintSet.START, PARENT_ID, ConstraintSet.START)
        set.connect(R.id.l1i丨1, ConstraintSet.TOP, R.id.i1IiLL1, ConstraintSet.BOTTOM)

        // 4. 顶部数字区域靠左
        set.connect(R.id.丨I11iili, ConstraintSet.START, PARENT_ID, ConstraintSet.START)
        set.clear(R.id.丨I11iili, ConstraintSet.END)
        set.connect(R.id.丨I11iili, ConstraintSet.TOP, PARENT_ID, ConstraintSet.TOP)
    }

    /** 高于目标值状态：右下角居中，超出文字与顶部数字靠右 */
    private fun applyAboveConstraints(set: ConstraintSet) {

        // 修改每个 LinearLayout 的重力
        startLayout!!.gravity = Gravity.START                    // 左下角：显示最小值
        // This mirrors the below state: the end block is centered under Ll1lilLL, while the
        // difference text and the top area move to the end edge.
        endLayout!!.gravity = Gravity.CENTER_HORIZONTAL                          // 右下角：显示目标值
        bottomLayout!!.gravity = Gravity.END                   // 底部中心：超出/少了
        // 1. 左下角靠父布局左侧，位于进度条下方
        set.clear(R.id.i1IiiL丨1, ConstraintSet.END)
        set.connect(R.id.i1IiiL丨1, ConstraintSet.START, PARENT_ID, ConstraintSet.START)
        set.connect(R.id.i1IiiL丨1, ConstraintSet.TOP, R.id.i1IiLL1, ConstraintSet.BOTTOM)

        // 2. 右下角居中，位于进度条下方
        set.connect(R.id.Liill1IIl, ConstraintSet.START, R.id.Ll1lilLL, ConstraintSet.START)
        set.connect(R.id.Liill1IIl, ConstraintSet.END, R.id.Ll1lilLL, ConstraintSet.END)
        set.connect(R.id.Liill1IIl, ConstraintSet.TOP, R.id.i1IiLL1, ConstraintSet.BOTTOM)

        // 3. 底部超出文字靠父布局右侧
        set.clear(R.id.l1i丨1, ConstraintSet.START)
        set.connect(R.id.l1i丨1, ConstraintSet.END, PARENT_ID, ConstraintSet.END)
        set.connect(R.id.l1i丨1, ConstraintSet.TOP, R.id.i1IiLL1, ConstraintSet.BOTTOM)

        // 4. 顶部数字区域靠右
        set.clear(R.id.丨I11iili, ConstraintSet.START)
        set.connect(R.id.丨I11iili, ConstraintSet.END, PARENT_ID, ConstraintSet.END)
        set.connect(R.id.丨I11iili, ConstraintSet.TOP, PARENT_ID, ConstraintSet.TOP)
    }

    companion object {
        /**
         * These are used only as arguments to applyState, where they only need to differ from one
         * another.
         */
        private const val STATE_NORMAL = 1
        private const val STATE_BELOW = 2
        private const val STATE_ABOVE = 3
    }
}
