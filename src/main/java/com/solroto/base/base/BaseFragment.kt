/*
 * Base fragment that passes its hide, pause, resume and user-visible-hint events to a lazily built
 * FragmentVisibilityTracker, and also implements the VisibilityCallback methods, which forward
 * visibility to the tracker's setResumed and reapply the immersion bar on a visible lazy load. The
 * bar comes from the host activity when that activity is an ImmersionHost, and setImmersionBar
 * does nothing here, so subclasses must override it to apply any styling.
 */
package com.solroto.base.base

import app.adapter.binding.AdapterHost
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import codec.CipherFacade
import com.gyf.immersionbar.ImmersionBar
import com.obrato.adapter.AppAdapter
import ralvaTor.Marker
import app.immersion.ImmersionHost
import app.fragment.FragmentVisibilityTracker
import visibility.VisibilityCallback

abstract class BaseFragment : Fragment(), Marker, AdapterHost, ImmersionHost, VisibilityCallback {

    /**
     * Created on first access from a lifecycle override, with this fragment passed as both
     * constructor arguments.
     */
    val lazyHelper by lazy {
        FragmentVisibilityTracker(this, this)
    }

    @Suppress("unused")
    inline fun <reified T : Any> getParentOrThrow(): T {
        // Checks the parent fragment first, then the activity; requireActivity throws when the
        // fragment is detached, before the custom exception can be reached.
        return parentFragment as? T
            ?: requireActivity() as? T
            ?: throw Exception("${this.javaClass}${CipherFacade.combine(byteArrayOf(), byteArrayOf())}${T::class.java}")
    }

    /**
     * Returns null when neither matches, but still throws from requireActivity if the fragment is
     * detached.
     */
    inline fun <reified T> getParentOrActivity(): T? {
        return parentFragment as? T ?: requireActivity() as? T
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        lazyHelper.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        // Pausing reports the fragment as not visible to the tracker.
        lazyHelper.updateVisibility(false, false)
    }

    override fun onResume() {
        super.onResume()
        lazyHelper.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setImmersionBar(getImmersionBar())
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        lazyHelper.setUserVisible(isVisibleToUser)
    }

    //region delegate ImmersionHost
    override fun setImmersionBar(immersionBar: ImmersionBar?) = Unit

    /**
     * Null when the fragment is detached or the activity is not an ImmersionHost, and
     * setImmersionBar then receives null.
     */
    override fun getImmersionBar(): ImmersionBar? =
        (activity as? ImmersionHost)?.getImmersionBar()
    //endregion

    open fun inflateView(inflater: LayoutInflater, group: ViewGroup?): View =
        inflater.inflate(getLayoutId(), group, false)

    abstract fun getLayoutId(): Int

    //region delegate VisibilityCallback
    override fun onVisibleChanged(isVisible: Boolean) {
        lazyHelper.setResumed(isVisible)
    }

    override fun onLazyLoad(isVisible: Boolean) {
        // Only a visible lazy load reapplies the bar; a hidden one does nothing.
        if (isVisible) setImmersionBar(getImmersionBar())
    }
    //endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflateView(layoutInflater, container)

    override fun configureAdapter(function: AppAdapter.() -> Unit): AppAdapter =
        super.configureAdapter(function)
}
