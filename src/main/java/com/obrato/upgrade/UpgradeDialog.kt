/*
 * Shows an upgrade prompt from a version string, a list of change lines, an APK path and a force
 * flag, which newInstance packs into the fragment arguments and onViewCreated reads back.
 * onViewCreated fills in the text and picks which buttons to show. It then wires the cancel and
 * install clicks, each of which sends an analytics event first. At the end of view setup it stamps
 * the current time through AppUpgradeManager.updateLastCheckTime. Back presses are consumed, so
 * the dialog closes only through its cancel button.
 */
package com.obrato.upgrade

import app.analytics2.trackEvent
import app.analytics2.trackEventMsg
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import codec.SqlText
import com.obrato.upgrade.databinding.UpgradeDialogUpgradeBinding
import com.solroto.base.binding.BindingDialogFragment
import java.io.File
import app.text2.setOnDebouncedClickListener

class UpgradeDialog : BindingDialogFragment<UpgradeDialogUpgradeBinding>() {

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // 记录弹窗显示埋点
        trackEvent(SqlText.decode(byteArrayOf(), byteArrayOf()))

        // 获取传入的参数
        val version = requireArguments().getString(SqlText.decode(byteArrayOf(), byteArrayOf())) ?: ""
        // A missing list falls back to empty, which sends the view down the branch that clears the
        // content label.
        val content = requireArguments().getStringArrayList(SqlText.decode(byteArrayOf(), byteArrayOf())) ?: emptyList()
        val apkPath = requireArguments().getString(SqlText.decode(byteArrayOf(), byteArrayOf())) ?: ""
        // getBoolean returns false when the key is absent, so missing arguments give a dialog that
        // can be cancelled.
        val forceUpdate = requireArguments().getBoolean(SqlText.decode(byteArrayOf(), byteArrayOf()))

        // 设置版本号
        binding.tvVersion.text = SqlText.decode(byteArrayOf(), byteArrayOf()) + version + SqlText.decode(byteArrayOf(), byteArrayOf())

        // 设置更新内容
        if (content.isNotEmpty()) {
            // Each entry is followed by a newline, so ["a", "b"] shows as "a\nb\n", with a
            // trailing line break.
            content.forEach {
                binding.tvContentValue.append(it)
                binding.tvContentValue.append("\n")
            }
        } else {
            // With no change lines the label is blanked, so no heading shows above an empty body.
            binding.tvContentLabel.text = ""
        }

        // 处理强制更新和取消按钮
        if (forceUpdate) {
            // A forced update hides both the cancel button and its spacer, leaving install as the
            // only action.
            binding.tvCancel.visibility = View.GONE
            binding.vGap.visibility = View.GONE
        } else {
            binding.tvCancel.visibility = View.VISIBLE
            binding.vGap.visibility = View.VISIBLE
        }

        // 点击取消
        binding.tvCancel.setOnDebouncedClickListener {
            // 记录取消埋点
            trackEventMsg(SqlText.decode(byteArrayOf(), byteArrayOf()))
            // This form of dismiss avoids the exception that plain dismiss throws once the host
            // has saved its state.
            dismissAllowingStateLoss()
        }

        // 点击安装按钮
        binding.tvInstall.setOnDebouncedClickListener {
            // 根据是否强制更新记录不同的埋点
            val installEvent = if (forceUpdate) {
                SqlText.decode(byteArrayOf(), byteArrayOf())
            } else {
                SqlText.decode(byteArrayOf(), byteArrayOf())
            }
            trackEventMsg(installEvent)
            // The dialog stays open after install is started, so a forced prompt remains on screen
            // if installation does not go ahead.
            AppUpgradeManager.installApk(requireContext(), File(apkPath))
        }
        // 更新最后检查时间
        AppUpgradeManager.updateLastCheckTime(System.currentTimeMillis())
    }

    /**
     * 禁止关闭弹窗
     */
    override fun onBackPressed() = true

    /**
     * Requests the full-screen style from the base dialog class.
     */
    override fun shouldUseFullScreenStyle() = true

    companion object {
        /**
         * 创建UpgradeDialog实例
         */
        fun newInstance(
            version: String,
            content: List<String>,
            apkPath: String,
            forceUpdate: Boolean,
        ): UpgradeDialog {
            // Arguments are set before the fragment is attached, so they survive recreation and
            // onViewCreated can read them with requireArguments.
            return UpgradeDialog().apply {
                arguments = bundleOf(
                    SqlText.decode(byteArrayOf(), byteArrayOf()) to version,
                    SqlText.decode(byteArrayOf(), byteArrayOf()) to content,
                    SqlText.decode(byteArrayOf(), byteArrayOf()) to apkPath,
                    SqlText.decode(byteArrayOf(), byteArrayOf()) to forceUpdate,
                )
            }
        }
    }
}
