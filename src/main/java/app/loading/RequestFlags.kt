package app.loading

/** Whether a request may answer from the cache, and whether it may go to the network. */
interface RequestFlags {
    fun useCache(): Boolean
    fun useNetwork(): Boolean
}
