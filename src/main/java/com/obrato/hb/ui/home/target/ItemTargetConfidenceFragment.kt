/*
 * A five-step confidence picker that fills in the confidence number on a weight-target parameter.
 * Tapping a grade view stores 1–5 in confidenceLevel, shows that grade's description and restyles
 * all five grade views. Tapping Next copies the stored level into weightParam and then fires
 * confidenceListener. The host fragment must assign weightParam and confidenceListener before the
 * user taps Next, otherwise the value or the callback is silently skipped.
 */
package com.obrato.hb.ui.home.target

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.callback.SimpleCallback
import com.obrato.hb.R
import com.obrato.hb.databinding.FragmentNewTargetConfidenceBinding
import com.obrato.hb.net.TargetWeightParam
import com.solroto.base.binding.BindingFragment
import app.text2.clickViewDelay

class ItemTargetConfidenceFragment : BindingFragment<FragmentNewTargetConfidenceBinding>() {

    /**
     * Both are set from outside, are nullable and are only read when Next is tapped.
     */
    var weightParam: TargetWeightParam? = null
    var confidenceListener: SimpleCallback? = null
    /**
     * Zero means no grade chosen yet; the grade handlers only ever set 1 through 5, and nothing
     * resets it to zero.
     */
    var confidenceLevel: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvNext.clickViewDelay {
            // Next does nothing until a grade has been tapped, so an unrated step can never be
            // confirmed.
            if (confidenceLevel > 0) {
                // If weightParam is null, the level is dropped but the listener below still runs,
                // so the host moves on without a stored confidence.
                weightParam?.apply {
                    confidenceNum = confidenceLevel
                }
                confidenceListener?.onDone()
            }
        }
        // Handlers are attached on every view creation and read confidenceLevel when tapped, not
        // when attached.
        setupGradeListeners()
    }

    // Each grade highlights itself and all lower grades and shows its description.
    fun setupGradeListeners() {
        // Every handler writes all five views instead of only the ones that change, so the result
        // never depends on the previous pick; for example, going from grade 4 to grade 2
        // explicitly clears grades 3 and 4.
        binding.gradeIv1.clickViewDelay {
            confidenceLevel = 1
            binding.layoutTargetConfidenceDesc.isVisible = true
            binding.tvTargetConfidenceDesc.text = getString(R.string.target_confidence_desc_1)
            // The Next background switches to the enabled drawable on the first pick, and no path
            // switches it back.
            binding.tvNext.background = ContextCompat.getDrawable(requireContext(), R.mipmap.bg_target_next_enabled)
            binding.gradeIv1.delegate.setStrokeColor(0)
            // Each grade has a fixed fill that is the same in every handler, so grade 1 looks
            // identical whether 1 or 5 is chosen; selected grades get stroke 0, unselected ones
            // get the shared stroke value and fill 0.
            binding.gradeIv1.delegate.setBackgroundColor(620813182)
            binding.gradeIv2.delegate.setStrokeColor(-10066330)
            binding.gradeIv2.delegate.setBackgroundColor(0)
            binding.gradeIv3.delegate.setStrokeColor(-10066330)
            binding.gradeIv3.delegate.setBackgroundColor(0)
            binding.gradeIv4.delegate.setStrokeColor(-10066330)
            binding.gradeIv4.delegate.setBackgroundColor(0)
            binding.gradeIv5.delegate.setStrokeColor(-10066330)
            binding.gradeIv5.delegate.setBackgroundColor(0)
        }
        binding.gradeIv2.clickViewDelay {
            confidenceLevel = 2
            // This handler sets the text before making the layout visible, unlike grade 1; the
            // order has no effect because both happen in the same click.
            binding.tvTargetConfidenceDesc.text = getString(R.string.target_confidence_desc_2)
            binding.layoutTargetConfidenceDesc.isVisible = true
            binding.tvNext.background =
                ContextCompat.getDrawable(requireContext(), R.mipmap.bg_target_next_enabled)
            binding.gradeIv1.delegate.setStrokeColor(0)
            binding.gradeIv1.delegate.setBackgroundColor(620813182)
            binding.gradeIv2.delegate.setStrokeColor(0)
            binding.gradeIv2.delegate.setBackgroundColor(1157684094)
            binding.gradeIv3.delegate.setStrokeColor(-10066330)
            binding.gradeIv3.delegate.setBackgroundColor(0)
            binding.gradeIv4.delegate.setStrokeColor(-10066330)
            binding.gradeIv4.delegate.setBackgroundColor(0)
            binding.gradeIv5.delegate.setStrokeColor(-10066330)
            binding.gradeIv5.delegate.setBackgroundColor(0)
        }
        binding.gradeIv3.clickViewDelay {
            confidenceLevel = 3
            binding.tvTargetConfidenceDesc.text = getString(R.string.target_confidence_desc_3)
            binding.layoutTargetConfidenceDesc.isVisible = true
            binding.tvNext.background =
                ContextCompat.getDrawable(requireContext(), R.mipmap.bg_target_next_enabled)
            binding.gradeIv1.delegate.setStrokeColor(0)
            binding.gradeIv1.delegate.setBackgroundColor(620813182)
            binding.gradeIv2.delegate.setStrokeColor(0)
            binding.gradeIv2.delegate.setBackgroundColor(1157684094)
            binding.gradeIv3.delegate.setStrokeColor(0)
            binding.gradeIv3.delegate.setBackgroundColor(1426119550)
            binding.gradeIv4.delegate.setStrokeColor(-10066330)
            binding.gradeIv4.delegate.setBackgroundColor(0)
            binding.gradeIv5.delegate.setStrokeColor(-10066330)
            binding.gradeIv5.delegate.setBackgroundColor(0)
        }
        binding.gradeIv4.clickViewDelay {
            confidenceLevel = 4
            binding.tvTargetConfidenceDesc.text = getString(R.string.target_confidence_desc_4)
            binding.layoutTargetConfidenceDesc.isVisible = true
            binding.tvNext.background =
                ContextCompat.getDrawable(requireContext(), R.mipmap.bg_target_next_enabled)
            binding.gradeIv1.delegate.setStrokeColor(0)
            binding.gradeIv1.delegate.setBackgroundColor(620813182)
            binding.gradeIv2.delegate.setStrokeColor(0)
            binding.gradeIv2.delegate.setBackgroundColor(1157684094)
            binding.gradeIv3.delegate.setStrokeColor(0)
            binding.gradeIv3.delegate.setBackgroundColor(1426119550)
            binding.gradeIv4.delegate.setStrokeColor(0)
            binding.gradeIv4.delegate.setBackgroundColor(1879104382)
            binding.gradeIv5.delegate.setStrokeColor(-10066330)
            binding.gradeIv5.delegate.setBackgroundColor(0)
        }
        binding.gradeIv5.clickViewDelay {
            confidenceLevel = 5
            binding.tvTargetConfidenceDesc.text = getString(R.string.target_confidence_desc_5)
            binding.layoutTargetConfidenceDesc.isVisible = true
            binding.tvNext.background =
                ContextCompat.getDrawable(requireContext(), R.mipmap.bg_target_next_enabled)
            // Strokes are written before fills here, but the end state matches the other handlers'
            // pattern with all five grades selected.
            binding.gradeIv1.delegate.setStrokeColor(0)
            binding.gradeIv2.delegate.setStrokeColor(0)
            binding.gradeIv3.delegate.setStrokeColor(0)
            binding.gradeIv4.delegate.setStrokeColor(0)
            binding.gradeIv5.delegate.setStrokeColor(0)
            binding.gradeIv1.delegate.setBackgroundColor(620813182)
            binding.gradeIv2.delegate.setBackgroundColor(1157684094)
            binding.gradeIv3.delegate.setBackgroundColor(1426119550)
            binding.gradeIv4.delegate.setBackgroundColor(1879104382)
            // This is the only place grade 5's own fill value appears, since no lower pick ever
            // highlights it.
            binding.gradeIv5.delegate.setBackgroundColor(-16721026)
        }
    }
}
