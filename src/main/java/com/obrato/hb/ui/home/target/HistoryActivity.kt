/*
 * Lists the user's past weight targets and lets a long press delete one. onCreate puts a lazily
 * built adapter on the RecyclerView, starts loadData and registers the long-click handler;
 * loadData fetches the history in lifecycleScope and replaces the adapter's list. After a
 * confirmed delete, the companion either reloads the list or refreshes the user and opens
 * HBMainActivity, depending on the record's abandon value.
 */
package com.obrato.hb.ui.home.target

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar2.PopupStateStore
import app.toast.ToastHelper
import app.emptyview.EmptyStateView
import app.health.HealthApiService
import app.health.UserManager
import app.shadow.createToolbar
import app.text2.booleanOrFalse
import app.verify.AdLauncher
import welreTo.AppSetup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obrato.hb.R
import com.obrato.hb.databinding.ActivityHistoryBinding
import com.obrato.hb.net.TargetHistoryBean
import com.obrato.hb.ui.main.HBMainActivity
import com.solroto.base.binding.BindingActivity
import ralvaTor.getFragmentManager
import kotlinx.coroutines.launch

class HistoryActivity : BindingActivity<ActivityHistoryBinding>() {
    /**
     * Built on first access, which happens in onCreate when it is set on the RecyclerView; items
     * are TargetHistoryBean rendered by HistoryBinder, and the empty view shows whenever the list
     * is empty.
     */
    private val adapter by lazy {
        configureAdapter {
            addItemBinder(TargetHistoryBean::class.java , HistoryBinder(), null)
            setEmptyView(EmptyStateView.createSimple(
                this@HistoryActivity,
                "暂无数据",
                R.mipmap.丨ILI1L
            ))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {

            recyclerView.run {
                layoutManager = LinearLayoutManager(this@HistoryActivity)
                adapter  = this@HistoryActivity.adapter
            }

        }

        loadData()

        // The position is captured at press time and read from the adapter only when the dialog's
        // confirm callback runs.
        adapter.setOnItemLongClickListener{_, _, position ->
            showDeleteDialog(this, adapter, position)
        }
        showOnceHint()
    }

    /**
     * The history ad runs only if the "HistoryActivity" key is not yet reported as shown, then
     * that key is marked.
     */
    private fun showOnceHint() {
        val key = "HistoryActivity"
        if (!PopupStateStore.wasShown(key)) {
            AdLauncher.showAd(this, AppSetup.config().deviceName)
            PopupStateStore.markShown(key)
        }
    }

    override fun getAnchorView(): View? {
        return createToolbar("历史记录")
    }

    private fun loadData() {
        lifecycleScope.launch {

            // Runs in lifecycleScope, so the fetch is cancelled if the activity is destroyed;
            // setList swaps the whole list, and an empty result brings up the empty view.
            val list = HealthApiService.fetchTargetHistory()
            adapter.setList(list)
        }
    }

    companion object {

        /**
         * 删除弹框
         */
        fun showDeleteDialog(
            activity: HistoryActivity,
            adapter: BaseQuickAdapter<*, *>,
            position: Int
        ): Boolean {
            getFragmentManager(activity)
                .run {
                    HistoryDeleteDialog.newInstance {
                        val record = activity.adapter.data[position] as TargetHistoryBean
                        activity.lifecycleScope.launch {
                            // The call's result, passed through booleanOrFalse, decides success;
                            // when it is false nothing follows, with no toast and no reload.
                            val flag = HealthApiService.queryFoodFlag(record.id).booleanOrFalse()
                            if(flag) {
                                ToastHelper.show("删除成功")
                                // abandon 0 leads to a user refresh and a new HBMainActivity; any
                                // other value only reloads this list.
                                if(record.abandon == 0) {
                                    UserManager.fetchFullUser()
                                    activity.startActivity(Intent(activity, HBMainActivity::class.java))
                                } else {
                                    activity.loadData()
                                }
                            }
                        }
                    }.show(this)
                }
            // Returning true consumes the long click.
            return true
        }
    }

}
