package app.analytics2

import cn.solroto.api.model.TrackEventParam
import codec.combine

/**
 * Builds an event whose first three slots all come from combine on two byte arrays and whose
 * fourth slot holds the given timestamp; the OptExtra is stamped with the current time in
 * milliseconds.
 */
fun reportTimestamp(timestamp: Long) {
    EventSender.report(
        TrackEventParam(
            byteArrayOf().combine(byteArrayOf()),
            byteArrayOf().combine(byteArrayOf()),
            byteArrayOf().combine(byteArrayOf()),
            timestamp,
            TrackEventParam.OptExtra(System.currentTimeMillis())
        )
    )
}

/**
 * Sends userId in the third slot with a null fourth slot, and carries msg in the OptExtra's extra
 * field.
 */
fun trackUserIdAndEventMsg(userId: String, msg: String? = null, extra: TrackEventParam.OptExtra? = null) {
    // A caller-supplied extra is copied with the current time as its first argument, otherwise a
    // fresh OptExtra is created with it, so either way the event carries the time of this call.
    val ex = extra?.copy(System.currentTimeMillis())
        ?: TrackEventParam.OptExtra(System.currentTimeMillis())
    // Assigned after the copy, so a null msg also clears any extra value that came in with the
    // supplied OptExtra.
    ex.extra = msg
    EventSender.report(
        TrackEventParam(
            byteArrayOf().combine(byteArrayOf()),
            byteArrayOf().combine(byteArrayOf()),
            userId,
            null,
            ex
        )
    )
}

/**
 * The timestamp string goes in the third slot and uid in the fourth; the supplied extra is only
 * restamped, with no field overwritten.
 */
fun trackTimestampAndEventValue(timestamp: String, uid: Long? = null, extra: TrackEventParam.OptExtra? = null) {
    val ex = extra?.copy(System.currentTimeMillis())
        ?: TrackEventParam.OptExtra(System.currentTimeMillis())
    EventSender.report(
        TrackEventParam(
            byteArrayOf().combine(byteArrayOf()),
            byteArrayOf().combine(byteArrayOf()),
            timestamp,
            uid,
            ex
        )
    )
}

/**
 * Same event shape as trackUserIdAndEventMsg, but msg is required and is set through the
 * constructor's named extra argument instead of on a copy.
 */
fun trackUserIdAndTip(userId: String, msg: String) {
    EventSender.report(
        TrackEventParam(
            byteArrayOf().combine(byteArrayOf()),
            byteArrayOf().combine(byteArrayOf()),
            userId,
            null,
            TrackEventParam.OptExtra(System.currentTimeMillis(), extra = msg)
        )
    )
}

/**
 * Passes value as the third slot and uid, null by default, as the fourth.
 */
fun trackEventValueAndTimestamp(value: String, uid: Long? = null) {
    EventSender.report(
        TrackEventParam(
            byteArrayOf().combine(byteArrayOf()),
            byteArrayOf().combine(byteArrayOf()),
            value,
            uid,
            TrackEventParam.OptExtra(System.currentTimeMillis())
        )
    )
}

/**
 * Body matches trackEventValueAndTimestamp exactly, so both send the same event for the same
 * arguments.
 */
fun setEventValueAndTimestamp(value: String, uid: Long? = null) {
    EventSender.report(
        TrackEventParam(
            byteArrayOf().combine(byteArrayOf()),
            byteArrayOf().combine(byteArrayOf()),
            value,
            uid,
            TrackEventParam.OptExtra(System.currentTimeMillis())
        )
    )
}

/**
 * Passes msg as the third slot and uid as the fourth.
 */
fun trackEventMsgAndTimestamp(msg: String, uid: Long? = null) {
    EventSender.report(
        TrackEventParam(
            byteArrayOf().combine(byteArrayOf()),
            byteArrayOf().combine(byteArrayOf()),
            msg,
            uid,
            TrackEventParam.OptExtra(System.currentTimeMillis())
        )
    )
}

/**
 * Passes amount as the third slot and the timestamp argument, null by default, as the fourth.
 */
fun trackAmount(amount: String, timestamp: Long? = null) {
    EventSender.report(
        TrackEventParam(
            byteArrayOf().combine(byteArrayOf()),
            byteArrayOf().combine(byteArrayOf()),
            amount,
            timestamp,
            TrackEventParam.OptExtra(System.currentTimeMillis())
        )
    )
}

/**
 * Passes msg as the third slot and always null as the fourth.
 */
