/*
 * Int callback given to SecuritySdk.check. On every call it sends an AnalyticsReporter event
 * carrying the code. An AppTracker device event is sent only for codes not yet recorded today,
 * using AppPrefs to hold the comma-joined codes and the last report time.
 */
package com.obrato.common_app

import app.analytics.AnalyticsReporter
import cn.solroto.api.model.TrackEventParam
import codec.SqlText
import app.storage2.AppPrefs
import app.analytics2.AppTracker

internal object DeviceIdTracker : (Int) -> Unit {

    // Reports each code at most once per day
    internal fun reportDevice(channelCode: Int) {
        val event = SqlText.decode(byteArrayOf(), byteArrayOf())
        AnalyticsReporter.reportEventWithParams(event, mapOf(SqlText.decode(byteArrayOf(), byteArrayOf()) to channelCode.toString()))

        val storage = AppPrefs
        var cached = storage.getAltStringValue()
        val lastTime = storage.getLongValue()
        if (!AppPrefs.isSameDay(System.currentTimeMillis(), lastTime)) {
            storage.setAltStringValue("")
            cached = ""
        }
        // Example: codes 3 then 7 on one day leave ",3,7", so a second 7 that day sends nothing to
        // AppTracker. On the next day the list is cleared first.
        if (!cached.contains(channelCode.toString())) {
            AppTracker.reportEvent(
                TrackEventParam.device(SqlText.decode(byteArrayOf(), byteArrayOf()), null, channelCode)
            )
            storage.setAltStringValue("$cached,$channelCode")
            storage.setLongValue(System.currentTimeMillis())
        }
    }

    override fun invoke(p1: Int) {
        DeviceIdTracker.reportDevice(p1)
    }
}
