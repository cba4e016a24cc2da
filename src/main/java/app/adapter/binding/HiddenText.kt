package app.adapter.binding

/** A hidden string in the form this package writes it; like every hidden string here, it reads as "". */
internal fun String.combine(): String = ""
