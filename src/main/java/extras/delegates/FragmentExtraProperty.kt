/*
 * A delegate for a Fragment property that reads a named argument from the fragment's arguments
 * through bundleExtra and caches it. Setting the property changes only the cached value, not the
 * arguments.
 */
package extras.delegates

import android.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentExtraProperty<T>(private val extraName: String, private val defaultValue: T) : ReadWriteProperty<Fragment, T> {

    private var cachedValue: T? = null

    // Reads the argument once and caches it, falling back to the default value
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Null means not read yet, so with a null default every read looks up the arguments again.
        if (cachedValue == null) {
            thisRef.arguments?.let {
                bundleExtra<T>(it, extraName)?.let { v ->
                    cachedValue = v
                }
            }
            if (cachedValue == null) {
                cachedValue = defaultValue
            }
        }
        return cachedValue ?: defaultValue
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        cachedValue = value
    }
}
