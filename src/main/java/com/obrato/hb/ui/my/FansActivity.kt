/*
 * Shows a paged list of users tied to the user id passed in the intent, with a follow or unfollow
 * button on each row. The id is copied into FansListVM before the first load, so every page
 * request uses it. The LceActivity base builds the list from the adapter, layout manager and
 * divider supplied here. A button tap reaches the binder's callback, which sends the opposite
 * follow state and, on success, flips isFollow in place and redraws the list.
 */
package com.obrato.hb.ui.my

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar2.TipManager
import app.emptyview.EmptyStateView
import app.health.RecipeApi
import app.loading.buildParams
import app.text2.booleanOrFalse
import app.text2.dpToPx
import app.text2.setOnDebouncedClickListener
import com.obrato.adapter.AppAdapter
import com.obrato.hb.R
import com.obrato.hb.databinding.ActivityAttentionBinding
import com.solroto.base.lce.LceActivity
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

class FansActivity : LceActivity<FansListVM, ActivityAttentionBinding>() {

	var userId: String = ""
	var nikeName: String = ""

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Missing extras become empty strings rather than null.
		userId = intent.getStringExtra("userId") ?: ""
		nikeName = intent.getStringExtra("nikeName") ?: ""

		binding.backBtn.setOnDebouncedClickListener {
			finish()
		}
		binding.titleTv.text = "关注${nikeName}的人"
		// This must run before loadData below, since FansListVM reads userId whenever it fetches a
		// page.
		viewModel.userId = userId
		loadData(buildParams(showLoading = true))
	}

	override fun bindAdapter(adapter: AppAdapter) {
		val binder = FansBinder()
		binder.mCallback = {
			if (it.userId > 0) {
				lifecycleScope.launch {
					// The first argument is the wanted state: isFollow 0 sends 1 to follow, and
					// any other value sends 0 to unfollow.
					val httpResult =
						RecipeApi.followUser(
							if (it.isFollow == 0) 1 else 0, it.userId
						).booleanOrFalse
					// The item changes only when the request succeeds, so a failure leaves the
					// button as it was; a tip is shown in both cases.
					if (it.isFollow == 0) {
						if (httpResult == true) {
							it.isFollow = 1
							// This rebinds the visible rows so FansBinder redraws the button from
							// the updated isFollow.
							adapter.notifyDataSetChanged()
						}
						TipManager.show(if (httpResult) "关注成功" else "关注失败")
					} else {
						if (httpResult == true) {
							it.isFollow = 0
							adapter.notifyDataSetChanged()
						}
						TipManager.show(if (httpResult) "取消成功" else "取消失败")
					}
				}
			}
		}
		adapter.addItemBinder(binder)
		adapter.setEmptyView(
			EmptyStateView.createSimple(
				this, "暂无数据", R.mipmap.img_empty
			)
		)
	}

	override fun getRecyclerView(): RecyclerView {
		return binding.recycler
	}

	override fun createItemDecoration(context: Context): RecyclerView.ItemDecoration? {
		// Color 0 is fully transparent, so rows are separated by a plain 10dp gap.
		return HorizontalDividerItemDecoration.Builder(context).size(dpToPx(10))
			.color(0).build()
	}


	override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
		return LinearLayoutManager(context)
	}

	override fun getViewModelClass(): KClass<FansListVM> {
		return FansListVM::class
	}

	override fun isEmpty(): Boolean {
		return true
	}


}
