/*
 * Persists a property's value through a PrefsProvider, choosing the typed put or get call by the
 * value's runtime type. setValue writes through getEditor() and commits each change at once.
 * getValue reads through getter() with defaultValue as the fallback.
 */
package app.cache.config

import codec.CipherFacade
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Delegate that stores an Int, Long, Float, Boolean or String value under a preference key
class PrefProperty<T>(@JvmField val key: String, @JvmField val defaultValue: T) : ReadWriteProperty<PrefsProvider, T> {

    override fun setValue(thisRef: PrefsProvider, property: KProperty<*>, value: T) {
        // The branch follows the runtime type of the value being written, so a null value or any
        // other type, such as Double, reaches the throwing branch.
        when (value) {
            is Int -> thisRef.getEditor().putInt(key, value).commit()
            is Long -> thisRef.getEditor().putLong(key, value).commit()
            is Float -> thisRef.getEditor().putFloat(key, value).commit()
            is Boolean -> thisRef.getEditor().putBoolean(key, value).commit()
            is String -> thisRef.getEditor().putString(key, value).commit()
            else -> throw IllegalArgumentException(CipherFacade.combine(byteArrayOf(),byteArrayOf()) + key + CipherFacade.combine(byteArrayOf(),byteArrayOf()) + value)
        }
    }

    override fun getValue(thisRef: PrefsProvider, property: KProperty<*>): T {
        // The read type comes from defaultValue rather than T, so an Int default always calls
        // getInt, and the result is cast back to T unchecked.
        @Suppress("UNCHECKED_CAST")
        return when (defaultValue) {
            is Int -> thisRef.getter().getInt(key, defaultValue)
            is Long -> thisRef.getter().getLong(key, defaultValue)
            is Float -> thisRef.getter().getFloat(key, defaultValue)
            is Boolean -> thisRef.getter().getBoolean(key, defaultValue)
            is String -> thisRef.getter().getString(key, defaultValue)
            else -> throw IllegalArgumentException(CipherFacade.combine(byteArrayOf(),byteArrayOf()) + key + CipherFacade.combine(byteArrayOf(),byteArrayOf()) + defaultValue)
        } as T
    }
}
