package app.thread

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object MainThreadExecutor {


    val lazyExecutor = lazy {
        object : Executor {
            private val handler = Handler(Looper.getMainLooper())

            override fun execute(runnable: Runnable) {
                handler.post(runnable)
            }
        }
    }

    fun getExecutor(): Executor {
        return lazyExecutor.value
    }


    fun runNow(function: () -> Unit) {
        function.invoke()
    }

    fun runOnMainThread(function: () -> Unit) {
        getExecutor().execute {
            runNow(function)
        }
    }

}
