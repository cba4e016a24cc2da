/*
 * Computes a BMI from the weight and height intent extras, shows a loading view for two seconds,
 * then reveals the result: the value, a gauge indicator, a standard weight with a ±10% range, and
 * a suggestion whose category label is recolored. setBmiValue moves the indicator through
 * setIndicatorMargin, which rewrites its ConstraintLayout margin start, and
 * getIndicatorMarginStart gives the animation its start point. Both buttons finish this screen
 * after starting either the target screen or the main screen for a retest.
 */
package com.obrato.hb.ui.home

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.text2.setOnDebouncedClickListener
import app.calendar2.PopupStateStore
import app.verify.AdLauncher
import com.obrato.hb.databinding.ActivityBmiResultBinding
import com.obrato.hb.ui.home.target.SetTargetActivity
import com.obrato.hb.ui.main.HBMainActivity
import com.solroto.base.binding.BindingActivity
import welreTo.AppSetup
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

@SuppressLint("SetTextI18n")
class BMIResultActivity : BindingActivity<ActivityBmiResultBinding>() {

    /**
     * Worked example: a BMI of 22.5 gives 22.5 / 48.5 ≈ 0.464. On a 600 px track, the indicator
     * centre sits at about 278 px. Any BMI above 48.5 is clamped to the track's end.
     */
    private fun setBmiValue(bmi: Float, animate: Boolean) {
        // 设置BMI值显示
        binding.bmiValueText.text = String.format("%.1f", bmi)

        // 计算百分比位置，基于BMI值对应的范围
        val percentage = if (bmi > maxBmi) 1.0f else bmi / maxBmi

        // 获取轨迹宽度并设置指示器位置
        binding.trackView.post {
            val trackWidth = binding.trackView.width
            val indicatorPosition = percentage * trackWidth // 计算指示器的位置

            if (animate) {
                // 平滑动画移动指示器
                val animator = ValueAnimator.ofFloat(getIndicatorMarginStart(), indicatorPosition)
                animator.duration = 500 // 动画时长 500ms
                animator.interpolator = DecelerateInterpolator()
                animator.addUpdateListener { animation ->
                    val value = animation.animatedValue as Float
                    setIndicatorMargin(value) // 动态设置指示器的 left margin
                }
                animator.start()
            } else {
                setIndicatorMargin(indicatorPosition) // 直接设置位置
            }
        }
    }

    private fun getIndicatorMarginStart(): Float {
        // 获取当前 indicatorImage 的 margin-start
        return (binding.indicatorImage.layoutParams as ConstraintLayout.LayoutParams).marginStart.toFloat()
    }

    private fun setIndicatorMargin(xPos: Float) {
        // 设置 indicatorImage 的 margin-start 属性
        val layoutParams = binding.indicatorImage.layoutParams as ConstraintLayout.LayoutParams
        // Subtracting half the indicator's width centres the image on xPos rather than putting its
        // left edge there.
        layoutParams.marginStart = (xPos - binding.indicatorImage.width / 2).toInt()// 设置新的 margin-start
        binding.indicatorImage.layoutParams = layoutParams // 应用修改后的 layoutParams
    }

    // 指示器满格对应的BMI值
    private val maxBmi = 48.5f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val gender = intent.getIntExtra("gender",1)
        val weight1 = intent.getDoubleExtra("weight",0.0)
        val height = intent.getIntExtra("height",0)

        // The weight extra is halved before it is used as kilograms in the formula below.
        val weight = weight1/2
        //1.体质指数(BMI)=体重(kg)÷身高²(m)
        val bmi = weight / (height / 100.0 * height / 100.0)


        // Locale.US guarantees a '.' decimal separator, so toFloat can parse the rounded text.
        // Only the display and gauge use this rounded value. getSuggestion gets the raw bmi, so a
        // BMI of 23.96 shows as 24.0 but is still classed below 24.
        var topBmi:Float = String.format(Locale.US, "%.1f", bmi).toFloat()

        binding.loadLl.visibility = View.VISIBLE
        binding.resultCl.visibility = View.GONE

