package app.analytics2

import android.content.pm.PackageInfo
import android.util.Base64
import cn.solroto.api.model.HeaderBean
import codec.StringCodec
import app.retrofit.gson.Compression
import app.retrofit.gson.RequestSigner
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.tencent.mmkv.MMKV
import okhttp3.Interceptor
import okhttp3.Response

object HeaderInterceptor : Interceptor {

    private val headers = mutableMapOf<String, String>()

    private val gson: Gson = GsonBuilder().serializeNulls().create()

    private val packageInfoLazy = lazy {
        try {
            AppSettings.instance.context.packageManager.getPackageInfo(
                AppSettings.instance.context.packageName,
                0
            )
        } catch (e: Exception) {
            null
        }
    }

    val packageInfo: PackageInfo? by packageInfoLazy

    override fun intercept(chain: Interceptor.Chain): Response {
        if (AppSettings.encrypted) {
            AppSettings.instance.logChunked("00lIlI1L1lL00l11LIll11I", buildHeaderJson())
        }
        val headerValue = if (AppSettings.encrypted) {
            Base64.encodeToString(buildHeaderJson().toByteArray(), Base64.NO_WRAP)
        } else {
            String(Compression.compress(buildHeaderJson().toByteArray()))
        }
        val request = chain.request().newBuilder().apply {
            headers.entries.forEach { (k, v) -> header(k, v) }
            header("00lIlI1L1lL00l11LIll11I", headerValue)
            if (!AppSettings.encrypted) header("llILLLIi11", StringCodec.decode(byteArrayOf(), byteArrayOf()))
            header("I1LL1ILILlll", UserAgent.getUserAgent(AppSettings.instance.context))
            if (!AppSettings.encrypted) {
                RequestSigner.buildHeaders().forEach { (k, v) -> header(k, v) }
            }
        }.build()
        return chain.proceed(request)
    }

    fun buildHeader(): HeaderBean {
        val mmkv: MMKV = AppSettings.instance.mmkv
        return HeaderBean(
            device = HeaderBean.Device(
                LogUtil.nullIfBlank(AppSettings.instance.deviceUid),
                LogUtil.nullIfBlank(mmkv.decodeString(StringCodec.decode(byteArrayOf(), byteArrayOf()))),
                LogUtil.nullIfBlank(AppSettings.instance.hardwareId),
                AppSettings.instance.deviceBrand,
                AppSettings.instance.deviceVendor,
                LogUtil.nullIfBlank(mmkv.decodeString(StringCodec.decode(byteArrayOf(), byteArrayOf()))),
                LogUtil.nullIfBlank(mmkv.decodeString(StringCodec.decode(byteArrayOf(), byteArrayOf()))),
                deviceModel = LogUtil.nullIfBlank(AppSettings.instance.deviceModel),
                osVersion = LogUtil.nullIfBlank(AppSettings.instance.osVersion),
                country = LogUtil.nullIfBlank(AppSettings.instance.country)
            ),
            ad = HeaderBean.Ad(
                adwidth = AppSettings.instance.adWidth
            ),
            app = HeaderBean.App(
                appKey = AppSettings.instance.appKey,
                pkgname = AppSettings.instance.context.packageName,
                versionName = packageInfo?.versionName ?: StringCodec.decode(byteArrayOf(), byteArrayOf()),
                versionCode = packageInfo?.versionCode ?: 0,
                adid = LogUtil.nullIfBlank(mmkv.decodeString(StringCodec.decode(byteArrayOf(), byteArrayOf()))),
                deviceId = LogUtil.nullIfBlank(AppSettings.instance.deviceId)
            ),
            market = HeaderBean.Market(
                channelId = AppSettings.instance.channel,
                marketChannelId = LogUtil.nullIfBlank(mmkv.decodeString(StringCodec.decode(byteArrayOf(), byteArrayOf())))
            ),
            location = mmkv.decodeParcelable(
                StringCodec.decode(byteArrayOf(), byteArrayOf()),
                HeaderBean.Location::class.java
            ) ?: HeaderBean.Location(null, null, null, null, null, null),
            risk = HeaderBean.Risk(
                level = AppSettings.instance.riskLevel,
                sdk = LogUtil.nullIfBlank(AppSettings.instance.riskSdk),
                riskindex = LogUtil.nullIfBlank(AppSettings.instance.riskIndex),
                mobcount = AppSettings.instance.mobCount,
                gp_ret_status = LogUtil.nullIfBlank(AppSettings.instance.gpRetStatus),
                ip_country = LogUtil.nullIfBlank(AppSettings.instance.ipCountry),
                real_country = LogUtil.nullIfBlank(AppSettings.instance.realCountry)
            )
        )
    }

    fun buildHeaderJson(): String {
        return gson.toJson(buildHeader())
    }

    fun getHeaders(): MutableMap<String, String> = headers


}
