/*
 * Publishes a work with two images against the stub server. The grid starts with only its add
 * tile, and picking two images through that tile adds two tiles. Publishing uploads both images
 * before the activity finishes. The work is then read back from the share list by its text.
 */
package com.obrato.hb.ui.main

import android.graphics.Color
import android.view.View
import app.health.RecipeApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.settle
import testsupport.waitFor

/** Publishing a work: pick images through the add tile, write the text, publish. */
@RunWith(RobolectricTestRunner::class)
class ChuanZuoPinActivityTest {
    @Test
    fun workWithTwoImagesIsPublished() {
        val server = useServer()
        val uploads = server.requestCount("dishes/addImg")
        val activity = Robolectric.buildActivity(ChuanZuoPinActivity::class.java).setup().get()
        val grid = activity.binding.rv
        // Laid out by hand so the grid's first tile has a view to click.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        grid.layout(0, 0, 1080, 600)
        settle()
        // The add tile is the only tile, and shows as such
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById<View>(com.obrato.hb.R.id.add_ll).visibility)
        grid.getChildAt(0).performClick()
        settle()
        deliverPicked(imageFile("work1.png"), imageFile("work2.png", Color.BLUE))
        // Two images plus the add tile.
        assertEquals(3, grid.adapter!!.itemCount)
        activity.binding.etRecipeDesc.setText("今天的早餐")
        settle()
        activity.binding.tvPublish.performClick()
        assertTrue(waitFor { activity.isFinishing })
        // Each image is one addImg upload.
        assertEquals(uploads + 2, server.requestCount("dishes/addImg"))
        val work = runBlocking { RecipeApi.getShareList(1, 50) }.first { it.content == "今天的早餐" }
        assertEquals(2, work.imageList?.size)
    }
}
