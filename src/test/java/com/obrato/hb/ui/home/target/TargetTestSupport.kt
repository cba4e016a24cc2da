package com.obrato.hb.ui.home.target

import android.view.View
import app.analytics2.AppSettings
import app.health.HealthApiService
import testsupport.TestServer
import testsupport.offMain
import testsupport.settle
import testsupport.waitFor

/** A user on the shared stub server: a man of 170 cm weighing 160 斤 (healthy 106.9~138.7 斤). */
internal fun signedInUser() {
    TestServer.use()
    AppSettings.setSessionToken("targets-device") // as the start's device report sets it
    offMain { HealthApiService.fetchAndCacheNewUser(1, 170.0, 160.0, "199001") }
}

internal fun tap(view: View) {
    Thread.sleep(550) // taps on one view are debounced for 500 ms
    view.performClick()
    settle()
}

/** The day [days] from today, as yyyyMMdd. */
internal fun inDays(days: Int): String =
    java.text.SimpleDateFormat("yyyyMMdd").format(java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_YEAR, days) }.time)

/** Waits until [activity] has started [screen] (other intents, such as permission requests, pass by). */
internal fun opens(activity: android.app.Activity, screen: Class<*>) = waitFor {
    generateSequence { org.robolectric.Shadows.shadowOf(activity).nextStartedActivity }.any { it.component?.className == screen.name }
}
