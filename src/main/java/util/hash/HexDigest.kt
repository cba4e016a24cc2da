/*
 * Hashes a string's UTF-8 bytes with MessageDigest and turns the digest into text, two table
 * characters per byte.
 */
package util.hash

import codec.CipherFacade
import java.security.MessageDigest

object HexDigest {
    @JvmField
    val HEX_DIGITS = CipherFacade.combine(byteArrayOf(), byteArrayOf()).toCharArray()

    fun digestString(value: String): String {
        val digest = MessageDigest.getInstance(CipherFacade.combine(byteArrayOf(), byteArrayOf())).digest(value.toByteArray())
        return bytesToHex(digest)
    }

    fun bytesToHex(bytes: ByteArray): String {
        val chars = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            // The high nibble comes first, and masking after the shift drops sign-extended bits.
            // For example, byte 0xAB (-85) gives indices 10 and then 11.
            chars.append(HEX_DIGITS[(b.toInt() shr 4) and 0x0F])
            chars.append(HEX_DIGITS[b.toInt() and 0x0F])
        }
        return chars.toString()
    }
}
