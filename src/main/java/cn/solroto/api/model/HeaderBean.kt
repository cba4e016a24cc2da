/*
 * Models a serializable request header that groups device identifiers, build properties, OS
 * details, app version, market channel, location and risk results into nested data classes. Build
 * and OS fields default to android.os.Build values, read each time an instance is constructed.
 * Callers therefore supply only identifiers, app details and the optional sections. Location is
 * also Parcelable, so it can be passed through Android bundles.
 */
package cn.solroto.api.model

import android.os.Build
import android.os.Parcelable
import app.analytics2.DeviceIds
import codec.CipherFacade
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Os and Ad have defaults, so they can be omitted; market, location and risk are nullable but have
 * no default, so each must be passed explicitly, even as null.
 */
data class HeaderBean(
    val device: Device,
    val os: Os = Os(),
    val ad: Ad = Ad(),
    val app: App,
    val market: Market?,
    val location: Location?,
    val risk: Risk?,
) : Serializable {
    /**
     * Every identifier except tkid lacks a default and must be given, though null is accepted;
     * hardware and build fields fill themselves from Build.
     */
    data class Device(
        val imei: String?,//设备 IMEI
        val oaid: String?,//匿名设备标识符 OAID
        val mac: String?,//mac 地址
        val mac1: String?,
        val android_id: String?,//安卓 ID
        val device_id: String?,//唯一的设备Id
        val bucket_id: String?,
        val brand: String = Build.BRAND,//手机品牌
        val manufacturer: String = Build.MANUFACTURER,//手机生产厂商
        val model: String = Build.MODEL,//手机型号
        val board: String = Build.BOARD,//主板名称
        val hardware: String = Build.HARDWARE,//硬件名称
        val fingerprint: String = Build.FINGERPRINT,
        val host: String = Build.HOST,
        val bdid: String?,
        val tkid: String? = null,
        val atid: String?,
        val dmid: String?,
    ) : Serializable

    /**
     * huawei_os_type is picked by DeviceIds.isEmulator() at construction, with both branches built
     * by CipherFacade.combine; core_version catches any exception from the property read as null
     * and then falls back to an empty string, so it never holds null.
     */
    data class Os(
        val build_id: String = Build.ID,
        val huawei_os_type: String = if (DeviceIds.isEmulator())
            CipherFacade.combine(
                byteArrayOf(),
                byteArrayOf()
            ) else
            CipherFacade.combine(byteArrayOf(), byteArrayOf()),//操作系统类型
        val release_version: String = Build.VERSION.RELEASE,//操作系统版本号
        val sdk_version_int: Int = Build.VERSION.SDK_INT,
        val core_version: String? = runCatching { System.getProperty(CipherFacade.combine(byteArrayOf(), byteArrayOf())) }.getOrNull()
            ?: "",
        val version_incremental: String = Build.VERSION.INCREMENTAL,
    ) : Serializable

    data class Ad(
        val mediation_type: Int = 1,
    ) : Serializable

    data class App(
        val id: String,
        val package_name: String,//应用唯一标识
        val version_name: String,//应用版本名称
        val version_code: Int,//应用版本号
        val activation_time: String?,//激活的时间
        val install_time: String?,//安装时间
    ) : Serializable

    data class Market(
        val channel_code: String?,//所属渠道
        val market_code: String?,//所属市场
    ) : Serializable

    @Parcelize
    data class Location(
        val province: String?,
        val city: String?,
        val district: String?,
        val street: String?,
        val latitude: String?,//纬度
        val longitude: String?,//经度
    ) : Parcelable, Serializable

    data class Risk(
        val level: Int?,
        val code: String?,
        val advice: String?,
        val score: Int?,
        val tags: String?,
        val aly_tags: String?,
        val aly_score: String?,
    ) : Serializable
}
