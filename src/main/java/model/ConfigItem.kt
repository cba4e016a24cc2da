package model

/** One configured tab of the main screen, found by its key. */
interface ConfigItem {
    val key: String
}
