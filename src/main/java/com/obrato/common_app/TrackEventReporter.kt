/*
 * Ad tracking callback set on MadSdk. It forwards each call to AppTracker as a TrackEventParam
 * stamped with the current time, and to AnalyticsReporter under the source name.
 */
package com.obrato.common_app

import ad.AdTrackCallback
import app.analytics.AnalyticsReporter
import cn.solroto.api.model.TrackEventParam
import app.analytics2.AppTracker

internal class TrackEventReporter : AdTrackCallback {
    override fun trackEvent(
        eventName: String?, source: String?, action: String?,
        value: Long?, ts: Long, duration: Double?, count: Int?, extra: String?
    ) {
        AppTracker.reportEvent(
            TrackEventParam(
                eventName, source, action, value,
                TrackEventParam.OptExtra(System.currentTimeMillis(), duration, count, extra)
            )
        )
        // A null source is reported as an empty name.
        AnalyticsReporter.reportNamedEvent(source ?: "")
    }
}
