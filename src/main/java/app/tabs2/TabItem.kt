package app.tabs2

import androidx.fragment.app.Fragment
import config.ConfigItem

/**
 * 탭 단일 아이템 설정
 * @param tag 탭 식별 태그
 * @param title 탭 제목
 * @param iconRes 아이콘 리소스 ID
 * @param labelRes 선택적 문자열 리소스 ID (nullable)
 * @param fragmentClass 해당 탭에서 표시할 Fragment 클래스
 * @param normalColor 기본 색상 (기본: 0xFF999999)
 * @param selectedColor 선택 시 색상 (기본: 0xFFFF3B30)
 */
data class TabItem(
    override val key: String,
    val title: String,
    val iconRes: Int,
    val labelRes: Int?,
    val fragmentClass: Class<out Fragment>,
    val normalColor: Int = 0xFF999999.toInt(),
    val selectedColor: Int = 0xFFFF3B30.toInt()
) : ConfigItem
