/*
 * A delegate for an Activity property that reads a named extra from the activity's intent through
 * intentExtra and caches it. Setting the property changes only the cached value, not the intent.
 */
package extras.delegates

import android.app.Activity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class Item<T>(private val extraName: String, private val defaultValue: T) : ReadWriteProperty<Activity, T> {

    private var cachedValue: T? = null

    // Reads the intent extra once and caches it, falling back to the default value
    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        // Null means not read yet, so with a null default every read looks up the intent again.
        if (cachedValue == null) {
            thisRef.intent?.let {
                intentExtra<T>(it, extraName)?.let {v->
                    cachedValue = v
                }
            }
            if (cachedValue == null) {
                cachedValue = defaultValue
            }
        }
        return cachedValue ?: defaultValue
    }

    override fun setValue(thisRef: Activity, property: KProperty<*>, value: T) {
        // Setting null makes the next read fetch the extra again.
        cachedValue = value
    }
}
