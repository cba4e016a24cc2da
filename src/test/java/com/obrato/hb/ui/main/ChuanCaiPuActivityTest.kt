/*
 * Covers two flows of the recipe editor against the stub server. The publish test goes from the
 * main screen's publish menu, through the picker's cover image, into the editor. It fills in
 * ingredients and two steps, uploads a step picture and publishes, then reads the recipe back from
 * the recommend list. The draft test saves a draft on close, lists it in the drafts fragment,
 * reopens it and deletes it from the store. setUp clears the draft store, so each test starts with
 * no drafts.
 */
package com.obrato.hb.ui.main

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.calendar2.RecipeDraftStore
import app.health.RecipeApi
import com.obrato.hb.R
import com.obrato.hb.ui.my.FragmentCaoGao
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testsupport.settle
import testsupport.waitFor

/** Publishing a recipe from the publish menu, and recipe drafts (save, list, reopen, delete). */
@RunWith(RobolectricTestRunner::class)
class ChuanCaiPuActivityTest {
    /**
     * Set in setUp. Its request counts measure the image uploads.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = useServer()
        RecipeDraftStore.getInstance().clearDrafts()
    }

    /**
     * Forces a 1080×1920 layout so RecyclerView rows exist as child views to type into and tap.
     */
    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    /**
     * Taps a view in the most recently added dialog. It settles first so a just-shown dialog has
     * its view, and again afterwards so the click's work runs.
     */
    private fun tapTopDialog(fm: FragmentManager, id: Int) {
        settle()
        fm.fragments.filterIsInstance<DialogFragment>().last().requireView().findViewById<View>(id).performClick()
        settle()
    }

    @Test
    fun recipeWithTwoStepsIsPublishedFromThePublishMenu() {
        // Counted first, because the shared server's addImg count carries over between tests; the
        // checks below compare against it.
        val uploads = server.requestCount("dishes/addImg")
        val main = Robolectric.buildActivity(HBMainActivity::class.java).setup().get()
        settle()
        val menu = NewJobDialog.newInstance { }
        menu.showDialog(main.supportFragmentManager)
        settle()
        menu.binding.chuancaipuLl.performClick()
        settle()
        // The cover picked from the menu is expected both to open the editor and to upload one
        // image.
        deliverPicked(imageFile("cover.png"))
        // The editor is started as an intent from the main screen, so it is built here from that
        // intent.
        val open = shadowOf(main).nextStartedActivity
        assertEquals(ChuanCaiPuActivity::class.java.name, open.component?.className)
        val publish = Robolectric.buildActivity(ChuanCaiPuActivity::class.java, open).setup().get()
        assertTrue(waitFor { server.requestCount("dishes/addImg") == uploads + 1 })
        settle()
        val b = publish.binding
        b.etRecipeName.setText("番茄炒蛋")
        b.etRecipeDesc.setText("家常菜")
        // Text typed into a row stays when rows are added above or below it
        layOut(b.root)
        b.foodRv.getChildAt(0).findViewById<EditText>(R.id.et_ing).setText("番茄")
        b.foodRv.getChildAt(0).findViewById<EditText>(R.id.et_amount).setText("2个")
        b.stepRv.getChildAt(0).findViewById<EditText>(R.id.et_step_desc).setText("切块")
        // jidanTv adds an ingredient row for 鸡蛋 with no amount, which the expected order puts
        // before 番茄.
        b.jidanTv.performClick()
        // Adds the second step row; the settle and relayout after it give that row a view.
        b.addStepTv.performClick()
        settle()
        layOut(b.root)
        // The second step gets a picture, uploaded as it is picked
        b.stepRv.getChildAt(1).findViewById<View>(R.id.tv_step_hint).performClick()
        settle()
        deliverPicked(imageFile("step.png"))
        // The second upload, after the cover.
        assertTrue(waitFor { server.requestCount("dishes/addImg") == uploads + 2 })
        // Several settles let work queued by the upload's reply run before the relayout.
        repeat(5) { settle() }
        // The lists have no height in the test's small window: the next frame (any settle) takes
        // their rows away, and with them the typed text, so type and publish within one frame
        layOut(b.root)
        b.stepRv.getChildAt(1).findViewById<EditText>(R.id.et_step_desc).setText("翻炒")
        b.tvPublish.performClick()
        // Requests wait on the clock when they retry: let it run
        repeat(150) { if (!publish.isFinishing) settle() }
        // On failure, the message is the latest toast's text, so a failed publish reports why.
        assertTrue(org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast_message)?.text?.toString() ?: "no toast", publish.isFinishing)
        // Reads the recipe back by its title from the first 50 recommended ones.
        val mine = runBlocking { RecipeApi.getRecommendRecipes(1, 50) }.first { it.title == "番茄炒蛋" }
        assertEquals(listOf("切块", "翻炒"), mine.steps)
        assertEquals(listOf("鸡蛋" to "", "番茄" to "2个"), mine.ingredients.map { it.food to it.amount })
        assertTrue(mine.imgUrl.contains("/img/"))
        // Only the second step has a picture, so only it has an uploaded /img/ url.
        assertEquals(listOf(false, true), mine.stepsImg!!.map { it.contains("/img/") })
    }

    @Test
    fun draftIsSavedListedReopenedAndDeleted() {
        val editor = Robolectric.buildActivity(ChuanCaiPuActivity::class.java).setup().get()
        editor.binding.etRecipeName.setText("红烧肉")
        settle()
        // Closing with a name typed shows a dialog, and its next_ll saves the draft and finishes
        // the editor.
        editor.binding.closeIv.performClick()
        tapTopDialog(editor.supportFragmentManager, R.id.next_ll)
        assertTrue(editor.isFinishing)

        // A bare host activity is enough to run the drafts fragment on its own.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val drafts = FragmentCaoGao()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, drafts).commitNow()
        val list = drafts.binding.recycler
        // Polled, because the list loads after the fragment is added; the one row is the draft
        // saved above.
        assertTrue(waitFor { list.adapter!!.itemCount == 1 })
        settle()
        layOut(list)
        val row = list.getChildAt(0)
        // The tap starts the editor for that draft, and the editor is rebuilt from the started
        // intent.
        row.performClick()
        val reopen = shadowOf(host).nextStartedActivity
        val reopened = Robolectric.buildActivity(ChuanCaiPuActivity::class.java, reopen).setup().get()
        assertEquals("红烧肉", reopened.binding.etRecipeName.text.toString())

        settle()
        // more_iv opens a dialog in the fragment's child manager, and its next_ll deletes the
        // draft.
        row.findViewById<View>(R.id.more_iv).performClick()
        tapTopDialog(drafts.childFragmentManager, R.id.next_ll)
        // Checked in the store rather than in the list.
        assertTrue(waitFor { RecipeDraftStore.getInstance().loadDrafts().isEmpty() })
    }
}
