/*
 * Counts down in one-second steps in the owner's lifecycle scope, reporting each remaining tick,
 * then runs the suspend task once the owner is resumed; calling runTask directly cancels the
 * ticking and runs the task early.
 */
package app.calendar2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** 简单的倒计时类，在协程内完成倒计时，在生命周期内自动取消 */
internal class CountdownTimer(
    private val lifecycleOwner: LifecycleOwner,
    private val ticks: Int = 3,
    private val onTick: (ticks: Int) -> Unit,
    private val doTask: suspend () -> Unit
) {

    private var tickJob: Job? = null

    fun start() {
        if (ticks <= 0) return
        tickJob = lifecycleOwner.lifecycleScope.launch {
            // With ticks = 3 this reports 3, 2, 1, 0 with three one-second delays between them;
            // non-positive ticks start nothing.
            for (i in ticks downTo 0) {
                onTick(i)
                if (i > 0) {
                    delay(1000)
                } else if (i == 0) {
                    runTask()
                }
            }
        }
    }

    fun runTask() {
        lifecycleOwner.lifecycleScope.launchWhenResumed {
            tickJob?.cancel()
            doTask.invoke()
        }
    }
}
