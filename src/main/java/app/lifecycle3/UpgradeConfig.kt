package app.lifecycle3

/** Where the upgrade check gets its channel and the server's upgrade map. */
interface UpgradeConfig {
    val channel: String
    suspend fun fetchUpgradeConfig(): Map<String, Any>
}
