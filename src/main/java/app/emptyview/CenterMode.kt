package app.emptyview

/** Where a loading or empty view's child is centred vertically. */
enum class CenterMode {
    /** In the middle of the layout. */
    PARENT,
    /** In the middle of the part of the layout on screen. */
    VISIBLE,
    /** As [VISIBLE], measured once. */
    VISIBLE_ONCE,
    /** In the middle of the screen. */
    SCREEN;

    companion object {
        @JvmField val DEFAULT = PARENT
        @JvmField val CENTER = PARENT
    }
}
