/*
 * Runs a once-per-second countdown in the owner's lifecycle scope, calling onTick from count down
 * to 0 and then running doTask once the owner is resumed; a count of zero or less does nothing.
 */
package app.calendar2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LifecycleCountdown(
    private val lifecycleOwner: LifecycleOwner,
    private val count: Int,
    private val onTick: (remaining: Int) -> Unit,
    private val doTask: suspend () -> Unit,
) {
    private var countdownJob: Job? = null

    /**
     * 启动倒计时
     */
    fun startCountdown() {
        if (count <= 0) return
        countdownJob = lifecycleOwner.lifecycleScope.launch {
            // With count = 3 the ticks are 3, 2, 1, 0 with three one-second waits between them, so
            // doTask starts about 3 s after startup.
            for (i in count downTo 0) {
                onTick(i)
                if (i > 0) {
                    delay(1000L)  // 等待一秒继续循环
                    continue
                }
                if (i == 0) {
                    cancelAndRun()
                }
            }
        }
    }

    /**
     * It can also be called directly to skip the remaining ticks, because it cancels the countdown
     * job before running doTask.
     */
    fun cancelAndRun() {
        lifecycleOwner.lifecycleScope.launchWhenResumed {
            countdownJob?.cancel()
            doTask()
        }
    }
}
