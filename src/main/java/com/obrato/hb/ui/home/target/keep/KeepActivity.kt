/*
 * Lets the user choose a two-number weight range after fetching their latest weight and healthy
 * range, then submits it as a target. The network result seeds both bounds through refreshRange,
 * and two labels pick which bound the ruler edits. Each ruler change is validated against the
 * user's weight case and written into the active label, and validation turns the next button on or
 * off. The label texts are the shared state: the ruler writes them, validation reads the other one
 * back, and submitTargetWeight parses both.
 */
package com.obrato.hb.ui.home.target.keep

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.verify.AdLauncher
import com.obrato.hb.R
import com.obrato.hb.databinding.ActivityKeepBinding
import com.obrato.hb.net.TargetWeightParam
import com.obrato.hb.ui.home.target.SetTargetActivity
import com.obrato.hb.ui.main.HBMainActivity
import com.obrato.hb.ui.widget.ScaleRulerView
import com.solroto.base.binding.BindingActivity
import app.text2.booleanOrFalse
import app.text2.setOnDebouncedClickListener
import app.text2.toDoubleOrZero
import app.health.HealthApiService
import kotlinx.coroutines.launch
import welreTo.AppSetup
import app.calendar2.PopupStateStore
import app.calendar2.showToast

class KeepActivity : BindingActivity<ActivityKeepBinding>() {
    var latestWeight: Int = 0
    var healthyRangeMax: Int = 0
    var healthyRangeMin: Int = 0
    var lowerDefault: Int = 0
    /**
     * Which label the ruler edits; any value other than 1 is treated as the second label by
     * refreshSelector.
     */
    var mode = 1 // 1:第一档, 2:第二档
    var firstValue = 0
    var secondValue = 0
    /**
     * Full-precision weight sent as latestWeight on submit; the Int fields are only for range
     * checks.
     */
    var currentWeight = 0.00
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.back.setOnDebouncedClickListener {
            finish()
        }
        // The fetch runs asynchronously, so until it returns every Int field is still 0 and the
        // ruler's range has not been set yet.
        lifecycleScope.launch {
            val healthEvaluationResponse = HealthApiService.fetchHealthEvaluation()
            // latestWeight is truncated for the range arithmetic (72.8 becomes 72), while currentWeight
            // keeps the decimal value that gets submitted.
            latestWeight = healthEvaluationResponse?.latestWeight.toDoubleOrZero().toInt()
            currentWeight = healthEvaluationResponse?.latestWeight.toDoubleOrZero()
            healthyRangeMax =
                healthEvaluationResponse?.healthyRangeMax.toDoubleOrZero().toInt()
            healthyRangeMin =
                healthEvaluationResponse?.healthyRangeMin.toDoubleOrZero().toInt()

            // Must run before setRange, because it is what assigns lowerDefault.
            refreshRange()
            binding.rulerWeight.setRange(lowerDefault.toFloat(), 300f, 10f)
            Log.e("lowerDefault", lowerDefault.toString())
            Log.e(
                "healthyRangeMin---",
                "healthyRangeMin--$healthyRangeMin--healthyRangeMax--$healthyRangeMax--latestWeight--$latestWeight"
            )

        }



        // While the weight is below the healthy minimum, both labels, the ruler and the next
        // button stay locked to what refreshRange showed.
        binding.firstTv.setOnDebouncedClickListener {
            if (healthyRangeMin > latestWeight) {
                return@setOnDebouncedClickListener
            }
            mode = 1
            refreshSelector()
            // Moving back to the first label starts the ruler at lowerDefault again; the second
            // label starts it at secondValue.
            binding.rulerWeight.setRange(lowerDefault.toFloat(), 300f, 10f)
        }


        binding.secondTv.setOnDebouncedClickListener {
            if (healthyRangeMin > latestWeight) {
                return@setOnDebouncedClickListener
            }

            mode = 2
            refreshSelector()
            binding.rulerWeight.setRange(secondValue.toFloat(), 300f, 10f)
        }


        // 值改变回调
        binding.rulerWeight.setValueChangeListener(object : ScaleRulerView.ValueChangeListener {
            // Carries the same below-minimum guard as the labels, so handleRulerChange only ever
            // sees the two cases it handles.
            override fun onValueChanged(value: Float) {
                if (healthyRangeMin > latestWeight) {
                    return
                }

                handleRulerChange(value)
            }
        })


