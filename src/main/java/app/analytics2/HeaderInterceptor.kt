package app.analytics2

import android.content.pm.PackageInfo
import android.util.Base64
import app.analytics2.LogUtil.nullIfBlank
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

    internal val headers = mutableMapOf<String, String>()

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
            headers.entries.forEach { (k, v) -> if (k.isNotEmpty()) header(k, v) }
            header("00lIlI1L1lL00l11LIll11I", headerValue)
            if (!AppSettings.encrypted) header("llILLLIi11", StringCodec.decode(byteArrayOf(), byteArrayOf()))
            header("I1LL1ILILlll", UserAgent.getUserAgent(AppSettings.instance.context))
            if (!AppSettings.encrypted) {
                RequestSigner.buildHeaders().forEach { (k, v) -> if (k.isNotEmpty()) header(k, v) }
            }
        }.build()
        return chain.proceed(request)
    }

    fun buildHeader(): HeaderBean {
        val mmkv: MMKV = AppSettings.instance.mmkv
        return HeaderBean(
            device = HeaderBean.Device(
                imei = null,
                oaid = (mmkv.decodeString(StringCodec.decode(byteArrayOf(), byteArrayOf()))).nullIfBlank(),
                mac = null,
                mac1 = null,
                android_id = (AppSettings.instance.getHardwareId()).nullIfBlank(),
                device_id = (AppSettings.instance.getDeviceId()).nullIfBlank(),
                bucket_id = null,
                bdid = (AppSettings.instance.getUniqueId()).nullIfBlank(),
                atid = (AppSettings.instance.getExtraId()).nullIfBlank(),
                dmid = (AppSettings.instance.getUid()).nullIfBlank()
            ),
            app = HeaderBean.App(
                id = AppSettings.instance.appKey,
                package_name = AppSettings.instance.context.packageName,
                version_name = packageInfo?.versionName ?: StringCodec.decode(byteArrayOf(), byteArrayOf()),
                version_code = packageInfo?.versionCode ?: 0,
                activation_time = null,
                install_time = packageInfo?.firstInstallTime?.toString()
            ),
            market = HeaderBean.Market(
                channel_code = AppSettings.instance.channel,
                market_code = (mmkv.decodeString(StringCodec.decode(byteArrayOf(), byteArrayOf()))).nullIfBlank()
            ),
            location = mmkv.decodeParcelable(
                StringCodec.decode(byteArrayOf(), byteArrayOf()),
                HeaderBean.Location::class.java
            ) ?: HeaderBean.Location(null, null, null, null, null, null),
            risk = HeaderBean.Risk(AppSettings.instance.getIntOrNull(), null, null, null, null, null, null)
        )
    }

    fun buildHeaderJson(): String {
        return gson.toJson(buildHeader())
    }

    fun getHeaders(): MutableMap<String, String> = headers


}
