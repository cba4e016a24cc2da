/*
 * Reacts to each AppConfig from ConfigManager's listener: it copies ConfigManager's current
 * tracking settings into AppTracker, then reports one of two events depending on the config
 * switch.
 */
package com.obrato.common_app

import app.analytics.AnalyticsReporter
import cn.solroto.config.ConfigManager
import cn.solroto.config.model.AppConfig
import codec.SqlText
import app.analytics2.AppTracker

internal object ConfigSwitchHandler: (AppConfig) -> Unit {

    fun applyConfig(config: AppConfig) {
        AppTracker.setConfig(
            ConfigManager.isReportEnabled(),
            ConfigManager.getTrackPercent(),
            ConfigManager.getTrackEventExclude(),
            ConfigManager.getTrackInterval()
        )
        // Only the value 1 counts as on. Any other value takes the else branch.
        if (config.switch.enabled == 1) {
            AnalyticsReporter.reportEvent(SqlText.decode(byteArrayOf(), byteArrayOf()))
        } else {
            AnalyticsReporter.reportEvent(SqlText.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun invoke(p1: AppConfig) {
        applyConfig(p1)
    }
}
