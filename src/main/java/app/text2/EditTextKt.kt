/*
 * Wraps EditText text-watcher registration so a caller supplies one lambda, each helper adding a
 * TextWatcherAdapter subclass that forwards a single callback. Two helpers also rewrite the text
 * from inside onTextChanged: limitByWeight trims the content so its summed per-character weight
 * stays within a cap, and limitDecimalPlaces cuts characters past a set count after a decoded
 * separator. Every call adds a new watcher, so calling a helper twice stacks listeners.
 */
package app.text2

import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.widget.EditText
import codec.SqlText

inline fun EditText.onBeforeTextChanged(crossinline listener: (s: CharSequence?, start: Int, count: Int, after: Int) -> Unit) {
    addTextChangedListener(object : TextWatcherAdapter() {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            listener(s, start, count, after)
        }
    })
}


inline fun EditText.onAfterTextChanged(crossinline listener: (Editable?) -> Unit) {
    addTextChangedListener(object : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable?) = listener(s)
    })
}

inline fun EditText.addTextChangedListener(crossinline listener: (CharSequence?, Int, Int, Int) -> Unit) {
    addTextChangedListener(object : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                listener(s, start, before, count)
    })
}

/**
 * A null CharSequence is passed on as an empty string, so the listener never receives null.
 */
inline fun EditText.addTextListener(crossinline listener: (String) -> Unit) {
    addTextChangedListener(object : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                listener(s?.toString() ?: "")
    })
}


// 根据输入字符串 设置字符权重，英文 权重为 1，汉字 权重为 cjkWeight，比如 cjkWeight 为 2、限定10 就是可以输入 5个汉字，也可以输入 10 个英文字符
fun EditText.limitByWeight(maxWeight: Int, cjkWeight: Int = 1) {
    // The range uses until, so U+4E00 up to U+9FA5 gets cjkWeight and every other character weighs
    // 1.
    fun charWeight(c: Char): Int = if (c in '\u4e00' until '\u9fa6') cjkWeight else 1
    addTextChangedListener(object : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Detaching before setText stops the change it causes from re-entering this watcher;
            // it is re-added at the end.
            removeTextChangedListener(this)
            val content = s?.toString().orEmpty()
            val sum = content.toCharArray().map { charWeight(it) }.sum()
            if (sum > maxWeight) {
                val trimmedChars =
                        mutableListOf<Char>().also {
                            for (i in content.indices) {
                                val c = content[i]
                                // Keeps the longest prefix that fits: with maxWeight 10 and
                                // cjkWeight 2, "abcdefgh" plus two CJK characters weighs 12, so
                                // the loop keeps the first CJK character (total 10) and breaks at
                                // the second.
                                if (it.map { charWeight(it) }.sum() + charWeight(c) > maxWeight) break
                                it.add(c)
                            }
                        }
                setText(String(trimmedChars.toCharArray()))
                // trimmedChars.size equals the new text length, so the cursor lands at the end.
                setSelection(trimmedChars.size)
            }
            addTextChangedListener(this)
        }
    })
}

fun EditText.limitDecimalPlaces(decimalPlaces: Int) {

    // Restricts input to digits plus a decimal point.
    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

    this.addTextChangedListener { s, _, _, _ ->
        if (!TextUtils.isEmpty(s)) {
            // 截掉超出 decimalPlaces 的字数
            if (s!!.contains(SqlText.decrypt(byteArrayOf(), byteArrayOf()))) {
                // Counts the characters in the segment after the separator beyond decimalPlaces: a
                // 5-character segment with decimalPlaces 2 gives 3, so three characters are cut
                // from the end of s.
                val indexOf = s.split(SqlText.decrypt(byteArrayOf(), byteArrayOf()))[1].length - decimalPlaces

                if (indexOf > 0) {
                    val subSequence = s.subSequence(0, s.length - indexOf)
                    // This watcher stays attached, so setText triggers it again with the shortened
                    // text.
                    setText(subSequence)
                    setSelection(subSequence.length)
                }
            }
        }
    }
}
