/*
 * Registers FoodRecordDayBinder on the given adapter as the row binder for EnergyItem entries.
 */
package com.obrato.hb.ui.home.record

import com.obrato.adapter.AppAdapter
import com.obrato.hb.net.EnergyItem

object EnergyAdapterSetup {
    fun setupAdapter(appAdapter: AppAdapter) {
        appAdapter.addItemBinder(
            EnergyItem::class.java,
            FoodRecordDayBinder(), null
        )
    }
}
