package extras.delegates

inline fun <reified T> activityExtra(extraName: String, defaultValue: T) =
        Item<T>(extraName, defaultValue)

inline fun <reified T> fragmentExtra(extraName: String, defaultValue: T) =
        FragmentExtraProperty<T>(extraName, defaultValue)

inline fun <reified T> activityExtraOrNull(extraName: String) =
        Item<T?>(extraName, null)

inline fun <reified T> fragmentExtraOrNull(extraName: String) =
        FragmentExtraProperty<T?>(extraName, null)
