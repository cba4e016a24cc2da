package app.loading2

/** Callbacks that the loading view models call on their screen. */
interface Callbacks {
    /** Pull-to-refresh: [stopRefreshing] is called as a refresh starts, [setRefreshing] as it ends. */
    interface RefreshCallback {
        fun stopRefreshing()
        fun setRefreshing(refreshing: Boolean)
    }
}
