package app.analytics2

import android.content.Context
import android.os.Build

/** The User-Agent the requests carry: package, version, OS and model. */
object UserAgent {
    fun getUserAgent(context: Context): String =
        "${context.packageName}/${HeaderInterceptor.packageInfo?.versionName.orEmpty()} (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
}
