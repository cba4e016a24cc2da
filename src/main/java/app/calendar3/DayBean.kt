package app.calendar3

/**
 * Equality and hash include the mutable isSelect, so changing it alters both.
 */
data class DayBean(
    val day: String,
    var isSelect: Boolean) {

    /**
     * Produces the same text as the data class's generated format.
     */
    override fun toString(): String {
        return "DayBean(day=$day, isSelect=$isSelect)"
    }
}
