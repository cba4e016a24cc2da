package store

import com.obrato.hb.net.SportClockItemParam

/** The sports picked on the add-sport screen, waiting to be clocked in together. */
object SportClockStore {
    val items = mutableListOf<SportClockItemParam>()

    fun add(item: SportClockItemParam) {
        items.add(item)
    }
}
