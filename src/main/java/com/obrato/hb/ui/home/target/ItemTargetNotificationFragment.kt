/*
 * Runs a setup step that asks for calendar read and write access and lets the user switch target
 * reminders on or off. On view creation it derives daysUntilTarget from targetWeightParam's end
 * date, builds the texts and requests the permissions at once. hasCalendarPermission holds the
 * switch state shown by zhinengIv, and pendingSettingsRedirect marks a request started by a tap.
 * The skip button applies that switch to the calendar reminders, then calls listener.
 */
package com.obrato.hb.ui.home.target

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.core.text.HtmlCompat

import app.calendar2.CalendarHelper
import app.calendar2.CalendarReminderManager
import app.calendar2.showToast
import app.callback.SimpleCallback
import app.text2.setColorSpan
import app.text2.setDebouncedClickListeners
import app.text2.setOnDebouncedClickListener

import com.obrato.hb.R
import com.obrato.hb.databinding.FragmentNewTargetNotificationBinding
import com.obrato.hb.net.TargetWeightParam
import com.solroto.base.binding.BindingFragment
import datetime.DAY_MILLIS

import java.text.SimpleDateFormat
import java.util.Calendar

import kotlin.math.abs

class ItemTargetNotificationFragment: BindingFragment<FragmentNewTargetNotificationBinding>() {

    var listener: SimpleCallback? = null
    /**
     * This is the switch state, not the system grant: a full grant sets it true, and each tap
     * flips it while access exists.
     */
    var hasCalendarPermission: Boolean = false
    private val calendarRequestCode = 100
    var targetWeightParam : TargetWeightParam?=null
    //记录是否未开启日历权限，进入系统管理页面查看设置
    private var pendingSettingsRedirect = false
    //多久的目标，默认60天
    var daysUntilTarget = 60
    /**
     * Returns the whole number of days between today and a yyyyMMdd date, both cut to midnight;
     * the difference is taken as an absolute value, so a past date also counts positive, and a
     * failed parse, as with an empty string, gives 0.
     */
    private fun calculateDaysUntil(targetDateStr: String): Int {
        val format = SimpleDateFormat("yyyyMMdd")
        return try {
            val targetDate = format.parse(targetDateStr) ?: return 0
            // 2. 获取今天的 00:00:00
            val today = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.time

            val target = Calendar.getInstance().apply {
                time = targetDate
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.time

            // 3. 计算差值（毫秒 -> 天）
            val diff = target.time - today.time
            // Rounding absorbs spans that are not exact multiples of DAY_MILLIS, e.g. 59.96 days
            // gives 60.
            Math.round(abs(diff) / DAY_MILLIS.toDouble()).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }
    private fun bindTipText() {
        val text = SpannableStringBuilder().apply {
            append("设置智能提醒的用户实现目标的可能性可提高")
            // The first phrase is 20 characters long, so 0..20 covers it and 20..23 covers the
            // appended 80%; the indices must follow any change of text.
            setSpan(AbsoluteSizeSpan(14, true), 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append("80%")
            setSpan(StyleSpan(Typeface.BOLD), 20, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(24, true), 20, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvTargetSetNotificationTip.text = text

        //日历内容
        binding.tvTargetNotificationDesc.setText(
            HtmlCompat.fromHtml(
            getString(R.string.target_notification_desc),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        ))
    }

    /**
     * 打开应用权限设置页面
     */
    private fun openAppSettings() {
        requireContext().showToast("请打开日历权限！")
        // Opens this app's details page in system settings, selected by the package URI.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // 指定跳转到当前应用的包名
            val uri = Uri.fromParts("package", requireContext().packageName, null)
            data = uri
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }

    private fun requestCalendarPermissions() {
        requestPermissions(
            arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR),
            calendarRequestCode
        )
    }

    /**
     * A full grant turns the switch on; otherwise, only after a tap and when no permission
     * warrants a rationale, as after "don't ask again", the settings page opens.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == calendarRequestCode) {
            // 检查授权结果
            val allGranted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }

            when {
                allGranted -> {
                    hasCalendarPermission = true
                    binding.zhinengIv.setImageResource(R.mipmap.ic_switch_on)
                    pendingSettingsRedirect = false
                }
                pendingSettingsRedirect -> {
                    val shouldShowRationale = permissions.any { shouldShowRequestPermissionRationale(it) }
                    if (!shouldShowRationale) openAppSettings()
                    pendingSettingsRedirect = false
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null end date becomes an empty string that fails to parse, so the value becomes 0
        // instead of the default 60.
        daysUntilTarget = calculateDaysUntil(targetWeightParam?.targetEndDate?:"")
        bindTipText()

        // Reads back the description set in bindTipText, so it must run after that call.
        binding.tvTargetNotificationDesc.setText(
            setColorSpan(
            SpannableString.valueOf(binding.tvTargetNotificationDesc.text),
            "每天称体重有助于建立自我意识，做出更健康的选择。",
            0xFF333333.toInt()
        ))

        // With access already granted a tap only toggles the switch; without it, a tap asks again
        // and marks the request so that a lasting denial leads to settings.
        setDebouncedClickListeners(listOf(
            binding.zhinengIv,
            binding.tvToOpenNotification)){
            //是否进入授权界面
            pendingSettingsRedirect = true
            //已经授权
            if(CalendarHelper.hasCalendarPermission(requireContext())){
                hasCalendarPermission = !hasCalendarPermission
                binding.zhinengIv.setImageResource(if (hasCalendarPermission) R.mipmap.ic_switch_on else R.mipmap.ic_switch_off)
                return@setDebouncedClickListeners
            }
            //没有授权
            requestCalendarPermissions()
        }
        // Calendar events change only when the system grant exists: an on switch refreshes them
        // using daysUntilTarget, an off switch clears them; listener is called either way.
        binding.tvTargetNotificationSkip.setOnDebouncedClickListener {
            //已经授权
            if(CalendarHelper.hasCalendarPermission(requireContext())){
                if (hasCalendarPermission) {
                    CalendarReminderManager.refreshCalendarEvent(requireContext(), daysUntilTarget)
                } else {
                    CalendarReminderManager.clearReminderEvents(requireContext())
                }
            }
            listener?.onDone()
        }

        // pendingSettingsRedirect is still false here, so a denial of this automatic request never
        // opens settings.
        requestCalendarPermissions()
    }
}
