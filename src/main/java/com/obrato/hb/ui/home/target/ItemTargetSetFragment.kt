/*
 * Lets the user pick a target weight on a ScaleRulerView and writes the latest weight, target
 * weight and target type into the shared targetParam. When the view is created, a coroutine
 * fetches the health evaluation, stores the current weight and healthy range in fields, and gets a
 * recommended target from calcRecommendedIndex. The edit dialog repeats that path, but takes the
 * range from a formula on the stored sex and height. The ruler listener reads the same fields to
 * label gain or loss, show warnings and enable or disable the Next button. calcRecommendedIndex
 * writes to binding, so it needs a live view.
 */
package com.obrato.hb.ui.home.target

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.callback.SimpleCallback
import com.obrato.hb.R
import com.obrato.hb.databinding.FragmentTargetSetBinding
import com.obrato.hb.net.TargetWeightParam
import com.obrato.hb.ui.home.EditWeightDialog
import com.obrato.hb.ui.home.target.keep.KeepActivity
import com.obrato.hb.ui.widget.ScaleRulerView
import com.solroto.base.binding.BindingFragment
import app.text2.booleanOrFalse
import app.text2.doubleOrZero
import app.text2.intOrZero
import app.text2.setOnDebouncedClickListener
import ralvaTor.getFragmentManager
import app.health.HealthApiService
import app.health.UserManager
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * 目标体重设置
 */

class ItemTargetSetFragment : BindingFragment<FragmentTargetSetBinding>() {

    /**
     * The recommended target as a whole number; the ruler listener compares the integer part of
     * the ruler value with it to show the recommend label.
     */
    var recommendedIndex = 0

    /**
     * Called when Next is tapped; if it is null, the tap does nothing.
     */
    var nextListener: SimpleCallback? = null
    /**
     * Comes from the server or from the dialog formula; only the dialog path and its range text
     * read it.
     */
    var minHealthyWeight: Double = 0.0
    var currentWeight: Double = 0.0
    /**
     * Shared object this screen fills in; while it is null, every write to it is skipped without
     * notice.
     */
    var targetParam: TargetWeightParam? = null
    var healthyRangeMax: Double = 0.0

