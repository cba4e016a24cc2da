package com.obrato.hb.ui.my.collect

import android.content.Intent
import android.view.View
import app.health.RecipeApi
import com.obrato.hb.R
import com.obrato.hb.net.RecipeData
import com.obrato.hb.ui.my.layOut
import com.obrato.hb.ui.my.offMain
import com.obrato.hb.ui.my.publishDish
import com.obrato.hb.ui.my.rows
import com.obrato.hb.ui.my.signedInByWechat
import com.obrato.hb.ui.my.tap
import com.obrato.hb.ui.my.useServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.waitFor

/** Collections: a collected recipe is listed under 所有菜谱, and the edit screen uncollects it. */
@RunWith(RobolectricTestRunner::class)
class CollectActivityTest {
    @Before
    fun setUp() {
        useServer()
    }

    @Test
    fun aCollectedRecipeIsListedAndTheEditScreenUncollectsIt() {
        signedInByWechat()
        val dish = publishDish("糖醋排骨")
        signedInByWechat()
        assertEquals(true, offMain { RecipeApi.getCollectStatus(1, dish) }) // collected from the recipe's page
        val app = RuntimeEnvironment.getApplication()
        val collect = Robolectric.buildActivity(CollectActivity::class.java,
            Intent(app, CollectActivity::class.java).putExtra("index", 0)).setup().get()
        val all = collect.tabFragments[0].second as AllCollectFragment
        assertTrue(waitFor { all.collectList.isNotEmpty() })
        assertEquals(listOf("糖醋排骨"), all.collectList.map { it.title })

        tap(collect.binding.editIv)
        testsupport.settle()
        val edit = collect.supportFragmentManager.fragments.filterIsInstance<CollectDeleteFragment>().single()
        layOut(edit.binding.recycler)
        tap(edit.binding.recycler.getChildAt(0).findViewById<View>(R.id.check_iv))
        assertTrue((rows(edit.binding.recycler).single() as RecipeData).isSelect)
        tap(edit.binding.deleteTv)
        assertTrue(waitFor { collect.supportFragmentManager.fragments.none { it is CollectDeleteFragment } })
        assertEquals(emptyList<Any>(), offMain { RecipeApi.getCollectList(1, 20) })
        assertTrue(waitFor { all.collectList.isEmpty() })
    }
}
