package app.tabs2

import androidx.fragment.app.Fragment
import codec.StringCipher
import com.obrato.children.ui.home.ChildrenHomeFragment
import com.obrato.children.ui.mine.ChildrenMineFragment

/**
 * 전역 탭 구성 정의
 */
object TabRegistry {
    val items: List<TabItem> by lazy {
        listOf(
            TabItem("home", "首页", android.R.drawable.ic_menu_agenda, null, ChildrenHomeFragment::class.java),
            TabItem("mine", "我的", android.R.drawable.ic_menu_myplaces, null, ChildrenMineFragment::class.java)
        )
    }

    // 첫 번째 탭의 태그
    val defaultTag: String by lazy {
        items.first().tag
    }

    // 태그에 해당하는 탭의 Fragment 인스턴스를 생성
    fun createFragment(tag: String): Fragment {
        val item = items.firstOrNull { it.tag == tag }
            ?: throw IllegalArgumentException(StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + tag)
        return item.fragmentClass.newInstance()
    }
}
