/*
 * Shows the dialog on a bare FragmentActivity through its static helper, then reads the title and
 * description views back.
 */
package com.obrato.widget

import androidx.fragment.app.FragmentActivity
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.settle

/** The permission explanation shows the title and text it is given. */
@RunWith(RobolectricTestRunner::class)
class PermissionUsageDialogTest {
    @Test
    fun showsTheGivenTitleAndDescription() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        PermissionUsageDialog.showDialog(host.supportFragmentManager, "相机权限", "用于拍照识别食物")
        // settle lets the fragment transaction run so the dialog has a view to read.
        settle()
        // The helper tags the dialog with its class name, which is how it is found here.
        val view = (host.supportFragmentManager.findFragmentByTag(PermissionUsageDialog::class.java.name) as PermissionUsageDialog).requireView()
        assertEquals("相机权限", view.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("用于拍照识别食物", view.findViewById<TextView>(R.id.tv_desc).text.toString())
    }
}
