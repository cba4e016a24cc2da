/*
 * Records per page key whether a popup was shown today by storing, in MMKV under "popup_" plus the
 * key, the yyyyMMdd string of the last markShown call. wasShown compares that string with today's,
 * so the state lapses on the next calendar day without any cleanup. resetPopup removes one entry
 * and clearShownPopups removes every prefixed key.
 */
package app.calendar2

import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 弹窗展示状态持久化
 * 使用 MMKV 按日期记录
 */
object PopupStateStore {

    val mmkv by lazy { MMKV.defaultMMKV() }
    private val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.CHINA)

    /**
     * 标记弹窗已在今天展示过
     */
    fun markShown(pageKey: String) {
        val today = dateFormat.format(Date())
        mmkv.putString("popup_$pageKey", today)
    }

    fun clearShownPopups() {
        // A null key list means there is nothing to clear.
        val allKeys = mmkv.allKeys() ?: return
        allKeys.filter { it.startsWith("popup_") }.forEach { key ->
            mmkv.remove(key)
        }
    }

    /**
     * 检查弹窗是否已展示过：true once markShown ran for this page today
     */
    fun wasShown(pageKey: String): Boolean {
        return mmkv.getString("popup_$pageKey", null) == dateFormat.format(Date())
    }

    fun shouldShow(pageKey: String) = !wasShown(pageKey)

    /**
     * 重置弹窗状态
     */
    fun resetPopup(pageKey: String) {
        mmkv.remove("popup_$pageKey")
    }
}
