package app.tabs

import androidx.fragment.app.Fragment
import codec.CipherFacade
import com.obrato.common_app.BaseApplication
import config.ConfigItem

object TabRegistry {

    /** Config items provided by the application, loaded on first use. */
    val TABS: List<ConfigItem> by lazy {
            BaseApplication.instance.getConfigItems()
    }

    /** Reflection helper that creates an instance of the target fragment. */
    fun createFragment(key: String): Fragment =
        TABS.firstOrNull { it.key == key }
            ?.let { (it as TabItem).fragmentClass.newInstance() }
            ?: throw IllegalArgumentException(CipherFacade.decode(byteArrayOf(), byteArrayOf()) + key)

    /** Value taken from BaseApplication.getInstance().Channel, loaded on first use. */
    val DEFAULT_TITLE: String by lazy {
            BaseApplication.instance.getPrimaryChannel()
    }
}
