/*
 * Converts between the API's TrackEventParam and the stored TrackEventStub row, keeping the extra
 * data in the row as a Gson JSON string.
 */
package data.item

import cn.solroto.api.model.TrackEventParam
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun TrackEventStub.toTrackEvent(): TrackEventParam {
    // JSON that cannot be parsed is logged and becomes a null extra, so the conversion does not
    // fail.
    val optExtra = runCatching {
        Gson().fromJson<TrackEventParam.OptExtra>(opt_extra, object :
            TypeToken<TrackEventParam.OptExtra>() {}.type)
    }.onFailure { it.printStackTrace() }.getOrNull()
    return TrackEventParam(category, action, opt_label, opt_value, optExtra)
}

fun TrackEventParam.toStub(): TrackEventStub {
    val optExtra = runCatching {
        Gson().toJson(opt_extra)
    }.onFailure { it.printStackTrace() }.getOrNull()
    // An id of 0 lets Room's autoGenerate assign a new key on insert.
    return TrackEventStub(
        0,
        category,
        action,
        opt_label,
        opt_value,
        optExtra
    )
}
