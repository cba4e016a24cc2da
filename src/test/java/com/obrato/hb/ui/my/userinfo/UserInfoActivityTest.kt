/*
 * Signs in a cook who publishes a recipe, then a second user who opens the cook's profile with the
 * user_id and foodId extras. Following from the profile must raise its fans count from 0 to 1. It
 * must also list the cook in the follower's follow list and the follower in the cook's fans list.
 * Unfollowing must bring the count back and leave the server's follow list empty.
 */
package com.obrato.hb.ui.my.userinfo

import android.content.Intent
import app.health.RecipeApi
import app.health.UserManager
import com.obrato.hb.ui.my.AttentionActivity
import com.obrato.hb.ui.my.FansActivity
import testsupport.offMain
import com.obrato.hb.ui.my.publishDish
import com.obrato.hb.ui.my.rows
import com.obrato.hb.ui.my.signedInByWechat
import com.obrato.hb.ui.my.tap
import com.obrato.hb.ui.my.useServer
import com.obrato.hb.net.AttentionItemData
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import testsupport.waitFor

/** A cook's profile (opened from a recipe with user_id and foodId): counts, follow and unfollow, the follow and fans lists. */
@RunWith(RobolectricTestRunner::class)
class UserInfoActivityTest {
    @Before
    fun setUp() {
        useServer()
    }

    @Test
    fun followingFromAProfileCountsAFanAndListsTheCook() {
        val cook = signedInByWechat()
        val dish = publishDish("番茄炒蛋")
        val me = signedInByWechat()
        val app = RuntimeEnvironment.getApplication()
        val profile = Robolectric.buildActivity(UserInfoActivity::class.java,
            Intent(app, UserInfoActivity::class.java).putExtra("user_id", cook).putExtra("foodId", dish)).setup().get()
        // The button text is the sign that the profile has loaded, so the counts are read only
        // after it.
        assertTrue(waitFor { profile.binding.guanzhuBtn.text == "关注" })
        // The one recipe the cook published.
        assertEquals("1", profile.binding.genzuoTv.text.toString())
        assertEquals("0", profile.binding.fensiTv.text.toString())

        tap(profile.binding.guanzhuBtn)
        assertTrue(waitFor { profile.binding.guanzhuBtn.text == "已关注" })
        assertEquals("1", profile.binding.fensiTv.text.toString())

        // My follow list, as the My tab opens it, shows the cook.
        val follows = Robolectric.buildActivity(AttentionActivity::class.java,
            Intent(app, AttentionActivity::class.java).putExtra("userId", me).putExtra("nikeName", UserManager.nickName)).setup().get()
        assertTrue(waitFor { rows(follows.binding.recycler).isNotEmpty() })
        // The id is turned into a string to match the one signedInByWechat returned for the cook.
        assertEquals(cook, (rows(follows.binding.recycler).single() as AttentionItemData).collectUserId.toString())

        // The cook's fans list, as the profile's fans count opens it, shows me.
        tap(profile.binding.fansTv)
        // The fans screen is built from the intent the profile started, so it gets exactly the
        // extras the app passes.
        val fansIntent = shadowOf(profile).nextStartedActivity
        val fans = Robolectric.buildActivity(FansActivity::class.java, fansIntent).setup().get()
        assertTrue(waitFor { rows(fans.binding.recycler).isNotEmpty() })
        assertEquals(me, (rows(fans.binding.recycler).single() as AttentionItemData).userId.toString())

        tap(profile.binding.guanzhuBtn)
        assertTrue(waitFor { profile.binding.guanzhuBtn.text == "关注" })
        assertEquals("0", profile.binding.fensiTv.text.toString())
        // The follower's follow list, read straight from the server off the main thread, must now
        // be empty.
        assertEquals(emptyList<Any>(), offMain { RecipeApi.getFollowList(me, 1, 20) })
    }
}
