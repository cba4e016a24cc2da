/*
 * A keypad view that builds a number string from digit, dot and backspace taps and reports it
 * through callBackMoney after each change. inputNumber and hasDecimal hold the shared input state.
 * The button listeners and clear update that state and then call notifyValueChanged. appendDigit
 * allows at most one decimal place and rolls back any digit that pushes the value past a limit
 * picked from type and unit. setType and setUnit are read on every tap, so they take effect from
 * the next tap without rechecking what is already typed.
 */
package com.obrato.hb.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.calendar2.TipManager
import com.obrato.hb.R
import com.obrato.hb.databinding.LayoutCaculateBinding

/**
 * 计算器
 *     属性
 *          type 食物,运动,体重  不同限制
 *     方法
 *          callBackMoney 返回值
 *          clear 清除
 */
class CalculateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Stays null in edit mode or when inflation throws, so every access goes through binding?.
     */
    private var binding: LayoutCaculateBinding? = null
    //回调
    var callBackMoney: ((value: String) -> Unit)? = null
    //属性
    private var type: String = ""
    // sport---单位-分钟，此处限制
    private var unit: String = ""

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        // Layout preview inflates without a binding, so no listeners are attached there.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.layout_caculate, this, true)
        } else {
            try {

                // If this throws, the exception is swallowed and the keypad stays without
                // listeners.
                binding = LayoutCaculateBinding.inflate(LayoutInflater.from(context), this, true)
                bindButtons()
            } catch (e: Exception) {
            }
        }
    }

    /**     数字按钮区域     **/
    //输入框内容
    private val inputNumber = StringBuilder() //存储输入的数字
    /**
     * Kept equal to whether inputNumber contains '.', by the dot, backspace and clear paths.
     */
    private var hasDecimal = false   //标记是否已经有小数点

    private fun bindButtons() {
        binding?.apply {
            // 数字按钮
            btnOne.setOnClickListener { appendDigit("1") }
            btnTwo.setOnClickListener { appendDigit("2") }
            btnThree.setOnClickListener { appendDigit("3") }
            btnFour.setOnClickListener { appendDigit("4") }
            btnFive.setOnClickListener { appendDigit("5") }
            btnSix.setOnClickListener { appendDigit("6") }
            btnSeven.setOnClickListener { appendDigit("7") }
            btnEight.setOnClickListener { appendDigit("8") }
            btnNine.setOnClickListener { appendDigit("9") }
            btnZero.setOnClickListener { appendDigit("0") }


            // 小数点按钮  根据类型,判断小数点
            btnDot.setOnClickListener {
                // Food and sport values are whole numbers only; the tip is shown and the input is
                // left unchanged.
                if (type == "sport" || type == "food") {
                    TipManager.show("基础单位不支持小数点后一位")
                } else if (!hasDecimal && inputNumber.isNotEmpty()) {
                    inputNumber.append(".")
                    hasDecimal = true
                    notifyValueChanged()
                }
            }
            /** 退格按钮 */
            btnBackspace.setOnClickListener {
                if (inputNumber.isNotEmpty()) { //清除最后一个字符
                    if (inputNumber.last() == '.') { //如果最后一个字符是小数点，重置小数点标记
                        hasDecimal = false
                    }
                    inputNumber.deleteCharAt(inputNumber.length - 1)
                    notifyValueChanged()
                }
            }
        }
    }

    /**  返回值  **/
    private fun notifyValueChanged() {
        var value = inputNumber.toString()
        // An empty input is reported as "0.0", so the callback never receives an empty string.
        if (value.isEmpty()) value = "0.0"
        callBackMoney?.invoke(value)
    }

    /** 输入数字 */
    private fun appendDigit(s: String) {
        // The length before the tap tells whether a character was really appended, so only that
        // character is rolled back below.
        val oldCount = inputNumber.length
        //已经输入小数点时，小数点后最多一位
        if (hasDecimal) {
            val decimalIndex = inputNumber.indexOf('.')
            // The difference is 1 only while '.' is last: for "12.", 3 - 2 = 1 and the digit is
            // appended; for "12.5", 4 - 2 = 2 and the digit is ignored.
            if (inputNumber.length - decimalIndex <= 1) {
                inputNumber.append(s)
            }
        } else {
            inputNumber.append(s)
        }
        // ===运动次数,食物重量限制
        if (inputNumber.isNotEmpty()) {
            try {
                val inputMoney = inputNumber.toString().toDouble()
                // Food is capped at 3000, sport not counted in 分钟 at 1000, and sport in 分钟 or any
                // other type at 300.
                val maxValue = when {
                    type == "food" -> 3000
                    type == "sport" && unit != "分钟" -> 1000
                    else -> 300
                }
                // Example: for food, "300" plus "1" gives 3001 > 3000, so the 1 is removed,
                // leaving "300", and the tip is shown.
                if (inputMoney > maxValue) {
                    if (inputNumber.length > oldCount) {
                        inputNumber.deleteCharAt(inputNumber.length - 1)
                    }
                    val message = when {
                        type == "food" -> "超过上限3000"
                        type == "sport" && unit == "分钟" -> "超过上限300分钟"
                        type == "sport" -> "超过上限1000次"
                        else -> "目前体重最大值为300斤"
                    }
                    TipManager.show(message)
                }
            } catch (e: NumberFormatException) {
                // An unparsable result drops the character this tap added.
                if (inputNumber.length > oldCount) {
                    inputNumber.deleteCharAt(inputNumber.length - 1)
                }
            }
        }
        // Runs even when the digit was ignored or rolled back, so the callback may receive an
        // unchanged value.
        notifyValueChanged()
    }

    /** 清除输入 */
    fun clear() {
        inputNumber.clear()
        hasDecimal = false
        notifyValueChanged()
    }

    /**
     * Does not clear or recheck the current input.
     */
    fun setType(type: String) {
        this.type = type
    }

    fun setUnit(unit: String) {
        this.unit = unit
    }
}
