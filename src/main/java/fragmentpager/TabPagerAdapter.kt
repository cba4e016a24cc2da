/*
 * Serves a fixed list of fragments to a pager, one page per fragment, with titles taken from a
 * parallel list and only the current page resumed.
 */
package fragmentpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

internal class TabPagerAdapter(val fragmentManager: FragmentManager, val fragments: List<Fragment>,
                               val titles: List<String>)
    : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Titles share the fragments' indices, so a titles list shorter than fragments throws here.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

}
