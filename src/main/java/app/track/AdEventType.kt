package app.track

/** The kind of ad an event is about; its ordinal goes with the event. */
enum class AdEventType {
    SPLASH,
    NATIVE,
    INTERSTITIAL,
    REWARD_VIDEO,
}
