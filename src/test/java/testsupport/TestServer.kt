package testsupport

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import app.analytics2.AppSettings
import app.health.UserManager
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/**
 * The stub server that all tests of one Robolectric sandbox share: the app's client binds to its base
 * URL once (ApiRequest.service), so every test that reaches the server calls [use] in its @Before,
 * after the application has started and before any request.
 */
object TestServer {
    val server: StubServer by lazy { StubServer.start(0) }
    private var devices = 0

    /**
     * Points the app's setting api_base_url at the shared server, as a new device whose first request
     * registers a user of its own (the user store outlives one test). The device is a normal one:
     * every device counts as a debug device here (its marker is a hidden string, ""), and a debug
     * device logs HTTP to a file whose name is hidden too, which fails each request.
     */
    fun use(): StubServer {
        // A request of an earlier test may still hold the login lock, parked in a retry delay on
        // that test's main looper, which no longer runs: release it
        val loginLock = UserManager::class.java.getDeclaredField("loginMutex").apply { isAccessible = true }.get(null) as Mutex
        if (loginLock.isLocked) loginLock.unlock()
        AppSettings.getStore().encode("api_base_url", "http://127.0.0.1:${server.port()}/")
        AppSettings.debugMode = false
        AppSettings.setSessionToken("test-device-${++devices}")
        UserManager.accessToken = ""
        return server
    }
}

/** Runs the main looper's due tasks, and lets background work go on for a moment. */
fun settle(seconds: Long = 1) {
    Thread.sleep(50)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
}

/**
 * Runs the app's own client call off the main thread (the app resumes its requests there, and a
 * runBlocking on it can deadlock) while the main looper goes on, and gives its answer.
 */
fun <T> offMain(block: suspend () -> T): T {
    var result: Result<T>? = null
    val worker = Thread { result = runCatching { runBlocking { block() } } }.apply { start() }
    waitFor(30) { !worker.isAlive }
    return result!!.getOrThrow()
}

/** Settles until [done] holds (requests run on background threads), or gives up after about [seconds]. */
fun waitFor(seconds: Int = 15, done: () -> Boolean): Boolean {
    repeat(seconds * 10) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(100)
    }
    return done()
}

/**
 * Creates the manifest's content providers, as Android does when the app's process starts (the
 * utils provider installs ActivityTracker); Robolectric's runner creates none.
 */
fun createProviders() {
    val app = RuntimeEnvironment.getApplication()
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
        (Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(app, it)
    }
}
