package app.loading

/**
 * Result of an operation: an optional status plus either the data or the error.
 */
data class Outcome<out M>(
    val status: ErrorInfo? = null,
    val data: M? = null,
    val exception: Throwable? = null,
) {

    @Suppress("UNCHECKED_CAST")
    inline fun onSuccess(block: (M) -> Unit): Outcome<M> {
        if (isSuccess) block(data as M)
        return this
    }

    inline val isFailure: Boolean get() = exception != null

    inline val isSuccess: Boolean get() = exception == null

    inline fun onFailure(block: (exception: Throwable) -> Unit): Outcome<M> {
        if (isFailure) block(exception!!)
        return this
    }

    companion object FACTORY {

        /** Failure that also carries a status. */
        fun <M> failureWithStatus(
            status: ErrorInfo?,
            exception: Throwable,
        ): Outcome<M> = Outcome(status, exception = exception)

        /** Success that also carries a status. */
        fun <M> successWithStatus(status: ErrorInfo?, m: M?): Outcome<M> =
            Outcome(status, data = m)

        fun <M> failure(exception: Throwable): Outcome<M> = Outcome(exception = exception)

        fun <M> success(m: M?): Outcome<M> = Outcome(data = m)
    }
}
