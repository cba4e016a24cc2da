/*
 * Generic helpers: one runs a block and turns any thrown Throwable into null, one pads a
 * suspending block to a minimum duration, and two reified casts, one throwing on mismatch and one
 * yielding null.
 */
package app.text2

import kotlinx.coroutines.delay

/**
 * A null result can mean either failure or a block that itself returned null.
 */
fun <T> runCatchingOrNull(block: () -> T): T? {
    return try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

/**
 * 确保函数执行时长不少于[timeMillis]毫秒。
 */
suspend fun <T> runAtLeast(timeMillis: Long, block: suspend () -> T): T {
    val startTime = System.currentTimeMillis() // 记录开始时间
    val result = block() // 执行传入的函数块并获取结果
    val elapsedTime = System.currentTimeMillis() - startTime // 计算执行时间

    // 如果执行时间小于timeMillis毫秒，补充剩余时间
    if (elapsedTime < timeMillis) {
        // Example: timeMillis 500 and block took 120 ms, so it waits 380 ms; if block throws, no
        // padding happens.
        delay(timeMillis - elapsedTime)
    }

    return result // 返回执行结果
}

// 使用 reified 类型参数的类型转换
inline fun <reified T> Any.castTo(): T {
    // Throws ClassCastException when the receiver is not a T.
    return this as T
}

// 安全类型转换，转换失败时返回 null
inline fun <reified T> Any?.unsafeCast(): T? {
    // Yields null for a null receiver or a type mismatch.
    return this as? T
}
