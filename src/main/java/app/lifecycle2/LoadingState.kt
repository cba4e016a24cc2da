/*
 * Serializable loading flag; active() and inactive() return shared instances, and equality
 * compares only loading.
 */
package app.lifecycle2

import java.io.Serializable

data class LoadingState(
    val loading: Boolean
) : Serializable {

    companion object {
        fun active() = ACTIVE
        fun inactive() = INACTIVE

        private val ACTIVE = LoadingState(loading = true)
        private val INACTIVE = LoadingState(loading = false)
    }
}
