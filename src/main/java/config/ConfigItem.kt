package config

/** One tab of a bottom bar, known by its [key]. */
interface ConfigItem {
    val key: String
}