        // Leaves this screen for SetTargetActivity, which is where the below-minimum tip sends the
        // user.
        binding.tvToKeep.setOnDebouncedClickListener {
            startActivity(Intent(this, SetTargetActivity::class.java))
            finish()
        }

        binding.tvNext.setOnDebouncedClickListener {
            submitTargetWeight()
        }



        showFirstTimeHint()
    }

    /**
     * Seeds the labels from one of three mutually exclusive cases. Above max with latest 80 gives
     * 75 and 85. Inside the range with 55..70 gives 55 and 70. Below min shows latest and
     * latest+5, sets the tip and disables next, and leaves lowerDefault unchanged. A null response
     * gives all zeros, which falls into the middle case with both bounds 0.
     */
    private fun refreshRange() {
        if (latestWeight > healthyRangeMax) {
            lowerDefault = latestWeight - 5
            secondValue = latestWeight + 5
            binding.firstTv.text = "${lowerDefault}"
            binding.secondTv.text = "${secondValue}"
            refreshSelector()
        }

        if (healthyRangeMin <= latestWeight && latestWeight <= healthyRangeMax) {
            lowerDefault = healthyRangeMin
            secondValue = healthyRangeMax
            binding.firstTv.text = "${lowerDefault}"
            binding.secondTv.text = "${secondValue}"
            refreshSelector()
        }

        if (healthyRangeMin > latestWeight) {
            binding.firstTv.text = "$latestWeight"
            binding.secondTv.text = "${latestWeight + 5}"
            binding.tipsTv.text = "当前体重不在维持范围内，请前往设置增重计划"
            setNextEnabled(false)
        }
    }

    /**
     * Highlights the active label and shows its arrow. It also clears any warning and re-enables
     * next, so switching labels drops a previous invalid state.
     */
    private fun refreshSelector() {
        if (mode == 1) {
            binding.firstTv.setTextColor(Color.parseColor("#333333"))
            binding.secondTv.setTextColor(Color.parseColor("#E5E5EA"))
            binding.firstArrowIv.visibility = View.VISIBLE
            binding.secondArrowTv.visibility = View.INVISIBLE
        } else {
            binding.firstTv.setTextColor(Color.parseColor("#E5E5EA"))
            binding.secondTv.setTextColor(Color.parseColor("#333333"))
            binding.firstArrowIv.visibility = View.INVISIBLE
            binding.secondArrowTv.visibility = View.VISIBLE
        }
        binding.warningTv.visibility = View.INVISIBLE
        setNextEnabled(true)
    }

    /**
     * Reads the other bound back from its label. If either label is not an integer, it returns
     * before any label changes.
     */
    private fun handleRulerChange(value: Float) {
        binding.warningTv.visibility = View.INVISIBLE

        val intValue = value.toInt()

        val firstText = binding.firstTv.text.toString()
        val firstValueNow = firstText.toIntOrNull() ?: return
        val secondText = binding.secondTv.text.toString()
        val secondValueNow = secondText.toIntOrNull() ?: return

        when {
            latestWeight > healthyRangeMax -> {
                if (mode == 1) {
                    validateFirstRange(intValue, secondValueNow)
                } else if (mode == 2) {
                    validateSecondRange(intValue, firstValueNow)
                }
            }

            healthyRangeMin <= latestWeight && latestWeight <= healthyRangeMax -> {
                if (mode == 1) {
                    validateLowerRange(intValue, secondValueNow)
                } else if (mode == 2) {
                    validateSecondRangeLow(intValue, firstValueNow)
                }
            }
        }


        // The labels still hold the values from before this change, so the active side is replaced
        // by intValue before the order check. A first bound above the second shows the warning
        // even if the case check passed.
        val labelFirst = if (mode == 1) intValue else firstValueNow
        val labelSecond = if (mode == 2) intValue else secondValueNow
        if (labelFirst > labelSecond) {
            binding.warningTv.visibility = View.VISIBLE
            setNextEnabled(false)
        }


    }

    /**
     * Used when above the healthy max, editing the first label. For latest 80 the first bound must
     * be 75..80, and the second must be at least the first, at least 80 and at most 119. So 77
     * with 85 is valid, and 81 is not.
     */
    private fun validateFirstRange(val1: Int, val2: Int) {
        val valid1 = val1 >= latestWeight - 5 &&
                val1 <= latestWeight
        // The cap is latest+39, never more than 300; the Elvis branch cannot be reached because
        // the list is never empty.
        val valid2 = val2 in val1..(listOf(latestWeight + 39, 300).minOrNull() ?: 300)

        if (valid1 && valid2 && val2 >= latestWeight) {
            binding.warningTv.visibility = View.INVISIBLE
            setNextEnabled(true)
        } else {
            binding.warningTv.visibility = View.VISIBLE
            setNextEnabled(false)
        }
        binding.firstTv.text = "$val1"
    }

    /**
     * Mirror case for the second label above max. For latest 80 the new value must be 80..119, and
     * the first label must be 75..80 and not above it. The result is written to the second label.
     */
    private fun validateSecondRange(val1: Int, val2: Int) {
        val valid1 = val1 in latestWeight..(listOf(latestWeight + 39, 300).minOrNull() ?: 300)
        val valid2 = val2 >= latestWeight - 5 &&
                val2 <= latestWeight && val2 <= val1

        if (valid1 && valid2) {
            binding.warningTv.visibility = View.INVISIBLE
            setNextEnabled(true)
        } else {
            binding.warningTv.visibility = View.VISIBLE
            setNextEnabled(false)
        }
        binding.secondTv.text = "$val1"
    }

    /**
     * Used inside the healthy range, editing the first label. For min 55 and latest 60 the value
     * must be 55..65 and not above the second label. The range end is latest+5 because + binds
     * tighter than ...
     */
    private fun validateLowerRange(val1: Int, val2: Int) {
        val valid1 = val1 in healthyRangeMin..latestWeight + 5 &&
                val1 <= val2
        if (valid1) {
            binding.warningTv.visibility = View.INVISIBLE
            setNextEnabled(true)
        } else {
            binding.warningTv.visibility = View.VISIBLE
            setNextEnabled(false)
        }
        binding.firstTv.text = "$val1"
    }

    /**
     * Inside the healthy range, the new second bound must be latest..min(latest+39, 300) and at
     * least the first label.
     */
    private fun validateSecondRangeLow(val1: Int, val2: Int) {
        val valid1 = val1 in latestWeight..(listOf(latestWeight + 39, 300).minOrNull() ?: 300)
        val valid2 = val1 >= val2
        if (valid1 && valid2) {
            binding.warningTv.visibility = View.INVISIBLE
            setNextEnabled(true)
        } else {
            binding.warningTv.visibility = View.VISIBLE
            setNextEnabled(false)
        }
        binding.secondTv.text = "$val1"
    }

    /**
     * Disabling swaps the background and clears isClickable; it is the only gate on the next
     * button.
     */
    private fun setNextEnabled(enabled: Boolean) {
        if (enabled) {
            binding.tvNext.background = ContextCompat.getDrawable(this, R.mipmap.bg_next_enabled)
            binding.tvNext.isClickable = true
        } else {
            binding.tvNext.background = ContextCompat.getDrawable(this, R.mipmap.bg_next_disabled)
            binding.tvNext.isClickable = false
        }
    }


    /**
     * Parses both label texts as the two weights. targetWeight comes from the first label and
     * keepWeight from the second, with targetType fixed at 3.
     */
    private fun submitTargetWeight() {
        lifecycleScope.launch {
            val response = HealthApiService.setTargetWeight(
                TargetWeightParam(
                    latestWeight = currentWeight,
                    targetWeight = binding.firstTv.text.toString().orEmpty().toDouble(),
                    targetType = 3,
                    keepWeight = binding.secondTv.text.toString().orEmpty().toDouble()
                )
            )


            // A null or false response does nothing; on success it opens the main screen without
            // finishing this one.
            if (response.booleanOrFalse()){
                this@KeepActivity.showToast("添加成功！")
                startActivity(Intent(this@KeepActivity, HBMainActivity::class.java))
            }
        }





    }

    /**
     * Runs only the first time, with PopupStateStore keyed by the string "KeepActivity"; the mark
     * is saved after showAd is called.
     */
    private fun showFirstTimeHint() {
        if (!PopupStateStore.wasShown("KeepActivity")) {
            AdLauncher.showAd(this, AppSetup.getProvider().deviceName)
            PopupStateStore.markShown("KeepActivity")
        }
    }


}
