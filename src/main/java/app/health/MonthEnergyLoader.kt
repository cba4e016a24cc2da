/*
 * Wraps a month string in a MonthParam and fetches that month's energy items from the shared API
 * service.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.EnergyItem
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.MonthParam

suspend fun monthEnergyLoader(
    month: String,
): HBApiRes<List<EnergyItem>> {
    val param = MonthParam(month)
    return ApiRequest.service.getMonthEnergyItems(param)
}
