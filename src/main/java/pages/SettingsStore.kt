/*
 * Stores settings in a lazily opened MMKV instance, returned as both getter and getEditor for
 * PrefsProvider; the enabled flag lives there too, and changing it also switches the launcher host
 * on or off.
 */
package pages

import android.content.SharedPreferences
import codec.CipherFacade
import com.tencent.mmkv.MMKV
import app.cache.config.PrefsProvider
import app.cache.config.prefProperty
import app.launcher.AppLauncher

/**
 * 基于 MMKV 的本地配置存储（SettingsStore）
 */
object SettingsStore : PrefsProvider {
    const val VERSION: Int = 4

    var token: String by prefProperty(
        CipherFacade.combine(byteArrayOf(), byteArrayOf()),
        ""
    )

    fun setEnabled(enabled: Boolean) {
        // Returns early when the stored flag already matches, so host.enable or disable runs only
        // on a real change.
        if (mmkv.getBoolean(CipherFacade.combine(byteArrayOf(), byteArrayOf()), false) == enabled) return
        mmkv.putBoolean(CipherFacade.combine(byteArrayOf(), byteArrayOf()), enabled)
        if (enabled) {
            AppLauncher.instance.host.enable()
        } else {
            AppLauncher.instance.host.disable()
        }
    }


    fun isEnabled(): Boolean {
        return mmkv.getBoolean(
            CipherFacade.combine(byteArrayOf(), byteArrayOf()),
            false
        )
    }

    override fun getter(): SharedPreferences {
        return mmkv
    }

    val mmkv: MMKV by lazy {
        // MMKV has to be initialized with the application before mmkvWithID opens an instance.
        MMKV.initialize(AppLauncher.instance.application)
        MMKV.mmkvWithID(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
    }

    override fun getEditor(): SharedPreferences.Editor {
        return mmkv
    }
}
