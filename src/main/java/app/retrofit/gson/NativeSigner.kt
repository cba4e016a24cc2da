package app.retrofit.gson

import java.security.MessageDigest
import java.util.UUID

/** Request signing: a one-time nonce, and a SHA-256 hex digest over the joined parameters. */
object NativeSigner {

    fun nonce(): String = UUID.randomUUID().toString().replace("-", "")

    fun sign(params: List<String>): String =
        MessageDigest.getInstance("SHA-256").digest(params.joinToString("&").toByteArray())
            .joinToString("") { "%02x".format(it) }
}
