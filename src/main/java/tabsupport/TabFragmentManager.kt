/*
 * switchTo builds one transaction that hides every other listed tab, adds or shows the target, and
 * records it in selectedTab. removeTab drops a tab's fragment and clears the selection if it was
 * that tab. Fragments are found by tag, so tab keys must be unique.
 */
package tabsupport

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Keeps one fragment per tab in [containerId], made by [factory] from the tab's key on first use;
 * switching shows the chosen tab's fragment and hides the others.
 */
class TabFragmentManager(
    private val fm: FragmentManager,
    @IdRes private val containerId: Int,
    private val factory: (String) -> Fragment,
) {
    var selectedTab: String? = null
        private set

    fun currentFragment(): Fragment? = selectedTab?.let { fm.findFragmentByTag(it) }

    fun switchTo(tag: String, tags: List<String>, args: Bundle?) {
        val transaction = fm.beginTransaction()
        tags.filter { it != tag }.mapNotNull { fm.findFragmentByTag(it) }.forEach { transaction.hide(it) }
        val fragment = fm.findFragmentByTag(tag)
        if (fragment == null) {
            transaction.add(containerId, factory(tag).apply { if (args != null) arguments = args }, tag)
        } else {
            // For an existing fragment, args merge into its bundle. A new bundle is set only
            // before its state is saved, since setting arguments after that throws.
            if (args != null) {
                val existing = fragment.arguments
                if (existing != null) existing.putAll(args) else if (!fragment.isStateSaved) fragment.arguments = Bundle(args)
            }
            transaction.show(fragment)
        }
        // Allows state loss so a switch after onSaveInstanceState does not throw; the change may
        // then be missing after a restore.
        transaction.commitAllowingStateLoss()
        selectedTab = tag
    }

    fun removeTab(tag: String) {
        fm.findFragmentByTag(tag)?.let { fm.beginTransaction().remove(it).commitAllowingStateLoss() }
        if (selectedTab == tag) selectedTab = null
    }
}
