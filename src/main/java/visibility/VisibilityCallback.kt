package visibility

/**
 * Told by [app.fragment.FragmentVisibilityTracker] when a fragment, or the parent it sits in, shows or hides.
 */
interface VisibilityCallback {
    /** The parent fragment became visible or hidden. */
    fun onVisibleChanged(isVisible: Boolean)

    /** This fragment became visible or hidden. */
    fun onLazyLoad(isVisible: Boolean)
}
