/*
 * Checks the numeric rules behind setting a target and its reminders, each test on a freshly
 * signed-in 160 斤 user. The wizard helper starts SetTargetActivity, finds its first-step fragment
 * by tag and waits for the current weight to load. Tests then move the ruler, type a height, or
 * set weightParam and call onDone to reach the time step. Results are read from view text and from
 * the activity's weightParam. The last test swaps the device calendar for an in-memory provider
 * and counts the events that daily reminders add.
 */
package com.obrato.hb.ui.home.target

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract
import android.view.MotionEvent
import android.view.View
import app.analytics2.AppSettings
import app.calendar2.CalendarReminderManager
import app.health.HealthApiService
import app.health.UserManager
import com.obrato.hb.R
import com.obrato.hb.ui.home.EditWeightDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.offMain
import testsupport.settle
import testsupport.waitFor
import java.text.SimpleDateFormat
import java.util.Calendar

/** The rules the target jobs rest on: target type and limits from the ruler, weeks and weekly pace, reminder dates. */
@RunWith(RobolectricTestRunner::class)
class TargetRulesTest {

    @Before
    fun setUp() = signedInUser()

    /** The wizard's first step, loaded for the user (160 斤, healthy 106.9~138.7 斤). */
    private fun wizard(): Pair<SetTargetActivity, ItemTargetSetFragment> {
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), SetTargetActivity::class.java)
        val activity = Robolectric.buildActivity(SetTargetActivity::class.java, intent).create().start().resume().get()
        settle()
        val set = activity.supportFragmentManager.findFragmentByTag("ItemTargetSetFragment") as ItemTargetSetFragment
        // currentWeight loads after resume. Waiting for 160.0 keeps the tests from applying ruler
        // rules before the user's weight is known.
        assertTrue(waitFor { set.currentWeight == 160.0 })
        return activity to set
    }

    @Test
    fun theRulerSetsTheTargetTypeAndBlocksTargetsOutOfBounds() {
        val (activity, set) = wizard()
        val ruler = set.binding.rulerWeight
        // Each setRange call below plays the user scrolling the ruler to its first argument; the
        // type, text and next button follow that value.
        ruler.setRange(170f, 300f, 10f)
        assertEquals("需增重", set.binding.tvIsUp.text.toString())
        assertEquals(2, activity.weightParam.targetType)
        // Above the healthy range, gaining is refused
        assertFalse(set.binding.tvNext.isClickable)
        ruler.setRange(140f, 300f, 10f)
        assertEquals(1, activity.weightParam.targetType)
        // 160 − 140 = 20.0 斤 to lose.
        assertEquals("20.0", set.binding.tvUpWeight.text.toString())
        assertTrue(set.binding.tvNext.isClickable)
        ruler.setRange(160f, 300f, 10f) // no change
        assertFalse(set.binding.tvNext.isClickable)
        ruler.setRange(115f, 300f, 10f) // 45 斤 at once
        // A change of this size shows the tips layout, and next stays blocked.
        assertEquals(View.VISIBLE, set.binding.tipsLayout.visibility)
        assertFalse(set.binding.tvNext.isClickable)
        // Below the middle of the healthy range the recommendation is to gain
        assertEquals(105, set.calcRecommendedIndex(100.0, 106.9, 138.7))
        assertEquals(2, activity.weightParam.targetType)
    }

    @Test
    fun aWomansHealthyRangeIsTenPercentEitherSideOfHerStandardWeight() {
        // The user is rebuilt as a woman (2, where signedInUser passes 1) at 160 and 160 斤. A
        // separate device token is used, and the stored access token is cleared first.
        AppSettings.setSessionToken("targets-woman-device")
        UserManager.accessToken = ""
        offMain { HealthApiService.fetchAndCacheNewUser(2, 160.0, 160.0, "199001"); UserManager.fetchFullUser() }
        val (_, set) = wizard()
        tap(set.binding.targetEditIv)
        val dialog = set.childFragmentManager.fragments.filterIsInstance<EditWeightDialog>().single()
        // Types 1, 6, 0 on the dialog's keypad, that is 160.
        for (key in listOf(R.id.btn_one, R.id.btn_six, R.id.btn_zero)) dialog.binding.calView.findViewById<View>(key).performClick()
        dialog.binding.nextTv.performClick()
        // (160 − 70) × 0.6 × 2 = 108 斤
        assertEquals("你的正常体重范围为：97.2~118.8斤", set.binding.tvNormalRange.text.toString())
    }

    @Test
    fun theTimeStepProposesWeeksFromTheGapAndAChosenDateSetsThePace() {
        val (activity, _) = wizard()
        activity.weightParam.targetWeight = 158.5 // 1.5 斤: 0.5 斤 a week
        // onDone moves the wizard to the time step, which is then found by its tag.
        activity.onDone()
        settle()
        var time = activity.supportFragmentManager.findFragmentByTag("ItemTargetTimeFragment") as ItemTargetTimeFragment
        // 1.5 斤 at 0.5 斤 a week is 3 weeks, that is 21 days.
        assertEquals("21天", time.binding.tvWeekNum.text.toString())
        assertEquals("平均每周大约需要减重0.5斤", time.binding.tvWeekWeight.text.toString())
        // Back returns to the first step, so the next onDone opens a new time step for the next
        // weight.
        activity.onBackPressed()
        settle()

        activity.weightParam.targetWeight = 154.0 // 6 斤: 0.6 斤 a week, 70 days
        activity.onDone()
        settle()
        time = activity.supportFragmentManager.findFragmentByTag("ItemTargetTimeFragment") as ItemTargetTimeFragment
        // A 70-day proposal is shown in months, to one decimal.
        assertEquals("2.3月", time.binding.tvWeekNum.text.toString())
        // Six weeks chosen on the wheel: 1 斤 a week
        val wheel = time.binding.yearWheel
        // The down and up touch pair after setting the date plays a finger lifting off the wheel,
        // which is when the choice is expected to count.
        wheel.setSelectedDate(SimpleDateFormat("yyyyMMdd").parse(inDays(42)))
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))
        // 42 days is shown as 1.4 months, and 6 斤 over 6 weeks is 1.0 斤 a week.
        assertEquals("1.4月", time.binding.tvWeekNum.text.toString())
        assertEquals("平均每周大约需要1.0斤", time.binding.tvWeekWeight.text.toString())
        tap(time.binding.tvNext)
        // Next writes the chosen date into weightParam as yyyyMMdd.
        assertEquals(inDays(42), activity.weightParam.targetEndDate)
    }

    /** The device calendar: calendars and events kept in memory. */
    class CalendarProvider : ContentProvider() {
        /**
         * Each inserted event, stored with its own _id added, so the test can read DTSTART and
         * DTEND back.
         */
        val events = mutableListOf<ContentValues>()
        /**
         * Only a count of calendars: query returns that many rows, each with _id 1.
         */
        var calendars = 0
        /**
         * The last event id handed out. Insert returns it for any table, so a calendar insert
         * returns the latest event id, or 0 before any event.
         */
        private var ids = 0L
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        /**
         * The first path segment picks the table; inserts into any other table are not stored.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val table = uri.pathSegments[0]
            if (table == "calendars") calendars++
            if (table == "events") events.add(ContentValues(values).apply { put("_id", ++ids) })
            return ContentUris.withAppendedId(uri, ids)
        }
        /**
         * Calendars are answered by count. Events are matched only on their title against the
         * first selection argument, with the selection text ignored, so a lookup by title finds
         * earlier events for deletion.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, args: Array<out String>?, o: String?): Cursor {
            val c = MatrixCursor(arrayOf("_id"))
            if (uri.pathSegments[0] == "calendars") repeat(calendars) { c.addRow(arrayOf(1)) }
            else events.filter { it.getAsString(CalendarContract.Events.TITLE) == args?.get(0) }.forEach { c.addRow(arrayOf(it.getAsLong("_id"))) }
            return c
        }
        /**
         * Deletes by the id at the end of the Uri, returning 1 if an event was removed and 0
         * otherwise.
         */
        override fun delete(uri: Uri, s: String?, args: Array<out String>?): Int =
            if (events.removeIf { it.getAsLong("_id") == ContentUris.parseId(uri) }) 1 else 0
        /**
         * Updates are not stored, and 0 rows are reported.
         */
        override fun update(uri: Uri, v: ContentValues?, s: String?, args: Array<out String>?) = 0
    }

    @Test
    fun remindersAreSetAtEightOneAndSevenOnEachDayFromTomorrowAndNotStacked() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        // Registered under the calendar authority so CalendarContract Uris reach this in-memory
        // provider.
        val calendar = Robolectric.buildContentProvider(CalendarProvider::class.java).create("com.android.calendar").get()
        CalendarReminderManager.addDailyReminders(app, 2)
        CalendarReminderManager.addDailyReminders(app, 2)
        val starts = calendar.events.map { Calendar.getInstance().apply { timeInMillis = it.getAsLong(CalendarContract.Events.DTSTART) } }
        // 3 reminders a day for 2 days.
        assertEquals(6, starts.size)
        // The days start tomorrow, so today never gets a reminder.
        assertEquals(setOf(inDays(1), inDays(2)), starts.map { SimpleDateFormat("yyyyMMdd").format(it.time) }.toSet())
        assertEquals(listOf(8, 8, 13, 13, 19, 19), starts.map { it.get(Calendar.HOUR_OF_DAY) }.sorted())
        // Each event lasts one hour, that is 3,600,000 ms.
        assertTrue(calendar.events.all { it.getAsLong(CalendarContract.Events.DTEND) - it.getAsLong(CalendarContract.Events.DTSTART) == 3600_000L })
    }
}
