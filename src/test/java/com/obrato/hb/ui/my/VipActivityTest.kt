package com.obrato.hb.ui.my

import android.view.View
import app.wechat.WeChatManager
import com.obrato.hb.net.VipConfigBean
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testsupport.waitFor

/** The VIP page: plans listed, a chosen plan ordered and handed to WeChat pay; membership only as the server holds it. */
@RunWith(RobolectricTestRunner::class)
class VipActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = useServer()
    }

    @Test
    fun aPrePaidPlanStaysUnpaidUntilTheServerMakesAMember() {
        val me = signedInByWechat()
        val vip = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        assertTrue(waitFor { rows(vip.binding.vipRv).size == 4 })
        tap(vip.binding.confirmIv) // nothing chosen: no order
        assertEquals(0, server.requestCount("eoMember/prePay"))
        layOut(vip.binding.vipRv)
        tap(vip.binding.vipRv.getChildAt(1))
        assertEquals(listOf(false, true, false, false), rows(vip.binding.vipRv).map { (it as VipConfigBean).isSelect })

        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).clearNextStartedActivities()
        WeChatManager.Holder.INSTANCE.callback = null
        tap(vip.binding.confirmIv)
        // The server's order is handed to WeChat pay once its answer is back on the main thread
        assertTrue(waitFor { server.requestCount("eoMember/prePay") == 1 && WeChatManager.Holder.INSTANCE.callback != null })
        // The order goes to WeChat pay (whose app id is hidden: the SDK sends nothing); WeChat's
        // answer that it was paid makes the app ask the server.
        shadowOf(app).clearNextStartedActivities()
        deliverFromWechat(PayResp().apply { errCode = 0 }, "WXPayEntryActivity")
        assertTrue(waitFor { vip.binding.loading.root.visibility == View.GONE })
        assertEquals("开通会员", vip.binding.stateTv.text.toString())

        server.makeMember(me, 30)
        deliverFromWechat(PayResp().apply { errCode = 0 }, "WXPayEntryActivity")
        assertTrue(waitFor { vip.binding.stateTv.text == "已开通" })
        assertEquals("30天", vip.binding.vipTime.text.toString())
    }
}
