/*
 * Holds one process-wide mutable list of diet clock params. getParams returns that same live list,
 * so callers should clear it before adding a new batch.
 */
package com.obrato.hb.ui.home.record

import com.obrato.hb.net.DietClockItemParam

/**
 *@Description:饮食打卡参数体设置
 */
object DietClockParams {
    @JvmField
    val params = mutableListOf<DietClockItemParam>()

    fun clearParams(){
        params.clear()
    }

    fun addParam(params: DietClockItemParam) {

        this.params.add(params)
    }

    fun getParams() = params
}
