/*
 * Shows an ad for the slot passed to newInstance inside the flAd1 container and keeps it fresh by
 * polling on the main thread. newInstance stores the slot in the arguments, and onViewCreated
 * reads it back with the same key and starts loadAd. loadAd re-posts itself until onDestroyView
 * clears the handler.
 */
package com.quatatec.ad.widget

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.quatatec.ad.SplashAdController
import com.quatatec.ad.databinding.AdLayoutHomeAdBinding
import codec.u4e281_2

class HomeAdFragment : Fragment() {
    private var adSlot: String = ""
    private lateinit var binding: AdLayoutHomeAdBinding

    /**
     * Zero makes the first loadAd call always load. As a fragment field it outlives the view, so a
     * view recreated within the interval waits for the next due check.
     */
    private var lastLoadTime = 0L
    private val refreshIntervalMs = 60000L

    private val handler = Handler(Looper.getMainLooper())

    companion object {
        fun newInstance(adSlot: String) : HomeAdFragment {
            val fragment = HomeAdFragment()
            // The key comes from the same u4e281_2.丨1 call that onViewCreated uses to read the
            // slot, so both sides must stay identical.
            fragment.arguments = bundleOf(u4e281_2.丨1(byteArrayOf(), byteArrayOf()) to adSlot)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AdLayoutHomeAdBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument leaves the slot empty rather than failing.
        adSlot = requireArguments().getString(u4e281_2.丨1(byteArrayOf(), byteArrayOf())) ?: ""
        loadAd()
    }

    // the checks stop with the view; a new view starts them again in onViewCreated
    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun loadAd() {
        // Any throwable is swallowed; if it is raised before the next check is posted, polling
        // stops until a new view is created.
        try {
            val currentTimeMillis = System.currentTimeMillis()
            // Example: after a load at t=0, the checks at 10000 through 50000 fall short, and the
            // next load happens at about t=60000.
            if (currentTimeMillis - this.lastLoadTime >= this.refreshIntervalMs) {
                SplashAdController(this.adSlot, binding.flAd1).release()
                lastLoadTime = currentTimeMillis
            }
            // Re-check every 10 seconds; the ad itself reloads at most once per refresh interval
            handler.postDelayed({ loadAd() }, 10000)
        } catch (e: Throwable) {
        }
    }
}
