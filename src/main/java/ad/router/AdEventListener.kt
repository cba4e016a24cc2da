package ad.router

/** Receives the ad events AdTracker reports (the ad SDK's event hook). */
interface AdEventListener {
    fun onEvent(
        source: String, label: String, action: String, value: Long?, time: Long,
        amount: Double?, type: Int, category: String,
    )
}
