/*
 * Supplies UpgradeConfig data: channel is read from BaseApplication on each access, and
 * fetchUpgradeConfig suspends until ConfigManager.loadConfig calls back, then returns that
 * config's upgrade map.
 */
package app.ads

import app.lifecycle3.UpgradeConfig
import cn.solroto.config.ConfigManager
import com.obrato.common_app.BaseApplication
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object ChannelConfigProvider : UpgradeConfig {
    override val channel: String
        get() = BaseApplication.instance.getChannelName()
    override suspend fun fetchUpgradeConfig(): Map<String, Any> {
        return suspendCancellableCoroutine { cont ->
            ConfigManager.loadConfig {
                cont.resume(it.upgrade)
            }
        }
    }
}
