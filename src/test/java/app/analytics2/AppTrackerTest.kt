package app.analytics2

import android.app.Activity
import android.app.Application
import app.report.AppReporter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.TestServer
import welreTo.AppSetup

/** The server's track switch holds for the app's start and stop events as for any other. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppTrackerTest {

    @Test
    fun switchedOffTrackingSendsNoStartOrStopEvent() {
        AppSetup.application = RuntimeEnvironment.getApplication()
        AppSettings.init(AppSetup.application, "key", "test", "", false)
        val server = TestServer.use()
        // a device registered before: its registration event is not sent again
        AppSettings.saveFlagForVersion(true)
        AppReporter.flush()
        Thread.sleep(1000)
        val sent = server.requestCount("/report/event")
        AppTracker.setConfig(false, 100, emptyList(), 0)
        // the session's listener would outlive this test in the shared sandbox, registering on later tests' screens
        @Suppress("UNCHECKED_CAST")
        val listeners = ActivityTracker::class.java.getDeclaredField("listeners").apply { isAccessible = true }
            .get(ActivityStack.tracker) as MutableList<LifecycleListener>
        val earlier = listeners.toList()
        try {
            // the session reports the app's foreground state at once
            runBlocking { AppTracker.startSession(Activity::class.java, false) }
            AppReporter.flush()
            Thread.sleep(1000)
            assertEquals(sent, server.requestCount("/report/event"))
        } finally {
            AppTracker.setConfig(true, 100, emptyList(), 0)
            AppSettings.saveFlagForVersion(false)
            listeners.retainAll(earlier)
        }
    }
}
