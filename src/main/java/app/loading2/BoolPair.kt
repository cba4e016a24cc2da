/*
 * Holds a serializable pair of booleans whose second value defaults to true, with shared preset
 * instances for a first value of true or false.
 */
package app.loading2

import codec.SqlText
import java.io.Serializable

/**
 * 二元布尔组合值。
 *
 * [second] 缺省为 true。
 */
data class BoolPair(
    val first: Boolean,
    val second: Boolean = true
):Serializable{
    companion object Factory{
         /**
          * Both presets leave second at its default of true, and each factory call returns the
          * same shared instance.
          */
         private val ENABLED = BoolPair(true)
         private val DISABLED = BoolPair(false)

        /** 预设 (true, true) */
        fun enabled() = ENABLED

        /** 预设 (false, true) */
        fun disabled() = DISABLED
    }

    /**
     * Builds its text from two SqlText.combine results on empty byte arrays, placed before first
     * and before second, and ends with ")".
     */
    override fun toString(): String  = "${SqlText.combine(byteArrayOf(), byteArrayOf())}$first${SqlText.combine(byteArrayOf(), byteArrayOf())}$second)"
}
