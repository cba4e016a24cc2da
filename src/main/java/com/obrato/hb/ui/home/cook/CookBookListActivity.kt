/*
 * Loads the recipe type groups and shows each group as a tab with its own recipe list page. Inside
 * a lifecycle coroutine it fills the parallel tabTitles and tabFragments lists, attaches the pager
 * adapter and a TabLayoutMediator, and then restyles tabs as the selection changes. Both lists
 * must stay index-aligned, because the mediator looks up each title by pager position.
 */
package com.obrato.hb.ui.home.cook

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obrato.hb.R
import com.obrato.hb.databinding.ActivityCookListBinding
import com.obrato.hb.net.RecipeTypeGroup
import com.solroto.base.binding.BindingActivity
import app.health.HealthApiService
import kotlinx.coroutines.launch
import app.text2.setOnDebouncedClickListener

class CookBookListActivity : BindingActivity<ActivityCookListBinding>() {
    var tabTitles: MutableList<String> = mutableListOf()
    private var tabFragments: MutableList<Fragment> = mutableListOf()
    var recipeGroups: List<RecipeTypeGroup> = emptyList()

    /**
     * Each call inflates a new custom view and replaces the tab's old one, so the tab's look
     * depends only on isSelected and its current text. Passing a null parent means the layout
     * params from the XML root are not applied.
     */
    private fun setTabStyle(isSelected: Boolean, tab: TabLayout.Tab) {
        val customView = LayoutInflater.from(this).inflate(R.layout.tab_cook_item, null)
        val textView = customView.findViewById<TextView>(R.id.tab_text)
        val container = customView.findViewById<LinearLayout>(R.id.tab_layout)

        if (isSelected) {
            textView.background = ContextCompat.getDrawable(this, R.drawable.bg_tab_selected)
            textView.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            textView.background = ContextCompat.getDrawable(this, R.drawable.bg_tab_unselected)
            textView.setTextColor(Color.parseColor("#666666"))
        }

        textView.text = tab.text
        tab.customView = customView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back button is wired before the fetch so the screen can be left while the data is
        // still loading.
        binding.back.setOnDebouncedClickListener { finish() }
        lifecycleScope.launch {
            recipeGroups = HealthApiService.fetchRecipeTypes()
            // Both lists are cleared before they are refilled, so neither holds entries from an
            // earlier pass.
            tabTitles.clear()
            tabFragments.clear()
            if (recipeGroups.size >= 2) {
                // The second group is shown as the first tab
                recipeGroups[1].let { group ->
                    tabTitles.add(group.recipeType)
                    tabFragments.add(CookBookListItemFragment(group.recipeList))
                }
                // For example, groups [A, B, C, D] give the tabs B, A, C, D. Only the first two
                // are swapped, and the rest keep their order.
                recipeGroups[0].let { group ->
                    tabTitles.add(group.recipeType)
                    tabFragments.add(CookBookListItemFragment(group.recipeList))
                }
                if (recipeGroups.size > 2) {
                    recipeGroups.subList(2, recipeGroups.size).forEach { group ->
                        tabTitles.add(group.recipeType)
                        tabFragments.add(CookBookListItemFragment(group.recipeList))
                    }
                }
            } else {
                // With zero or one group there is nothing to swap, so the groups are added in
                // order. Zero groups leaves the pager with no pages.
                recipeGroups.forEach { group ->
                    tabTitles.add(group.recipeType)
                    tabFragments.add(CookBookListItemFragment(group.recipeList))
                }
            }
            binding.vp.adapter = HomeFragmentPager(this@CookBookListActivity, tabFragments)
            // The mediator builds a tab for each pager page. Only position 0 gets the selected
            // style here, which matches the pager's starting page.
            TabLayoutMediator(binding.tab, binding.vp) { t, position ->
                t.text = tabTitles[position]
                setTabStyle(position == 0, t)
            }.attach()
            // This listener is added after attach, so it only sees later selection changes. The
            // first tab's selected style comes from the mediator callback above.
            binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let { setTabStyle(true, it) }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let { setTabStyle(false, it) }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
    }
}
