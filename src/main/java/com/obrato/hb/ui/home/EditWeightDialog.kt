/*
 * Collects a weight typed on a custom keypad view, shows a record time, and hands the weight and
 * time to a caller-supplied callback on confirm. newInstance sets the callback and the two display
 * flags before the dialog is shown, and onViewCreated reads those flags to show or hide the time
 * row and arrow. The same method mirrors keypad input into the weight text and fetches server time
 * into recordTime. The confirm button validates the weight text before invoking the callback and
 * dismissing.
 */
package com.obrato.hb.ui.home

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.calendar2.TipManager
import app.net.client.ApiRequest
import app.text2.setOnDebouncedClickListener
import com.obrato.hb.R
import com.obrato.hb.databinding.FragmentEditWeightBinding
import com.solroto.base.binding.BindingDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class EditWeightDialog : BindingDialogFragment<FragmentEditWeightBinding>() {
    /**
     * Set only by newInstance; when it is null, a valid confirm still dismisses without reporting
     * the weight.
     */
    private var callback: ((weight: Double, recordTime: String) -> Unit)? = null
    var showArrow: Boolean = false
    var showTime: Boolean = false  // 控制时间显示
    /**
     * Stays empty if the server request throws, so the callback then gets an empty string even
     * though a local time is displayed.
     */
    var recordTime: String = ""

    companion object {
        /**
         * @param showArrow 是否显示箭头
         * @param showTime 是否显示时间
         * @param callback 回调
         */
        fun newInstance(
            showArrow: Boolean,
            showTime: Boolean = true,  // 默认显示时间
            callback: (weight: Double, recordTime: String) -> Unit
        ): EditWeightDialog {
            val dialog = EditWeightDialog()
            dialog.callback = callback
            dialog.showArrow = showArrow
            dialog.showTime = showTime
            return dialog
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.closeIv.setOnDebouncedClickListener { dismissAllowingStateLoss() }

        // The keypad reports its input as a string; values above 0 are drawn dark, and zero is
        // drawn grey as a placeholder look.
        binding.calView.callBackMoney = { size ->
            if (size.toDouble() > 0) {
                binding.weightTv.setTextColor(Color.parseColor("#333333"))
            } else {
                binding.weightTv.setTextColor(Color.parseColor("#999999"))
            }
            binding.weightTv.text = size
        }

        // 根据 showTime 控制时间显示区域
        binding.timeLl.visibility = if (showTime) View.VISIBLE else View.GONE
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val response = ApiRequest.service.getServerTime()
                // When data is null, the safe call gives null and toString turns it into the text
                // "null", which then fails to parse and falls into the catch branch.
                recordTime = response.data?.recordTime.toString()

                val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                // parse throws when the text doesn't match yyyy-MM-dd HH:mm:ss, so a malformed
                // server value ends in the local-time fallback.
                val date = inputFormat.parse(recordTime)
                val cal = Calendar.getInstance()
                if (date != null) {
                    cal.time = date
                }
                val outputFormat = SimpleDateFormat("今天（MM月dd日），HH时mm分", Locale.getDefault())
                val formattedTime = outputFormat.format(cal.time)
                binding.timeTv.text = formattedTime
            } catch (e: Exception) {
                e.printStackTrace()
                // 如果请求失败，使用本地时间
                val formatter = SimpleDateFormat("今天（MM月dd日），HH时mm分", Locale.getDefault())
                // The fallback uses device time but leaves recordTime unchanged, so the callback
                // may receive a value that differs from the shown time.
                binding.timeTv.text = formatter.format(java.util.Date())
            }
        }

        binding.arrowIv.visibility = if (showArrow) View.VISIBLE else View.GONE

        binding.nextTv.setOnDebouncedClickListener {
            // Zero or less asks for input, and anything below 30 is rejected, so 25 shows the
            // minimum-weight tip while 30 is accepted and passed on.
            if (binding.weightTv.text.toString().toDouble() > 0) {
                if (binding.weightTv.text.toString().toDouble() < 30) {
                    TipManager.show("目前体重最小值为30斤")
                } else {
                    callback?.invoke(binding.weightTv.text.toString().toDouble(), recordTime)
                    dismissAllowingStateLoss()
                }
            } else {
                TipManager.show("请输入体重！")
            }
        }
    }
}