fun trackEventMsg(msg: String){
    EventSender.report(
        TrackEventParam(
            byteArrayOf().combine(byteArrayOf()),
            byteArrayOf().combine(byteArrayOf()),
            msg,
            null,
            TrackEventParam.OptExtra(System.currentTimeMillis())
        )
    )
}

/**
 * Passes amountType as the third slot; the fourth slot is null whatever timestamp holds.
 */
fun trackAmountType(amountType: String, timestamp: Long? = null) {
    EventSender.report(
        TrackEventParam(
            byteArrayOf().combine(byteArrayOf()),
            byteArrayOf().combine(byteArrayOf()),
            amountType,
            null,
            TrackEventParam.OptExtra(System.currentTimeMillis())
        )
    )
}

/**
 * Passes eventValue as the third slot and timestamp as the fourth.
 */
fun trackEventValueLong(eventValue: String, timestamp: Long? = null) {
    EventSender.report(
        TrackEventParam(
            byteArrayOf().combine(byteArrayOf()),
            byteArrayOf().combine(byteArrayOf()),
            eventValue,
            timestamp,
            TrackEventParam.OptExtra(System.currentTimeMillis())
        )
    )
}

/**
 * Passes eventValue as the third slot and null as the fourth, whatever timestamp holds.
 */
fun trackEventValueWithTimestamp(eventValue: String, timestamp: Long? = null) {
    EventSender.report(
        TrackEventParam(
            byteArrayOf().combine(byteArrayOf()),
            byteArrayOf().combine(byteArrayOf()),
            eventValue,
            null,
            TrackEventParam.OptExtra(System.currentTimeMillis())
        )
    )
}

/**
 * Body matches trackEventValueWithTimestamp.
 */
fun trackEvent(eventValue: String, timestamp: Long? = null) {
    EventSender.report(
        TrackEventParam(
            byteArrayOf().combine(byteArrayOf()),
            byteArrayOf().combine(byteArrayOf()),
            eventValue,
            null,
            TrackEventParam.OptExtra(System.currentTimeMillis())
        )
    )
}

fun trackRequestId(event: String, reqId: String?, extra: TrackEventParam.OptExtra? = null) {
    val ex = extra?.copy(System.currentTimeMillis())
        ?: TrackEventParam.OptExtra(System.currentTimeMillis())
    // Set after the copy, so reqId, even when null, replaces any request_id the supplied extra
    // carried.
    ex.request_id = reqId
    EventSender.report(
        TrackEventParam(
            byteArrayOf().combine(byteArrayOf()),
            byteArrayOf().combine(byteArrayOf()),
            event,
            null,
            ex
        )
    )
}

/**
 * Body matches trackRequestId: event in the third slot, null fourth slot, reqId written into
 * request_id.
 */
fun trackAppIdAndUserId(event: String, reqId: String?, extra: TrackEventParam.OptExtra? = null) {
    val ex = extra?.copy(System.currentTimeMillis())
        ?: TrackEventParam.OptExtra(System.currentTimeMillis())
    ex.request_id = reqId
    EventSender.report(TrackEventParam(
        byteArrayOf().combine(byteArrayOf()),
        byteArrayOf().combine(byteArrayOf()),
        event,
        null,
        ex))
}

/**
 * Passes uid as the third slot and timestamp as the fourth, with the supplied extra restamped to
 * the current time.
 */
fun trackAppIdAndUid(uid: String, timestamp: Long? = null, extra: TrackEventParam.OptExtra? = null) {
    val ex = extra?.copy(System.currentTimeMillis())
        ?: TrackEventParam.OptExtra(System.currentTimeMillis())
    EventSender.report(
        TrackEventParam(
            byteArrayOf().combine(byteArrayOf()),
            byteArrayOf().combine(byteArrayOf()),
            uid,
            timestamp,
            ex
        )
    )
}

/**
 * Body matches trackAppIdAndUid.
 */
fun trackEventValueExtraAndTimestamp(uid: String, timestamp: Long? = null, extra: TrackEventParam.OptExtra? = null) {
    val ex = extra?.copy(System.currentTimeMillis())
        ?: TrackEventParam.OptExtra(System.currentTimeMillis())
    EventSender.report(
        TrackEventParam(
            byteArrayOf().combine(byteArrayOf()),
            byteArrayOf().combine(byteArrayOf()),
            uid,
            timestamp,
            ex
        )
    )
}

/** The events above go into the report queue. */
object EventSender {
    /**
     * Every function above sends through this single call, which hands the event to
     * EventReporter.reportEvent and returns its result.
     */
    fun report(event: TrackEventParam) = app.report.EventReporter.reportEvent(event)
}