        // lifecycleScope cancels this coroutine if the activity is destroyed during the delay, so
        // the views are never touched afterwards.
        lifecycleScope.launch {
            delay(2000L)
            binding.loadLl.visibility = View.GONE
            binding.resultCl.visibility = View.VISIBLE

            setBmiValue(topBmi, true)

            // Only gender 1, which is also the default, uses this formula. Any other value takes
            // the else branch. Example: a height of 175 gives (175-80)*0.7*2 = 133, with a range
            // of 119~146 after truncation.
            if (gender == 1) {
                // 标准体重（斤）=（身高cm-80）*0.7*2
                val zdText = ((height - 80) * 0.7 * 2).toInt()

                binding.tvStandardWeight.text = "你的标准体重为："+zdText+"斤"
                binding.tvNormalRange.text ="你的正常体重范围为："+(zdText * 0.9).toInt()+"~"+(zdText * 1.1).toInt()+"斤"
                binding.tvSuggestion.text = getSuggestion(bmi)
            }else{
                // 标准体重（斤）=（身高cm-70）*0.6*2
                val zdText = ((height - 70) * 0.6 * 2).toInt()

                // For height 160: (160-70)*0.6*2 = 108, and the range is 97~118, 10% either side as for men.
                binding.tvStandardWeight.text = "你的标准体重为："+zdText+"斤"
                binding.tvNormalRange.text ="你的正常体重范围为："+(zdText * 0.9).toInt()+"~"+(zdText * 1.1).toInt()+"斤"
                binding.tvSuggestion.text = getSuggestion(bmi)
            }
        }

        // finish() drops this result screen, so Back does not return to it.
        setOnDebouncedClickListener(binding.btnToHome) {
            startActivity(Intent(this, SetTargetActivity::class.java))
            finish()
        }
        setOnDebouncedClickListener(binding.btnReTest) {
            // needGoTest=true is passed so the main screen can go straight back to the test.
            startActivity(Intent(this, HBMainActivity::class.java).putExtra("needGoTest",true))
            finish()
        }
    }

    /**
     * 根据BMI 值返回点评
     */
    private fun getSuggestion(weight: Double):String {
        var suggestion = ""

        when {
            weight < 18.5 -> {
                suggestion = "BMI不是越低越好，建议BMI尽量保持在标准范围内，健康标准的BMI有助提升自身免疫力。建议搭配增肌的运动以及高蛋白饮食有助于帮助体重维持在正常水平并增强自身防御力。"
                binding.typeTv1.setTextColor(0xFF333333.toInt())
            }
            weight < 24 -> {
                suggestion = "恭喜你，当前的BMI处于标准值！是否也感觉到了身体细微的变化了呢，比如腰围变小、步履轻盈。建议继续保持现有的饮食搭配和运动频率，配合一定的短时间、高强度运动训练肌肉，提升肌肉量降低体脂率，给身体塑形，让自己更加自信。"
                binding.typeTv2.setTextColor(0xFF333333.toInt())
            }
            weight < 28 -> {
                suggestion = "若不加以控制，高BMI会引起脂肪的堆积，特别是腹部脂肪，加重肝脏代谢的负担，脂肪肝发生率会大大的提升。要身体力行，积极运动，控制饮食！"
                binding.typeTv3.setTextColor(0xFF333333.toInt())
            }
            weight < 35 -> {
                suggestion = "BMI上升很多，说明当前的饮食结构不合理以及可能缺乏运动导致基础代谢过低体重上升。过高的体重和BMI会引起一系列的代谢综合征，包括三高、激素紊乱、痛风等，甚至有激化高血压、心脏病的风险。这往往跟高油、高盐、高嘌呤的饮食习惯有很大的关系，需要改善目前不科学的饮食习惯达到能量缺口，同时搭配运动提升基础代谢。"
                binding.typeTv4.setTextColor(0xFF333333.toInt())
            }
            else -> {
                suggestion = "当前的BMI增长跨度极大以至于会影响到目前的身体状况，过高的BMI增加心血管疾病的发病率，过高的血脂会增加血液的粘稠度，增加血管堵塞的危险。需要严格控制饮食，注意饮食的顺序，每天减少500大卡左右的热量，在饮食均衡的情况下限制高热量食物的摄入。运动主要以对关节损伤较少的游泳和水下运动为主。"
                binding.typeTv5.setTextColor(0xFF333333.toInt())
            }
        }

        return suggestion
    }

    private fun showInterstitialOnce() {
        // 按页面名判断是否展示插屏广告，展示后记录
        if (!PopupStateStore.wasShown(this@BMIResultActivity::class.java.simpleName)) {
            AdLauncher.showAd(this@BMIResultActivity,
                AppSetup.provider.deviceName
            )
            PopupStateStore.markShown(this@BMIResultActivity::class.java.simpleName)
        }
    }
}
