/*
 * Keeps the privacy-accepted and first-run flags in one MMKV instance, which acts as both the
 * SharedPreferences reader and editor behind the prefProperty delegates.
 */
package app.storage

import android.app.ActivityThread
import android.content.SharedPreferences
import app.cache.config.PrefsProvider
import app.cache.config.prefProperty
import codec.SqlText
import com.tencent.mmkv.MMKV

/**
 * 基于 MMKV 的开关存储。
 */
object PrivacyStore : PrefsProvider {

    /**
     * MMKV is initialised with the current Application on first access, so the store needs no
     * separate setup call.
     */
    private val mmkvLazy = lazy {
        MMKV.initialize(ActivityThread.currentApplication())
        MMKV.mmkvWithID(SqlText.decode(byteArrayOf(), byteArrayOf()))
    }

    fun getMmkv(): MMKV = mmkvLazy.value

    override fun getter(): SharedPreferences = getMmkv()

    override fun getEditor(): SharedPreferences.Editor = getMmkv()

    var privacyAccepted by prefProperty(SqlText.decode(byteArrayOf(), byteArrayOf()), false)

    var firstRun by prefProperty(SqlText.decode(byteArrayOf(), byteArrayOf()), false)
}
