package extras.delegates

import android.content.Intent
import android.os.Bundle

inline fun <reified T> activityExtra(extraName: String, defaultValue: T) =
        Item<T>(extraName, defaultValue)

inline fun <reified T> fragmentExtra(extraName: String, defaultValue: T) =
        FragmentExtraProperty<T>(extraName, defaultValue)

inline fun <reified T> activityExtraOrNull(extraName: String) =
        Item<T?>(extraName, null)

inline fun <reified T> fragmentExtraOrNull(extraName: String) =
        FragmentExtraProperty<T?>(extraName, null)

// The stored extra or argument as T, or null when it is missing or of another type
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> intentExtra(intent: Intent, name: String): T? = intent.extras?.get(name) as? T
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> bundleExtra(bundle: Bundle, name: String): T? = bundle.get(name) as? T
