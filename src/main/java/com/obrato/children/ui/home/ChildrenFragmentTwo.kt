/*
 * Turns a screen of nine tappable views, viewLL1 through viewLL9, into entry points to the reading
 * screen. Once the view is created, each view gets a click handler that calls
 * ChildrenReadingActivity.ReadingLauncher.start with the fragment's context and two values from
 * iu4e28Iu4e28i1l.u4e281_2.丨1. The two values go in the same title-then-tag argument order that
 * ChildrenHomeBookBinder uses for its cards.
 */
package com.obrato.children.ui.home

import android.os.Bundle
import android.view.View
import app.text2.setOnHapticClickListener
import com.obrato.children.databinding.FragmentTwoBinding
import com.solroto.base.binding.BindingFragment

/**
 * Holds no state of its own; every view reference comes from the FragmentTwoBinding that
 * BindingFragment exposes as binding.
 */
class ChildrenFragmentTwo : BindingFragment<FragmentTwoBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Calls the superclass first, so Fragment's own view-creation handling finishes before the
        // listeners below are attached.
        super.onViewCreated(view, savedInstanceState)
        // Both arguments are computed when a tap is handled, not when the listener is set, because
        // the calls sit inside the lambda; requireContext throws IllegalStateException if the
        // fragment has been detached by then.
        binding.viewLL1.setOnHapticClickListener {
            ChildrenReadingActivity.ReadingLauncher.start(
                requireContext(),
                iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()),
                iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf())
            )
        }
        // Handlers for viewLL2 through viewLL9 follow the same pattern as viewLL1, and each one
        // opens the reading screen independently of the others.
        binding.viewLL2.setOnHapticClickListener {
            ChildrenReadingActivity.ReadingLauncher.start(
                requireContext(),
                iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()),
                iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf())
            )
        }
        binding.viewLL3.setOnHapticClickListener {
            ChildrenReadingActivity.ReadingLauncher.start(
                requireContext(),
                iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()),
                iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf())
            )
        }

        binding.viewLL4.setOnHapticClickListener {
            ChildrenReadingActivity.ReadingLauncher.start(
                requireContext(),
                iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()),
                iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf())
            )
        }

        binding.viewLL5.setOnHapticClickListener {
            ChildrenReadingActivity.ReadingLauncher.start(
                requireContext(),
                iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()),
                iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf())
            )
        }
        binding.viewLL6.setOnHapticClickListener {
            ChildrenReadingActivity.ReadingLauncher.start(
                requireContext(),
                iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()),
                iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf())
            )
        }
        binding.viewLL7.setOnHapticClickListener {
            ChildrenReadingActivity.ReadingLauncher.start(
                requireContext(),
                iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()),
                iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf())
            )
        }
        binding.viewLL8.setOnHapticClickListener {
            ChildrenReadingActivity.ReadingLauncher.start(
                requireContext(),
                iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()),
                iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf())
            )
        }
        binding.viewLL9.setOnHapticClickListener {
            ChildrenReadingActivity.ReadingLauncher.start(
                requireContext(),
                iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()),
                iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf())
            )
        }
    }

}
