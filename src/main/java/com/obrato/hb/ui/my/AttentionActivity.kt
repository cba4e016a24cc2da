/*
 * Shows a paged list of the people followed by the user whose id arrives in the intent, with a
 * follow or unfollow button on each row. onCreate reads the extras, hands the id to
 * AttentionListVM and asks for the first page. The overrides here give LceActivity the recycler,
 * its layout manager and a divider. A tap on a row's button comes back through
 * AttentionBinder.mCallback, which calls RecipeApi.followUser and changes the row's isFollow flag
 * only when the call succeeds.
 */
package com.obrato.hb.ui.my

import app.health.RecipeApi
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrato.adapter.AppAdapter
import com.obrato.hb.R
import com.obrato.hb.databinding.ActivityAttentionBinding
import com.obrato.hb.net.AttentionItemData
import com.solroto.base.lce.LceActivity
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import app.emptyview.EmptyStateView
import app.text2.booleanOrFalse
import app.text2.dpToPx
import app.text2.setOnDebouncedClickListener
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import app.loading.buildParams
import app.calendar2.TipManager

class AttentionActivity :
    LceActivity<AttentionListVM, ActivityAttentionBinding>() {
     override fun isEmpty() = true

    var userId = ""
    var nickName = ""

    override fun getViewModelClass(): KClass<AttentionListVM> = AttentionListVM::class

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager =
        LinearLayoutManager(context)

    override fun getRecyclerView(): RecyclerView = binding.recycler

    /**
     * The divider is 10dp with colour 0, which is fully transparent, so it only adds spacing.
     */
    override fun createItemDecoration(context: Context): RecyclerView.ItemDecoration? =
        HorizontalDividerItemDecoration.Builder(context).size(10.dpToPx()).color(0).build()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras fall back to empty strings, so the title shows only its suffix and the
        // view model asks with an empty user id.
        userId = intent.getStringExtra("userId") ?: ""
        nickName = intent.getStringExtra("nikeName") ?: ""

        binding.backBtn.setOnDebouncedClickListener {
            finish()
        }
        binding.titleTv.text = nickName + "关注的人"

        // The id must reach the view model before loadData so that the first request already uses
        // it.
        viewModel.userId = userId
        loadData(buildParams(hasMore = true))
    }

    override fun bindAdapter(adapter: AppAdapter) {
        adapter.addItemBinder(AttentionItemData::class.java, AttentionBinder().apply {
            mCallback = { data ->
                if (data.collectUserId > 0) {
                    lifecycleScope.launch {
                        // The first argument is the target state: 1 when the row is not followed
                        // yet, otherwise 0; for example, isFollow 0 sends 1.
                        val success = RecipeApi.followUser(
                            if (data.isFollow == 0) 1 else 0,
                            data.collectUserId
                        ).booleanOrFalse()
                        if (data.isFollow == 0) {
                            if (success) {
                                data.isFollow = 1
                                // This redraws every row, so AttentionBinder repaints the button
                                // from the new isFollow.
                                adapter.notifyDataSetChanged()
                            }
                            TipManager.show(if (success) "关注成功" else "关注失败")
                        } else {
                            if (success) {
                                data.isFollow = 0
                                adapter.notifyDataSetChanged()
                            }
                            TipManager.show(if (success) "取消成功" else "取消失败")
                        }
                    }
                }
            }
        }, null)
        // The adapter shows this view when the list has no items.
        adapter.setEmptyView(
            EmptyStateView.createWithMessageImage(
                this,
                "暂无数据",
                R.mipmap.ic_empty
            )
        )
    }
}
