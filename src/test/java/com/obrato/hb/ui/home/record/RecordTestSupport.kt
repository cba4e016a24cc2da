package com.obrato.hb.ui.home.record

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AppSettings
import com.obrato.hb.R
import com.ixnovik.privacy.PrivacyDialogs
import app.health.UserManager
import testsupport.TestServer
import testsupport.offMain
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** What the record tests share: a signed-in start against the stub server, rows, dialogs. */
object RecordTestSupport {
    val today: String get() = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())

    /**
     * Past the start on a new device: the stub server in use, consent given, the device reported (its
     * udid is the session token, and the server keeps one user per device).
     */
    fun signedInStart() {
        TestServer.use()
        PrivacyDialogs.setAgreementPending(false)
        // The consent flag and the session token share one hidden key: the device id goes back in
        AppSettings.setSessionToken("records-${System.nanoTime()}")
    }

    /** Makes the signed-in user a member (a test's own call), as the custom tabs ask. */
    fun member() {
        offMain { UserManager.fetchFullUser() }
        TestServer.server.makeMember(UserManager.userId, 30)
        offMain { UserManager.fetchFullUser() }
    }

    /** The rows a list shows once laid out. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 2400)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The view of the last dialog shown by the screen or any of its pages. */
    fun dialog(fm: FragmentManager): View? = fm.fragments.reversed().firstNotNullOfOrNull {
        dialog(it.childFragmentManager) ?: (it as? DialogFragment)?.takeIf { d -> d.isAdded }?.view
    }

    /** Types an amount on a dialog's calculator and confirms it. */
    fun enterAmount(dialog: View, digits: String) {
        val keys = listOf(R.id.btn_zero, R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four,
            R.id.btn_five, R.id.btn_six, R.id.btn_seven, R.id.btn_eight, R.id.btn_nine)
        digits.forEach { dialog.findViewById<View>(keys[it - '0']).performClick() }
        dialog.findViewById<View>(R.id.next_tv).performClick()
    }
}
