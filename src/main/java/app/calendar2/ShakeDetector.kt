/*
 * Listens to the default accelerometer and calls onShake when the change between two consecutive
 * readings exceeds 1.5 g, at most once per three seconds. register and unregister attach and
 * detach the listener; the last reading and last shake time carry over between events.
 */
package app.calendar2

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

class ShakeDetector(private val context: Context, private val onShake: () -> Unit) :
    SensorEventListener {
    private val sensorManager =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    //摇动的阈值，重力加速度的倍数 1.5G
    private val threshold = 1.5f

    // 记录上一次的 x, y, z 的值
    private var lastX = 0f
    private var lastY = 0f
    private var lastZ = 0f


    // 记录上一次检测到摇动的时间
    private var lastShakeTime: Long = 0

    //摇一摇的冷却时间 (3秒)
    private val cooldownMs = 3000L

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) return

        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]

        // 计算差值
        val deltaX = x - lastX
        val deltaY = y - lastY
        val deltaZ = z - lastZ

        // 更新上一次的值
        lastX = x
        lastY = y
        lastZ = z

        // 计算加速度矢量和
        val deltaGravity = sqrt((deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ).toDouble()) / 9.80665f

        // 检查是否超过阈值
        val isShake = deltaGravity > threshold

        // 检查是否在冷却时间之外（可选，防止连续触发）
        val currentTime = System.currentTimeMillis()
        // A clock set back before the last shake also re-arms detection at once.
        if (isShake && (currentTime < lastShakeTime || currentTime - lastShakeTime > cooldownMs)) {
            lastShakeTime = currentTime
            this.triggerShake()
        }
    }

    fun register() {
        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
    }


    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    /**
     * 触发摇动事件
     */
    private fun triggerShake() {
        this.onShake.invoke()
    }

    fun unregister() {
        sensorManager.unregisterListener(this)
    }
}
