/*
 * Carries two flags, exposed through RequestFlags, saying whether a request may use the cache and
 * whether it may use the network; the presets return shared instances.
 */
package app.loading

class RequestPolicy(
    val cacheEnabled: Boolean = false,
    val networkAllowed: Boolean = false
) : RequestFlags {

    override fun useCache(): Boolean = cacheEnabled

    override fun useNetwork(): Boolean = networkAllowed

    override fun toString(): String =
        iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()) + cacheEnabled +
            iu4e28Iu4e28i1l.u4e281_2.丨1(byteArrayOf(), byteArrayOf()) + networkAllowed + ')'

    // Predefined set of request policies callers can use.
    companion object Presets {
        fun always(): RequestPolicy = ALWAYS_ON

        fun never(): RequestPolicy = NEVER

        fun defaults(): RequestPolicy = DEFAULT

        /**
         * These are created once, so each preset call returns the same object: ALWAYS_ON allows
         * network only, NEVER allows neither, and DEFAULT allows cache only.
         */
        private val ALWAYS_ON = RequestPolicy(cacheEnabled = false, networkAllowed = true)
        private val NEVER = RequestPolicy(cacheEnabled = false, networkAllowed = false)
        private val DEFAULT = RequestPolicy(cacheEnabled = true, networkAllowed = false)
    }

}
