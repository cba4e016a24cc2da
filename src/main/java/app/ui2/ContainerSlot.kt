package app.ui2

import android.view.ViewGroup

class ContainerSlot(
    val key: String,
    val container: ViewGroup,
    val index: Int = 0
) {
    fun onRangeChanged(start: Int, count: Int) {}

    fun onIndexChanged(newIndex: Int) {}

    fun reset() {}
}
