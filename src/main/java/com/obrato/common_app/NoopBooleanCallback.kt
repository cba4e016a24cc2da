/*
 * Boolean callback that discards its argument, for callers that require one.
 */
package com.obrato.common_app

internal object NoopBooleanCallback: (Boolean) -> Unit {
    public fun onFlag(flag: Boolean) {
    }

    override fun invoke(flag: Boolean) {
        onFlag(flag)
    }
}
