/*
 * Suspends a coroutine until this dialog fragment is detached from the given manager, using a
 * one-shot lifecycle callback that unregisters itself.
 */
package com.obrato.extension

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun DialogFragment.awaitFragmentDetached(manager: FragmentManager) {
    suspendCancellableCoroutine { cont ->
        val callback = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                if (f == this@awaitFragmentDetached) {
                    fm.unregisterFragmentLifecycleCallbacks(this)
                    cont.resume(Unit)
                }
            }
        }
        // False limits the callback to fragments held directly by this manager, not by its child
        // managers.
        manager.registerFragmentLifecycleCallbacks(callback, false)
    }
}
