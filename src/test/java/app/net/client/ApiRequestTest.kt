/*
 * Runs ApiRequest and UserManager under Robolectric against the shared stub server. Each test
 * reads request counts before acting, so calls from earlier tests don't skew the checks. setUp
 * gives every test a device session token and an empty access token. The tests cover registering
 * when no token is held, and one re-login and retry on an expired session. They also cover null on
 * a thrown request, a non-JSON answer passed through whole, and compression that matches the
 * server's both ways.
 */
package app.net.client

import android.app.Application
import app.analytics2.AppSettings
import app.health.HealthApiService
import app.health.UserManager
import app.retrofit.gson.Compression
import com.obrato.hb.net.AIChatParam
import com.obrato.hb.net.HBFullUserBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer
import testsupport.TestServer
import welreTo.AppSetup
import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The rules the client rests on, through ApiRequest and UserManager against the running stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiRequestTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppSetup.application = app
        AppSettings.init(app, "key", "test", "", false)
        server = TestServer.use()
        AppSettings.setSessionToken("device-1")
        // An empty access token makes the next request register first, which
        // withoutTokenRegistersFirst relies on.
        UserManager.accessToken = ""
    }

    private fun userInfo() = runBlocking { ApiRequest.request { ApiRequest.service.getUserInfo() } }

    @Test
    fun withoutTokenRegistersFirst() {
        val registers = server.requestCount("eoUser/register")
        val res = userInfo()
        assertEquals(200, res?.code)
        assertEquals(registers + 1, server.requestCount("eoUser/register"))
        assertTrue(UserManager.accessToken.isNotEmpty())
        assertEquals(UserManager.userId, (res?.data as HBFullUserBean).userId)
        // With the token kept, the next request does not register again.
        userInfo()
        assertEquals(registers + 1, server.requestCount("eoUser/register"))
    }

    @Test
    fun expiredSessionLogsInAgainAndRetriesOnce() {
        // This first call logs in, so the server has a session to expire.
        userInfo()
        server.expireSessions()
        val calls = server.requestCount("eoUser/userInfo")
        val res = userInfo()
        assertEquals(200, res?.code)
        // Two userInfo hits: the first gets the expired answer, and the retry after the new login
        // succeeds.
        assertEquals(calls + 2, server.requestCount("eoUser/userInfo"))

        // When the new login fails too, the 401001 answer comes back, without a second retry.
        server.expireSessions()
        // Clearing the session token is what makes the new login fail here.
        AppSettings.setSessionToken("")
        val before = server.requestCount("eoUser/userInfo")
        assertEquals(401001, userInfo()?.code)
        assertEquals(before + 1, server.requestCount("eoUser/userInfo"))
    }

    @Test
    fun failedRequestGivesNull() {
        val res = runBlocking { ApiRequest.request<Boolean> { throw IOException("offline") } }
        assertNull(res)
    }

    @Test
    fun anAnswerThatIsNoJsonObjectReachesItsCallerWhole() {
        // the upgrade package is a zip, not an encoded JSON object
        val answer = LinkedBlockingQueue<String>()
        AppSettings.request("http://127.0.0.1:${server.port()}/upgrade/2.0", "GET", "") { answer.put(it) }
        // The body starts with the zip signature PK, showing it was passed on without decoding.
        assertTrue(answer.poll(10, TimeUnit.SECONDS)!!.startsWith("PK"))
    }

    @Test
    fun compressionRoundTripsWithServer() {
        val text = "{\"q\":\"减脂餐 ✓\"}"
        // Each side's compress output is undone by the other side's transform, in both directions.
        assertEquals(text, String(StubServer.transform(Compression.compress(text).toByteArray())))
        assertEquals(text, String(Compression.transform(StubServer.compress(text.toByteArray()))))
        // A request body and its answer go through the encoding both ways.
        val answer = runBlocking { HealthApiService.sendAiChat(AIChatParam("30", "170", "65", "男", listOf("晚餐吃什么"))) }
        assertNotNull(answer?.data)
        // The stub answers with a BMI from the params, 65 / 1.70² ≈ 22.5, and echoes the question,
        // so both show the body arrived decoded.
        assertTrue(answer!!.data!!.contains("BMI为22.5"))
        assertTrue(answer.data!!.contains("晚餐吃什么"))
    }
}
