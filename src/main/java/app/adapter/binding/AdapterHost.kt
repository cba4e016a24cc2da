package app.adapter.binding

import com.obrato.adapter.AppAdapter

/**
 * Host that [AppAdapter] instances are bound to.
 */
interface AdapterHost {
    /**
     * Creates an [AppAdapter] bound to this host and configures it with [block].
     */
    fun configureAdapter(block: AppAdapter.() -> Unit): AppAdapter =
        AppAdapter(this).apply(block)
}
