package com.obrato.hb.ui.home.record

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.view.View
import android.widget.TextView
import app.health.HealthApiService
import com.obrato.hb.R
import com.obrato.hb.net.DietClockInParam
import com.obrato.hb.net.DietClockItemParam
import com.obrato.hb.net.SportClockInParam
import com.obrato.hb.net.SportClockItemParam
import com.obrato.hb.ui.home.record.RecordTestSupport.rows
import com.obrato.hb.ui.home.record.RecordTestSupport.signedInStart
import com.obrato.hb.ui.home.record.RecordTestSupport.today
import com.obrato.hb.ui.home.record.sport.MarkShareActivity
import com.obrato.hb.ui.my.deliverFromWechat
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import testsupport.offMain
import testsupport.settle
import testsupport.waitFor

/** Share a day: the day record's share button opens a card of the day's meals and sports with the invite QR, which goes to WeChat. */
@RunWith(RobolectricTestRunner::class)
class MarkShareActivityTest {
    @Before
    fun setUp() = signedInStart()

    @Test
    fun theSharedCardShowsTheDaysMealsSportsAndInviteCode() {
        offMain { HealthApiService.clockInDiet(DietClockInParam(today, 1, listOf(
            DietClockItemParam(foodName = "鸡蛋", foodId = 3, foodOrd = 1, quantity = 50, unit = "克", kal = 72.0)))) }
        offMain { HealthApiService.clockInSport(SportClockInParam(today, 1, listOf(
            SportClockItemParam(motionId = 1, recordType = 1, motionName = "跑步", quantity = 30, unit = "分钟", kal = 300)))) }
        val record = Robolectric.buildActivity(FoodRecordActivity::class.java).setup().get()
        assertTrue(waitFor { record.binding.layoutDietNoData.visibility == View.GONE })
        settle()
        record.binding.llShare.performClick()
        val open = shadowOf(record).nextStartedActivity
        assertEquals(today, open.getStringExtra("food_time"))

        val share = Robolectric.buildActivity(MarkShareActivity::class.java, open).setup().get()
        val b = share.binding
        assertTrue(waitFor { b.tvFoodCalorie.text == "72" })
        assertEquals("300", b.tvSportCalorie.text)
        assertEquals(today.substring(0, 4) + "年" + today.substring(4, 6) + "月" + today.substring(6) + "日", b.dateTv.text)
        assertTrue(rows(b.recycleDiet).any { it.findViewById<TextView>(R.id.name_tv)?.text == "鸡蛋" })
        assertEquals(View.VISIBLE, b.llSport.visibility)
        // The invite QR comes as Base64 text of an image address; shown once loaded: black modules on white, where the layout's placeholder is one solid shape.
        val shades = {
            val qr = (b.qrCodeIv.drawable as? BitmapDrawable)?.bitmap
            qr?.let { (0 until it.width).flatMap { x -> (0 until it.height).map { y -> it.getPixel(x, y) } }.toSet() }.orEmpty()
        }
        assertTrue(waitFor { Color.BLACK in shades() && Color.WHITE in shades() })

        // 微信好友: the card goes to WeChat as a picture; WeChat's answer (played here) closes the card
        b.wxTv.performClick()
        deliverFromWechat(SendMessageToWX.Resp().apply { errCode = 0 }, "WXEntryActivity")
        assertTrue(share.isFinishing)

        // 保存: the card is written to the gallery (shared storage mounted, as on a phone) as a JPEG, and the page closes
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val again = Robolectric.buildActivity(MarkShareActivity::class.java, open).setup().get()
        assertTrue(waitFor { again.binding.tvFoodCalorie.text == "72" })
        again.binding.saveTv.performClick()
        assertTrue(again.isFinishing)
    }
}
