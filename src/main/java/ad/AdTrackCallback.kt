package ad

/** Receives the ad SDK's tracking events. */
interface AdTrackCallback {
    fun trackEvent(
        eventName: String?, source: String?, action: String?,
        value: Long?, ts: Long, duration: Double?, count: Int?, extra: String?
    )
}
