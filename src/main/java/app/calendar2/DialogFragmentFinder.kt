package app.calendar2

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * DialogFragment 查找工具类。
 */
object DialogFragmentFinder {

    /**
     * 判断传入的 FragmentManager 是否包含 DialogFragment（直接或嵌套在子 Fragment 中）
     *
     * @param fragmentManager 要检查的 FragmentManager
     * @return 如果包含 DialogFragment 返回 true，否则返回 false
     */
    fun hasDialogFragment(fragmentManager: FragmentManager): Boolean {
        // 检查当前FragmentManager中的Fragment
        if (fragmentManager.fragments.any { it is DialogFragment }) {
            // All top-level fragments are checked first, so a direct dialog is found without
            // walking any child tree.
            return true
        }
        // 递归检查子Fragment管理器
        return fragmentManager.fragments.any { fragment ->
            hasNestedDialog(fragment)
        }
    }

    /**
     * 递归检查Fragment及其子Fragment中是否嵌套了DialogFragment
     *
     * @param fragment 要检查的Fragment
     * @return 如果包含DialogFragment返回true，否则返回false
     */
    private fun hasNestedDialog(fragment: Fragment): Boolean {
        // The walk is depth-first: each child is tested, then its own children, before the next
        // sibling.
        fragment.childFragmentManager.fragments.let { childFragments ->
            if (childFragments.isEmpty()) return false
            for (child in childFragments) {
                if (child is DialogFragment) return true
                if (hasNestedDialog(child)) return true
            }
        }
        return false
    }
}
