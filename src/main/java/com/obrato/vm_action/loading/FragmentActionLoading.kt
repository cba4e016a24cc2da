/*
 * Adds, re-shows and removes a loading fragment that inflates a layout id chosen by the caller,
 * and finds it again through a tag equal to the class's simple name. showLoading shows a fragment
 * already under that tag, or adds a new one from newInstance to the container. hideLoading removes
 * it, so the next show builds a fresh one. Every transaction commits allowing state loss.
 */
package com.obrato.vm_action.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obrato.vm_action.R

class FragmentActionLoading : Fragment() {

    companion object {

        val getTag
            get() = FragmentActionLoading::class.java.simpleName

        fun showLoading(
            fragmentManager: FragmentManager,
            containerId: Int,
            layoutId: Int = R.layout.layoutSecond,
        ) {
            val target = fragmentManager.findFragmentByTag(getTag)
            // An existing fragment is only shown again, so a different layoutId passed now has no
            // effect.
            if (target != null) {
                fragmentManager.beginTransaction()
                    .show(target)
                    .commitAllowingStateLoss()
            } else {
                val newTarget = newInstance(layoutId)
                fragmentManager.beginTransaction()
                    .add(containerId, newTarget, getTag)
                    .show(newTarget)
                    .commitAllowingStateLoss()
            }
        }

        fun hideLoading(
            fragmentManager: FragmentManager,
        ) {
            val target = fragmentManager.findFragmentByTag(getTag)
            if (target != null) {
                fragmentManager.beginTransaction()
                    .remove(target)
                    .commitAllowingStateLoss()
            }
        }

        fun newInstance(
            layoutId: Int,
        ): FragmentActionLoading {
            return FragmentActionLoading().apply {
                // The same call in onCreateView produces the key for reading the bundle, so both
                // must stay in step or the layout id is not read back.
                arguments = bundleOf(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()) to layoutId)
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(
            requireArguments().getInt(iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf())),
            container,
            false
        )
    }

}
