/*
 * Shows a weight-target dialog built from a NewWeightBean and a result callback, both handed in
 * through newInstance and held in fields. onViewCreated fills the sentence, the two weights and
 * the direction arrow from the bean. One button only dismisses. The other asks
 * HealthApiService.checkDietFlag, passes its boolean to the callback, then dismisses.
 */
package com.obrato.hb.ui.home

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.health.HealthApiService
import app.text2.booleanOrFalse
import app.text2.setColorSpan
import app.text2.setOnDebouncedClickListener
import com.obrato.hb.R
import com.obrato.hb.databinding.ActivityTargetCompleteBinding
import com.obrato.hb.net.NewWeightBean
import com.solroto.base.binding.BindingDialogFragment
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

class TargetCompleteDialog : BindingDialogFragment<ActivityTargetCompleteBinding>() {

    var weightBean: NewWeightBean? = null

    private var callback: ((Boolean) -> Unit)? = null

    companion object {
        fun newInstance(data: NewWeightBean, callback: (Boolean) -> Unit): TargetCompleteDialog {

            return TargetCompleteDialog().apply {
                this.callback = callback
                this.weightBean = data
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
      // Without a bean nothing is bound and no click listeners are set.
      val  data=  weightBean?:return
        val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.CHINA)

        // 输入日期格式
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

        // 解析时间并转换为 Date
        val date = inputFormat.parse(data.recordTime ?: "")
        // The record time is turned from the input pattern into yyyy.MM.dd. Text that does not
        // match the input pattern, including the empty fallback, makes parse throw.
        val dateStr = sdf.format(date!!)
         // targetType 1 means losing weight. Any other value is shown as gaining, and the arrow
         // below follows the same rule.
         val target = if (data.targetType==1) "减重至" else  "增重至"
        val targetNum  = data.targetWeight
        // The date and the target number are found as text inside the sentence and colored
        // #00DB7E.
        binding.textTv.text = SpannableString.valueOf("在 $dateStr $target $targetNum 斤").setColorSpan(dateStr,
            Color.parseColor("#00DB7E")
        ).setColorSpan(targetNum.toString(),
            Color.parseColor("#00DB7E")
        )
        // The start field gets targetStartWeight and the target field gets the bean's weight, each
        // with one decimal place.
        binding.initWeightTv.text = "%.1f".format(data.targetStartWeight)
        binding.targetWeightTv.text = "%.1f".format(data.weight)
        if (data.targetType==1){
            binding.arrowIv.setImageResource(R.mipmap.ic_arrow_lose_weight)
        }else{
            binding.arrowIv.setImageResource(R.mipmap.ic_arrow_gain_weight)
        }

        binding.failTv.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        binding.nextTv.setOnDebouncedClickListener {

            viewLifecycleOwner.lifecycleScope.launch {
                // This reads weightBean again rather than the local data. A missing result counts
                // as false through booleanOrFalse.
                val   check = HealthApiService.checkDietFlag(weightBean!!.targetId,1).booleanOrFalse()
                // 调用回调方法
                callback?.invoke(check)
                // Dismisses only after the callback has run, inside the view lifecycle scope.
                dismissAllowingStateLoss()
            }

        }
    }

}
