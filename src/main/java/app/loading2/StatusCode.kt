package app.loading2

import codec.SqlText
import java.io.Serializable

/**
 * 状态码封装：整型状态码 [code] 与可选的 [label]。
 *
 * 伴生对象提供状态码 0 到 3 的常量及对应的共享实例。
 */
data class StatusCode(
    val code: Int,
    val label: String? = null
) :Serializable{

    companion object Factory{
        /** 状态码 0 */
         const val STATE_0 = 0
        /** 状态码 1 */
         const val STATE_1 = 1
        /** 状态码 2 */
         const val STATE_2 = 2
        /** 状态码 3 */
         const val STATE_3 = 3
         private val ZERO  = StatusCode(0)
         private val ONE = StatusCode(1)
         private val TWO = StatusCode(2)
         private val THREE = StatusCode(3)

        /** 状态码 0 的共享实例 */
        fun zero() = ZERO
        /** 状态码 1 的共享实例 */
        fun one() = ONE
        /** 状态码 2 的共享实例 */
        fun two() = TWO
        /** 状态码 3 的共享实例 */
        fun three() = THREE

    }

    override fun toString(): String {
        return "${SqlText.combine(byteArrayOf(), byteArrayOf())}$code${SqlText.combine(byteArrayOf(), byteArrayOf())}$label)"
    }
}
