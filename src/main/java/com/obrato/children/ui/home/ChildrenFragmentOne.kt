/*
 * Shows a home page of eight tappable entries, viewLL1 to viewLL8. Each entry opens
 * ChildrenReadingActivity with its own pair of strings from CipherFacade.decrypt. Listeners are
 * attached in onViewCreated, and each string is decrypted only when its entry is tapped, not when
 * the fragment loads. The entries share no state, so adding a ninth needs a matching view in
 * FragmentOneBinding and one more block like these.
 */
package com.obrato.children.ui.home

import app.text2.setOnHapticClickListener

import android.os.Bundle
import android.view.View

import codec.CipherFacade

import com.obrato.children.databinding.FragmentOneBinding
import com.solroto.base.binding.BindingFragment

class ChildrenFragmentOne : BindingFragment<FragmentOneBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Keeps the superclass setup ahead of any use of binding below.
        super.onViewCreated(view, savedInstanceState)

        // requireContext is read at tap time and throws if the fragment is no longer attached
        // then.
        binding.viewLL1.setOnHapticClickListener {
            // Every block passes its two decrypted strings in the same order.
            ChildrenReadingActivity.start(
                requireContext(),
                CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
                CipherFacade.decrypt(byteArrayOf(), byteArrayOf())
            )
        }

        binding.viewLL2.setOnHapticClickListener {
            ChildrenReadingActivity.start(
                requireContext(),
                CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
                CipherFacade.decrypt(byteArrayOf(), byteArrayOf())
            )
        }

        binding.viewLL3.setOnHapticClickListener {
            ChildrenReadingActivity.start(
                requireContext(),
                CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
                CipherFacade.decrypt(byteArrayOf(), byteArrayOf())
            )
        }

        binding.viewLL4.setOnHapticClickListener {
            ChildrenReadingActivity.start(
                requireContext(),
                CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
                CipherFacade.decrypt(byteArrayOf(), byteArrayOf())
            )
        }

        binding.viewLL5.setOnHapticClickListener {
            ChildrenReadingActivity.start(
                requireContext(),
                CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
                CipherFacade.decrypt(byteArrayOf(), byteArrayOf())
            )
        }

        binding.viewLL6.setOnHapticClickListener {
            ChildrenReadingActivity.start(
                requireContext(),
                CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
                CipherFacade.decrypt(byteArrayOf(), byteArrayOf())
            )
        }

        binding.viewLL7.setOnHapticClickListener {
            ChildrenReadingActivity.start(
                requireContext(),
                CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
                CipherFacade.decrypt(byteArrayOf(), byteArrayOf())
            )
        }

        // Last of the eight entries; each block differs only in its view and its decrypted
        // arguments.
        binding.viewLL8.setOnHapticClickListener {
            ChildrenReadingActivity.start(
                requireContext(),
                CipherFacade.decrypt(byteArrayOf(), byteArrayOf()),
                CipherFacade.decrypt(byteArrayOf(), byteArrayOf())
            )
        }
    }
}