    /**
     * Picks a direction by comparing the current weight with the midpoint of the healthy range,
     * then scales the current weight and truncates. Gaining example: 80 with range 90..110
     * (midpoint 100) gives 80 / 0.95 = 84.2, so 84.
     */
    fun calcRecommendedIndex(
        currentWeight: Double,
        minHealthyWeight: Double,
        healthyRangeMax: Double
    ): Int? {
        // 检查是否有无效值
        if (currentWeight <= 0 || minHealthyWeight <= 0 || healthyRangeMax <= 0 || minHealthyWeight >= healthyRangeMax
        ) {
            // A failed fetch leaves zeros here, so the result is null.
            return null
        }

        val middleWeight = (minHealthyWeight + healthyRangeMax) / 2 // 健康体重范围中间值

        // 判断减重还是增重
        val isGaining = currentWeight < middleWeight
        // Besides returning the value, it sets the direction labels and targetType (2 to gain, 1
        // to lose), so the screen shows a direction before the ruler moves.
        return if (isGaining) {
            binding.tvIsUp.text = "需增重"
            targetParam?.targetType = 2
            binding.tvToKeep.text = "没有增重计划？前往设置体重维持计划"
            (currentWeight / 0.95).toInt() // 增重计算
        } else {
            binding.tvIsUp.text = "需减重"
            targetParam?.targetType = 1
            binding.tvToKeep.text = "没有减重计划？前往设置体重维持计划"
            // Loss tiers with range 90..110: 105 is below 109, giving 99.75, so 99; 140 is below
            // 159.5, giving 126; 170 gives 144.5, so 144.
            if (currentWeight < healthyRangeMax - 1) {
                (currentWeight * 0.95).toInt() // 轻度阶段
            } else if (currentWeight < healthyRangeMax * 1.45) {
                (currentWeight * 0.90).toInt() // 快速减重阶段
            } else {
                (currentWeight * 0.85).toInt() // 大幅减重阶段
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The edit icon shows only when isEditMode is true; a null param or null flag counts as
        // false.
        binding.targetEditIv.visibility = if (targetParam?.isEditMode.booleanOrFalse()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        setupClickListeners()

        // Scoped to the view lifecycle, so the binding writes below stop when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val healthEvaluationResponse = HealthApiService.fetchHealthEvaluation()


            // A null response or field becomes 0.0, and calcRecommendedIndex then returns null.
            currentWeight = healthEvaluationResponse?.latestWeight.doubleOrZero()

            binding.targetCurrentWeightTv.text = "$currentWeight"

            healthyRangeMax = healthEvaluationResponse?.healthyRangeMax.doubleOrZero()

            minHealthyWeight = healthEvaluationResponse?.healthyRangeMin.doubleOrZero()

            // intOrZero turns the nullable result into the Int the ruler and the labels use.
            recommendedIndex = calcRecommendedIndex(
                currentWeight,
                healthEvaluationResponse?.healthyRangeMin.doubleOrZero(),
                healthyRangeMax
            ).intOrZero()


            binding.rulerWeight.setRange(recommendedIndex.toFloat(), 300f, 10f)

            binding.tvNormalRange.text =
                "你的正常体重范围为：${healthEvaluationResponse?.healthyRangeMin}~${healthEvaluationResponse?.healthyRangeMax}斤"

            // Building BigDecimal from strings gives an exact decimal difference: recommended 84
            // and current 80.0 give "4.0".
            binding.tvUpWeight.text = BigDecimal(recommendedIndex.toString())
                .subtract(BigDecimal(currentWeight.toString()))
                .abs()
                .toString()
            // Stored now so the next step has a target even if the ruler is never moved.
            targetParam?.latestWeight = currentWeight
            targetParam?.targetWeight = recommendedIndex.toDouble()
        }

    }

    private fun setupClickListeners() {
        binding.targetEditIv.setOnDebouncedClickListener {
            EditWeightDialog.newInstance(
                false,
                false
            ) { weight: Double, time: String ->
                binding.targetCurrentWeightTv.text = "$weight"

                currentWeight = weight

                // This path recomputes the healthy range from the stored sex and height and
                // ignores the server range.
                val gender: Int = UserManager.healthSex
                val height: Float = UserManager.healthHeight
                // Male formula: height 170 gives (170 − 80) × 0.7 × 2 = 126.0, so the max is 138.6
                // and the min is 113.4.
                if (gender == 1) {
                    var weekWeightLossStandard = ((height - 80) * 0.7 * 2).toString()
                    weekWeightLossStandard = String.format(Locale.US, "%.1f", weekWeightLossStandard.toDouble())
                    weekWeightLossStandard = String.format(Locale.US, "%.1f", weekWeightLossStandard.toDouble() * 1.1)
                    healthyRangeMax = weekWeightLossStandard.toDouble()
                    weekWeightLossStandard = ((height - 80) * 0.7 * 2).toString()
                    weekWeightLossStandard = String.format(Locale.US, "%.1f", weekWeightLossStandard.toDouble())
                    weekWeightLossStandard = String.format(Locale.US, "%.1f", weekWeightLossStandard.toDouble()  * 0.9)
                    minHealthyWeight = weekWeightLossStandard.toDouble()
                } else {
                    // Female range: (height − 70) × 0.6 × 2 with the max scaled by 1.1. Height
                    // 160 gives a max of 118.8 and a min of 97.2.
                    var weekWeightLossStandard = ((height - 70) * 0.6 * 2).toString()
                    weekWeightLossStandard = String.format(Locale.US, "%.1f", weekWeightLossStandard.toDouble())
                    weekWeightLossStandard = String.format(Locale.US, "%.1f", weekWeightLossStandard.toDouble() * 1.1)
                    healthyRangeMax = weekWeightLossStandard.toDouble()
                    weekWeightLossStandard = ((height - 70) * 0.6 * 2).toString()
                    weekWeightLossStandard = String.format(Locale.US, "%.1f", weekWeightLossStandard.toDouble())
                    weekWeightLossStandard = String.format(Locale.US, "%.1f", weekWeightLossStandard.toDouble()  * 0.9)
                    minHealthyWeight = weekWeightLossStandard.toDouble()
                }

                // Same recalculation as on view creation, now with the formula range and the
                // weight the user typed.
                recommendedIndex = calcRecommendedIndex(
                    currentWeight,
                    minHealthyWeight,
                    healthyRangeMax
                ).intOrZero()

                binding.rulerWeight.setRange(recommendedIndex.toFloat(), 300f, 10f)

                // Shows the range from the formula, not the server's.
                binding.tvNormalRange.text = "你的正常体重范围为：$minHealthyWeight~${healthyRangeMax}斤"
                binding.tvUpWeight.text = BigDecimal(recommendedIndex.toString())
                    .subtract(BigDecimal(currentWeight.toString()))
                    .abs()
                    .toString()
                targetParam?.latestWeight = currentWeight
                targetParam?.targetWeight = recommendedIndex.toDouble()
            }.showDialog(getFragmentManager(this@ItemTargetSetFragment))
        }

        binding.tvNext.setOnDebouncedClickListener {
            nextListener?.onDone()
        }

        // Finishing the host activity means going back does not return to this screen.
        binding.tvToKeep.setOnDebouncedClickListener {
            startActivity(Intent(requireContext(), KeepActivity::class.java))
            requireActivity().finish()
        }

        binding.rulerWeight.setValueChangeListener(
            object : ScaleRulerView.ValueChangeListener {
                // Each move updates the shown number, the direction, the difference and
                // targetWeight, then decides whether Next is allowed and which tip to show.
                override fun onValueChanged(value: Float) {
                    binding.weightNum.text = value.toInt().toString()
                    // A value equal to the current weight counts as a loss (type 1).
                    if (value.toDouble() > currentWeight) {
                        binding.tvIsUp.text = "需增重"
                        targetParam?.targetType = 2
                        binding.tvToKeep.text = "没有增重计划？前往设置体重维持计划"
                    } else {
                        binding.tvIsUp.text = "需减重"
                        targetParam?.targetType = 1
                        binding.tvToKeep.text = "没有减重计划？前往设置体重维持计划"
                    }
                    // BigDecimal.valueOf goes through Double.toString, so the difference shows
                    // without binary noise.
                    val b = BigDecimal.valueOf(currentWeight)
                        .subtract(BigDecimal.valueOf(value.toDouble()))
                        .abs()
                    binding.tvUpWeight.text = b.toString()
                    targetParam?.targetWeight = value.toDouble()
                    // A target equal to the current weight disables Next, and the early return
                    // skips the recommend-label check below.
                    if (BigDecimal.valueOf(currentWeight)
                            .compareTo(BigDecimal.valueOf(value.toDouble())) == 0
                    ) {
                        binding.tvNext.background =
                            ContextCompat.getDrawable(requireContext(), R.mipmap.bg_button_disabled)
                        binding.tvNext.isClickable = false
                        return
                    } else {
                        binding.tvNext.background =
                            ContextCompat.getDrawable(requireContext(), R.mipmap.bg_button_enabled)
                        binding.tvNext.isClickable = true

                        // The difference is current minus target, so only losses of 45 or more
                        // reach this branch; gains give a negative value.
                        if (BigDecimal.valueOf(currentWeight)
                                .subtract(BigDecimal.valueOf(value.toDouble()))
                                .compareTo(BigDecimal.valueOf(45)) >= 0
                        ) {
                            binding.idRecommendTv.visibility = View.GONE
                            binding.tipsLayout.visibility =
                                View.VISIBLE
                            binding.tvTips.text =
                                "当前设置较为激进，苗条诚可贵，健康价更高。为了您的健康，建议拆分为阶段性目标，安全又利于执行，更易达成。"
                            binding.tvNext.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.mipmap.bg_button_disabled
                                )
                            binding.tvNext.isClickable = false
                        } else {
                            // At or above the healthy max, any gain is blocked and any loss under
                            // 45 is allowed.
                            if (currentWeight >= healthyRangeMax) {
                                if (value.toDouble() - currentWeight > 0) {
                                    binding.idRecommendTv.visibility = View.GONE
                                    binding.tipsLayout.visibility =
                                        View.VISIBLE
                                    binding.tvTips.text =
                                        "当前设置高于健康体重范围，体重过重可能会影响健康，建议修改一下目标。"
                                    binding.tvNext.background =
                                        ContextCompat.getDrawable(
                                            requireContext(),
                                            R.mipmap.bg_button_disabled
                                        )
                                    binding.tvNext.isClickable = false
                                } else {
                                    binding.tipsLayout.visibility =
                                        View.GONE
                                    binding.idRecommendTv.visibility = View.GONE
                                    binding.tvNext.isClickable = true
                                }
                            } else {
                                // Below the max, a target above or within 1 of the max is blocked:
                                // with a max of 110, 109.5 is blocked and 109 is allowed.
                                if (BigDecimal.valueOf(healthyRangeMax)
                                        .subtract(BigDecimal.valueOf(value.toDouble()))
                                        .compareTo(BigDecimal.valueOf(1)) < 0
                                ) {
                                    binding.idRecommendTv.visibility = View.GONE
                                    binding.tipsLayout.visibility =
                                        View.VISIBLE
                                    binding.tvTips.text =
                                        "当前设置高于健康体重范围，体重过重可能会影响健康，建议修改一下目标。"
                                    binding.tvNext.background =
                                        ContextCompat.getDrawable(
                                            requireContext(),
                                            R.mipmap.bg_button_disabled
                                        )
                                    binding.tvNext.isClickable = false
                                } else {
                                    binding.tipsLayout.visibility =
                                        View.GONE
                                    binding.idRecommendTv.visibility = View.GONE
                                    binding.tvNext.isClickable = true
                                }
                            }
                        }
                    }
                    // Hitting the recommended whole number shows the recommend label and hides the
                    // tips; the Next state set above stays as it is.
                    if (value.toInt() == recommendedIndex) {
                        binding.idRecommendTv.visibility = View.VISIBLE

                        binding.idRecommendTv.text = "本次计划推荐"
                        binding.tipsLayout.visibility = View.GONE
                    }
                }
            })

    }

}
