package com.obrato.hb.ui.home.record

/** One fullness level of the quick add: portion 1..10 and the kcal it stands for. */
class QuickAddItem(
    val portion: Int,
    val title: String,
    val message: String,
    var checked: Boolean,
    val kcal: Int
)
