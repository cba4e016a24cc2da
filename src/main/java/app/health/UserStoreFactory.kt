/*
 * Opens the MMKV store "hb_user", first initializing MMKV with the application on every call,
 * since stores need MMKV initialized.
 */
package app.health

import welreTo.AppSetup
import com.tencent.mmkv.MMKV

object UserStoreFactory : () -> MMKV {

    override fun invoke(): MMKV {
        MMKV.initialize(AppSetup.application)
        return MMKV.mmkvWithID("hb_user")
    }
}
