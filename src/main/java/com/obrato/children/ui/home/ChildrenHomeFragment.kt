/*
 * Hosts the children's home screen: a two-column grid of TabInfo book cards drawn by
 * ChildrenHomeBookBinder, plus an exit button. The LceFragment overrides supply the recycler view,
 * the item binder and the layout manager, and the data load starts once the view exists.
 */
package com.obrato.children.ui.home

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.launcher.AppLauncher
import app.text2.setOnHapticClickListener
import com.obrato.adapter.AppAdapter
import com.obrato.children.databinding.ChildrenFragmentHomeBinding
import com.solroto.base.lce.LceFragment
import fragmentpager.TabInfo
import app.loading.buildParams

class ChildrenHomeFragment : LceFragment<ChildrenHomeVM, ChildrenFragmentHomeBinding>() {
    override fun getRecyclerView(): RecyclerView
        = binding.rv

    override fun bindAdapter(adapter: AppAdapter) {
        adapter.addItemBinder(TabInfo::class.java, ChildrenHomeBookBinder(), null)
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        // Two columns per row, so five cards fill three rows, with one card on the last row.
        return GridLayoutManager(context, 2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivExit.setOnHapticClickListener {
            AppLauncher.openExitActivity(requireContext())
        }
        // Runs after super.onViewCreated and after the exit listener is attached, using parameters
        // from buildParams.
        loadData(buildParams())
    }
}
