/*
 * Counts down to the next full hour, publishing "mm:ss" text once per second through timeFlow, and
 * keeps a once-per-hour reward flag in MMKV. The constructor picks the starting hour and date,
 * then launches the loop in the given scope, so ticking ends when that scope is cancelled. The
 * loop moves currentHour and currentDate forward, and canClaimReward and claimReward read both
 * fields to build the storage key.
 */
package app.calendar2

import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class RewardCountdown(
    private val scope: CoroutineScope
) {
    /**
     * Holds "00:00" until the loop emits its first value.
     */
    private val timeState = MutableStateFlow("00:00")
    val timeFlow: StateFlow<String> = timeState.asStateFlow()

    /**
     * Hour of the upcoming full hour, 0 to 23; paired with currentDate to name the reward key.
     */
    private var currentHour: Int
    private var currentDate: String

    private val storage = MMKV.defaultMMKV()
    private val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())

    init {
        // 初始化下一个整点
        val next = computeNextHour()
        currentHour = next.first
        currentDate = next.second
        startTicking()
    }

    private fun startTicking() {
        scope.launch {
            while (isActive) {
                // 每次循环重新检查当前日期是否有变更
                val today = dateFormat.format(Date())
                // A change of day since the last recorded date recomputes the target from the
                // clock.
                if (today != currentDate) {
                    // 日期变更，重新初始化整点
                    val next = computeNextHour()
                    currentHour = next.first
                    currentDate = next.second
                }

                // 计算到下一个整点的剩余毫秒
                val millisUntilNextHour = remainingMillisToNextHour()
                if (millisUntilNextHour <= 0) {
                    // 已过整点，进入下一小时
                    advanceHour()
                    continue
                }

                // 开始1秒粒度倒计时
                var remaining = millisUntilNextHour
                val startDate = dateFormat.format(Date())
                // The remaining time drops by a fixed 1000 ms each pass instead of re-reading the
                // clock.
                while (remaining > 0 && isActive) {
                    val total = remaining / 1000
                    val min = (total / 60).toInt()
                    val sec = (total % 60).toInt()
                    // For example, 870000 ms gives 870 s, shown as "14:30".
                    timeState.value = String.format("%02d:%02d", min, sec)
                    delay(1_000)
                    remaining -= 1_000

                    // 每秒检查日期是否变更
                    val nowDate = dateFormat.format(Date())
                    // A midnight crossing stops this countdown early, then the hour advances.
                    if (nowDate != startDate) {
                        // 日期更换，记录新日期
                        currentDate = nowDate
                        break
                    }
                }

                // 到达整点或日期变更，进入下一小时
                advanceHour()
            }
        }
    }

    /**
     * 前进到下一小时，如超过23点则跨天
     */
    private fun advanceHour() {
        // Sets today's calendar to currentHour and adds one, so hour 23 becomes 0 and the date
        // becomes the following day.
        val cal = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, currentHour)
            add(Calendar.HOUR_OF_DAY, 1)
        }
        currentHour = cal.get(Calendar.HOUR_OF_DAY)
        currentDate = dateFormat.format(cal.time)
    }

    /**
     * 计算当前时间到下一个整点的毫秒
     */
    private fun remainingMillisToNextHour(): Long {
        val now = Calendar.getInstance()
        val hour = now.get(Calendar.HOUR_OF_DAY)
        val min  = now.get(Calendar.MINUTE)
        val sec  = now.get(Calendar.SECOND)
        // At 14:45:30 this gives (60-45)*60-30 = 870 s; exactly on the hour it gives a full 3600
        // s.
        val sec2nextHour = (if (min == 0 && sec == 0) 60 else 60 - min) * 60 - sec
        return sec2nextHour * 1_000L
    }

    /**
     * 初始化下一个整点及日期
     */
    private fun computeNextHour(): Pair<Int, String> {
        // Adds one hour to now, so 22:40 gives hour 23 on the same date and 23:40 gives hour 0 on
        // the next date.
        val cal = Calendar.getInstance().apply {
            add(Calendar.HOUR_OF_DAY, 1)
        }
        val hour = cal.get(Calendar.HOUR_OF_DAY)
        val date = dateFormat.format(cal.time)
        return hour to date
    }

    /**
     * 判断当前小时是否可领取奖励
     */
    fun canClaimReward(): Boolean {
        // The key takes the form limit_reward_<yyyyMMdd>_<hour>; an absent key reads as false, so
        // the reward is claimable.
        val key = "limit_reward_${currentDate}_$currentHour"
        return !storage.getBoolean(key, false)
    }

    /**
     * 标记当前小时奖励已领取，返回是否成功
     */
    fun claimReward(): Boolean {
        // A second claim in the same hour returns false and leaves storage unchanged.
        if (!canClaimReward()) return false
        val key = "limit_reward_${currentDate}_$currentHour"
        storage.putBoolean(key, true)
        return true
    }
}
