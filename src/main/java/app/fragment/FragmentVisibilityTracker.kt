package app.fragment

import androidx.fragment.app.Fragment
import visibility.VisibilityCallback

class FragmentVisibilityTracker(
    val fragment: Fragment,
    val listener: VisibilityCallback
) {
    var visible = false
    private var resumed = true

    fun onResume() {
        if (fragment.parentFragment != null) {
            return
        }
        updateVisibility(
            fragment.isHidden.not() && fragment.userVisibleHint,
            true
        )
    }

    fun dispatchVisibility(recursive: Boolean) {
        listener.onLazyLoad(visible)
        if (recursive && fragment.isAdded) {
            fragment.childFragmentManager.fragments.forEach {
                (it as? VisibilityCallback)?.onVisibleChanged(visible)
            }
        }
    }

    fun onHiddenChanged(hidden: Boolean) {
        updateVisibility(
            visible = resumed && !hidden && fragment.userVisibleHint,
            requireRecursive = true
        )
    }

    fun setResumed(resumed: Boolean) {
        this.resumed = resumed
        updateVisibility(
            resumed && !fragment.isHidden && fragment.userVisibleHint,
            true
        )
    }

    fun setUserVisible(isVisibleToUser: Boolean) {
        updateVisibility(
            resumed && !fragment.isHidden && isVisibleToUser,
            true
        )
    }

    fun onPause() {
        updateVisibility(false, false)
    }

    fun updateVisibility(visible: Boolean, requireRecursive: Boolean) {
        if (this.visible != visible) {
            this.visible = visible
            dispatchVisibility(requireRecursive)
        }
    }
}
