/*
 * Loads the diet and motion detail for a single date by wrapping the date string in
 * TodayDetailParam for getTodayDietMotionDetail.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.DietMotionDetail
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.TodayDetailParam

/**
 *  Description  : 获取今日运动详情页
 */
class TodayDetailCall(
    private val date: String
) {
    suspend operator fun invoke(): HBApiRes<DietMotionDetail> {
        return ApiRequest.service.getTodayDietMotionDetail(TodayDetailParam(date))
    }
}
