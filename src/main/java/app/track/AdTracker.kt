/*
 * Forwards tracking events to the ad cached in MadSdk, and does nothing when that is null. Every
 * sender passes the same source string, a second decoded string, the action, an optional
 * whole-number value, the current time in milliseconds, an optional decimal amount, the event
 * type's ordinal and the category. The senders differ only in what they put in the value and
 * amount slots. generateRandomId builds an id by removing regex matches from a random UUID.
 */
package app.track

import codec.SqlText
import com.quatatec.ad.MadSdk
import java.util.UUID

/**
 * 埋点处理
 */
object AdTracker {

    @JvmField
    val eventSource: String = SqlText.decode(byteArrayOf(), byteArrayOf())

    /**
     * 发送事件通知（值为0）
     * @param category 事件category
     * @param action 事件action
     * @param eventType 事件类型
     */
    @JvmStatic
    fun trackEvent(
        category: String, action: String,
        eventType: AdEventType
    ) {
        // The value slot gets 0 and the amount slot gets null. eventType.ordinal sends the
        // constant's position, so reordering the AdEventType constants changes the number
        // recorded.
        MadSdk.cachedAd?.trackEvent(
            eventSource, SqlText.decode(byteArrayOf(), byteArrayOf()),
            action, 0, System.currentTimeMillis(),
            null, eventType.ordinal, category
        )
    }

    @JvmStatic
    fun trackEventWithValue(
        category: String, action: String, value: Int,
        eventType: AdEventType
    ) {
        // The Int is widened to Long unchanged, so for example 5 is sent as 5L.
        MadSdk.cachedAd?.trackEvent(
            eventSource, SqlText.decode(byteArrayOf(), byteArrayOf()),
            action, value.toLong(), System.currentTimeMillis(),
            null, eventType.ordinal, category
        )
    }

    @JvmStatic
    fun trackEventWithoutValue(
        category: String, action: String,
        eventType: AdEventType
    ) {
        // Sends null as the value, unlike trackEvent and trackEventWithZero, which both send 0.
        MadSdk.cachedAd?.trackEvent(
            eventSource, SqlText.decode(byteArrayOf(), byteArrayOf()),
            action, null, System.currentTimeMillis(),
            null, eventType.ordinal, category
        )
    }

    @JvmStatic
    fun trackEventWithZero(
        category: String, action: String,
        eventType: AdEventType
    ) {
        MadSdk.cachedAd?.trackEvent(
            eventSource, SqlText.decode(byteArrayOf(), byteArrayOf()),
            action, 0, System.currentTimeMillis(),
            null, eventType.ordinal, category
        )
    }

    /**
     * 发送有值事件埋点
     * @param category 事件category
     * @param action 事件action
     * @param amount 值
     * @param eventType 埋点类型枚举
     */
    @JvmStatic
    fun trackEventWithCount(
        category: String, action: String, amount: Int,
        eventType: AdEventType
    ) {
        MadSdk.cachedAd?.trackEvent(
            eventSource, SqlText.decode(byteArrayOf(), byteArrayOf()),
            action, amount.toLong(), System.currentTimeMillis(),
            null, eventType.ordinal, category
        )
    }

    /**
     * 发送有值事件埋点
     * @param category 事件category
     * @param action 事件action
     * @param value 值
     * @param amount 附加的小数值
     * @param eventType 埋点类型枚举
     */
    @JvmStatic
    fun trackEventWithAmount(
        category: String, action: String, value: Int, amount: Double,
        eventType: AdEventType
    ) {
        // The only sender that fills the decimal amount slot. The whole-number value still goes in
        // its own slot.
        MadSdk.cachedAd?.trackEvent(
            eventSource, SqlText.decode(byteArrayOf(), byteArrayOf()),
            action, value.toLong(), System.currentTimeMillis(),
            amount, eventType.ordinal, category
        )
    }

    /**
     * 生成随机id
     */
    @JvmStatic
    fun generateRandomId(): String {
        // randomUUID yields 36 characters: hex groups joined by hyphens. The decoded pattern below
        // decides which characters are removed.
        val uuid = UUID.randomUUID().toString()
        // The pattern string is decoded and compiled again on every call.
        val regex = SqlText.decode(byteArrayOf(), byteArrayOf()).toRegex()
        return uuid.replace(regex, "")
    }
}
