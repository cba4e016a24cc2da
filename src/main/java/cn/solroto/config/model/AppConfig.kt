/*
 * Holds the app's remote settings as immutable Kotlin data classes that Gson fills from JSON, with
 * nested groups for switches, updates, event tracking, global limits and inner-ad counters. Every
 * constructor parameter has a default, so the JVM class also gets a no-argument constructor; Gson
 * uses it, and keys missing from the JSON keep the values written here. Values of the untyped
 * other and upgrade maps come back as Gson's generic types, so a JSON 3 reads as the Double 3.0.
 */
package cn.solroto.config.model

import com.google.gson.annotations.SerializedName

/**
 * 应用配置模型，由 Gson 按 SerializedName 解析
 */
data class AppConfig(
    @SerializedName("switch") val switch: Switch = Switch(),
    @SerializedName("update") val update: Update = Update(),
    @SerializedName("track_event") val track_event: Event = Event(),
    @SerializedName("global") val global: Global = Global(),
    @SerializedName("review_versions") val review_versions: List<String> = emptyList(),
    @SerializedName("review_channels") val review_channels: List<String> = emptyList(),
    @SerializedName("black_apps") val black_apps: List<String> = emptyList(),
    @SerializedName("self_apps") val self_apps: List<String> = emptyList(),
    @SerializedName("other") val other: Map<String, Any> = emptyMap(),
    @SerializedName("install_list") val install_list: List<String> = emptyList(),
    @SerializedName("install_interval") val install_interval: Int = 3600,
    @SerializedName("ad_inner") val ad_inner: AdInner = AdInner(),
    @SerializedName("upgrade") val upgrade: Map<String, Any> = emptyMap(),
) {
    /**
     * Flags are Int, not Boolean, so the JSON must send numbers; Gson fails on true or false here.
     */
    data class Switch(
        @SerializedName("enabled") val enabled: Int = 0,
        @SerializedName("wp_keepalive") val wp_keepalive: Int = 0,
        @SerializedName("anti_cheat") val anti_cheat: Int = 1,
        @SerializedName("exit_wp_setting") val exit_wp_setting: Int = 1,
        @SerializedName("priority_check") val priority_check: Int = 1,
        @SerializedName("flash_open_first") val flash_open_first: Int = 0,
    )

    /**
     * Without a package_name or url in the JSON, these fields stay null, so callers must check
     * them.
     */
    data class Update(
        @SerializedName("enabled") val enabled: Int = 0,
        @SerializedName("package_name") val package_name: String? = null,
        @SerializedName("version_code") val version_code: Int = 0,
        @SerializedName("url") val url: String? = null,
        @SerializedName("show_interval") val show_interval: Int = 0,
    )

    /**
     * The defaults apply whenever track_event is absent: enabled 1, percent 100, interval 5.
     */
    data class Event(
        @SerializedName("enabled") val enabled: Int = 1,
        @SerializedName("percent") val percent: Int = 100,
        @SerializedName("exclude") val exclude: List<String> = emptyList(),
        @SerializedName("interval") val interval: Int = 5,
    )

    /**
     * show_ext_after is a Float, so an integer in the JSON such as 2 is read as 2.0.
     */
    data class Global(
        @SerializedName("external_max_show") val external_max_show: Int = 500,
        @SerializedName("external_min_interval") val external_min_interval: Int = 1,
        @SerializedName("show_ext_after") val show_ext_after: Float = 0f,
    )

    /**
     * Both counters default to 0 when ad_inner or its keys are absent.
     */
    data class AdInner(
        @SerializedName("tab_trigger_count") val tab_trigger_count: Int = 0,
        @SerializedName("function_trigger_count") val function_trigger_count: Int = 0,
    )
}
