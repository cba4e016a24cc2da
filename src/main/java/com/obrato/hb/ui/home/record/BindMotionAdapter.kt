/*
 * Registers a MotionInfo row binder on an AppAdapter. The binder's two callbacks go to handlers
 * built around the given FoodRecordActivity. The class is itself a function that receives the
 * adapter.
 */
package com.obrato.hb.ui.home.record

import com.obrato.adapter.AppAdapter
import com.obrato.hb.net.MotionInfo

class BindMotionAdapter(private val activity: FoodRecordActivity) : (AppAdapter) -> Unit {

    override fun invoke(appAdapter: AppAdapter) {
        bindAdapter(appAdapter)
    }

    private fun bindAdapter(adapter: AppAdapter) {
        //添加多布局体系
        adapter.addItemBinder(MotionInfo::class.java, SportRecordDayItemBinder().apply {
            // Each handler is created once here and bound by method reference.
            mCallback = MotionActionHandler(activity)::onMotionAction
            mCallbackItem = MotionItemActionHandler(activity)::onMotionItemAction
        }, null)
    }
}
