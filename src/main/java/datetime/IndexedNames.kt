/*
 * Maps an index to a name from a lazily built list, else its number.
 */
package datetime

object IndexedNames {
    val names: List<String> by lazy { listOf() }

    // 1..10 取列表中的名称，其余直接转为数字字符串
    @JvmStatic
    fun nameOf(index: Int): String {
        return if (index in 1..10) names[index - 1] else index.toString()
    }
}
