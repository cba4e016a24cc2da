/*
 * Adapts a no-argument callback to the config-loaded function type, ignoring the AppConfig it
 * receives.
 */
package com.obrato.common_app

import cn.solroto.config.model.AppConfig

internal class ConfigCallback(private val callback: () -> Unit) : (AppConfig) -> Unit {
    fun onConfig(config: AppConfig) {
        callback()
    }

    override fun invoke(config: AppConfig) {
        onConfig(config)
    }
}
