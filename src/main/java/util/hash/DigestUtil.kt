/*
 * Hashes a string's UTF-8 bytes with MessageDigest and turns the digest into text, one formatted
 * piece per byte.
 */
package util.hash

import codec.CipherFacade
import java.security.MessageDigest

object DigestUtil {
    fun digest(value: String): String {
        val md = MessageDigest.getInstance(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
        return md.digest(value.toByteArray()).toHex()
    }

    fun ByteArray.toHex(): String = joinToString("") { CipherFacade.combine(byteArrayOf(), byteArrayOf()).format(it) }
}
