/*
 * Factory function that builds a PrefProperty delegate for a key and default.
 */
package app.cache.config

fun <T> prefProperty(key: String, defaultValue: T): PrefProperty<T> {
    return PrefProperty(key, defaultValue)
}
