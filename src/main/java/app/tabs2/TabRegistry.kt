/*
 * Holds the fixed list of tabs and builds a tab's Fragment from its key. The list is built on
 * first access, and defaultTag and createFragment both read it, so the first entry sets the
 * default tab.
 */
package app.tabs2

import androidx.fragment.app.Fragment
import codec.StringCipher
import com.obrato.children.R
import com.obrato.children.ui.home.ChildrenHomeFragment
import com.obrato.children.ui.mine.ChildrenMineFragment

/**
 * 전역 탭 구성 정의
 */
object TabRegistry {
    val items: List<TabItem> by lazy {
        listOf<TabItem>(
            TabItem("home", "首页", R.mipmap.ic_tab_home, R.mipmap.ic_tab_home_select, ChildrenHomeFragment::class.java),
            TabItem("mine", "我的", R.mipmap.ic_tab_my, R.mipmap.ic_tab_my_select, ChildrenMineFragment::class.java),
        )
    }

    // 첫 번째 탭의 태그
    val defaultTag: String by lazy {
        items.first().key
    }

    // 태그에 해당하는 탭의 Fragment 인스턴스를 생성
    fun createFragment(tag: String): Fragment {
        // An unknown key throws IllegalArgumentException with the key appended to its message.
        val item = items.firstOrNull { it.key == tag }
            ?: throw IllegalArgumentException(StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + tag)
        // Every call reflectively makes a new instance through the no-argument constructor.
        return item.fragmentClass.newInstance()
    }
}
