/*
 * Lets any Marker that is an activity or fragment reach its activity and fragment manager, launch
 * activities and go back. launchActivity builds the intent and calls startForResult, which numbers
 * the request from a shared counter and hands it to a new delegate fragment.
 */
package ralvaTor

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import codec.CipherFacade
import extras.delegates.ActivityResultFragment
import extras.delegates.RequestCodeCounter

/**
 * A fragment yields its attached activity, and requireActivity throws if it is detached.
 */
fun Marker.getActivity(): FragmentActivity? {
    return when(this) {
        is FragmentActivity -> this
        is Fragment -> requireActivity()
        else      -> null
    }
}

fun Marker.getFragmentManager(): FragmentManager {
    // Activities give their support manager, fragments their child manager, and any other marker
    // fails through error().
    return when(this) {
        is FragmentActivity -> supportFragmentManager
        is Fragment -> childFragmentManager
        else -> error(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
    }
}

// The same fragment manager under the other names and forms that screens call
@JvmName("getFragmentManagerOf") fun getFragmentManager(marker: Marker): FragmentManager = marker.getFragmentManager()
fun dialogHost(marker: Marker): FragmentManager = marker.getFragmentManager()
fun dialogHostOf(marker: Marker): FragmentManager = marker.getFragmentManager()
fun Marker.hostFragmentManager(): FragmentManager = getFragmentManager()
fun Marker.obtainFragmentManager(): FragmentManager = getFragmentManager()
fun Marker.dialogFragmentManager(): FragmentManager = getFragmentManager()
val Marker.fm: FragmentManager get() = getFragmentManager()

inline fun <reified T: Activity> Marker.launchActivity(vararg  pairs: Pair<String, Any>, noinline callback: ((Intent) -> Unit)? = null) {
    val activity = this.getActivity()
    val intent = Intent(activity, T::class.java)
    // bundleOf throws IllegalArgumentException for value types a Bundle cannot hold.
    intent.putExtras(bundleOf(*pairs))
    startForResult(intent, callback)
}

/**
 * Markers that are neither activity nor fragment do nothing.
 */
fun Marker.navigateBack() {
    if(this is FragmentActivity)
        onBackPressed()
    else if(this is Fragment)
        requireActivity().onBackPressed()
}

// Launches the intent through a headless delegate fragment that removes itself once the result arrives
fun Marker.startForResult(intent: Intent, callback: ((Intent) -> Unit)? = null) {
    // With no activity nothing launches and the callback never runs.
    getActivity()?.let {activity ->
        val delegate = ActivityResultFragment()
        // Each launch gets the next code, for example 4 becomes 5.
        RequestCodeCounter.setRequestCode(RequestCodeCounter.requestCode + 1)
        delegate.launchForResult(RequestCodeCounter.requestCode, intent) {
            // A null result skips the callback but still removes the delegate.
            if (it != null) callback?.invoke(it)
            activity.fragmentManager.beginTransaction()
                .remove(delegate).commitAllowingStateLoss()
        }
        // Uses the same framework manager the removal above uses.
        FragmentUtils.addFragment(ActivityResultFragment::class.java, activity.fragmentManager.beginTransaction(), delegate)
    }
}
