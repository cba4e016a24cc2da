package app.analytics2

import android.util.Log
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import codec.SqlText

object LogUtil {

    @JvmField
    val logTag = SqlText.combine(byteArrayOf(), byteArrayOf())

    @JvmField
    val executorLazy: Lazy<ExecutorService> = lazy {
        Executors.newSingleThreadExecutor()
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        if (AppSettings.debugMode)
            Log.d(tag, withThreadName(message))
    }

    @JvmStatic
    val executor: ExecutorService
        get() = executorLazy.value

    @JvmStatic
    fun withThreadName(message: String): String {
        return "[${Thread.currentThread().name}] $message"
    }

    @JvmStatic
    fun executeAsync(task: () -> Unit) {
        executor.execute {
            task.invoke()
        }
    }

    @JvmStatic
    fun String?.nullIfBlank(): String? {
        return if (this.isNullOrBlank()) {
            null
        } else {
            this
        }
    }

    @JvmStatic
    fun nullIfBlank(value: String?): String? = value.nullIfBlank()
}
