/*
 * Sends the whole id list in one DeleteHistoryParam through a single deleteRecord call; an empty
 * list is passed on unchecked.
 */
package health

import app.net.client.ApiRequest
import com.obrato.hb.net.DeleteHistoryParam
import com.obrato.hb.net.HBApiRes

suspend fun deleteRecord(ids: List<Int>): HBApiRes<Boolean> {
    val param = DeleteHistoryParam(ids)
    return ApiRequest.service.deleteRecord(param)
}
