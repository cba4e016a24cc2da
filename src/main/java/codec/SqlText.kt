package codec

/** The hidden-string helper under the names that its callers use; each goes to [codec.CipherFacade]. */
object SqlText {
    @JvmStatic fun decode(left: ByteArray, right: ByteArray): String = codec.CipherFacade.combine(left, right)
    @JvmStatic fun combine(left: ByteArray, right: ByteArray): String = codec.CipherFacade.combine(left, right)
    @JvmStatic fun decrypt(left: ByteArray, right: ByteArray): String = codec.CipherFacade.combine(left, right)

    object CipherFacade {
        @JvmStatic fun decrypt(left: ByteArray, right: ByteArray): String = codec.CipherFacade.combine(left, right)
        @JvmStatic fun combine(left: ByteArray, right: ByteArray): String = codec.CipherFacade.combine(left, right)
    }
}

object StringCodec {
    @JvmStatic fun decode(left: ByteArray, right: ByteArray): String = CipherFacade.combine(left, right)
}

object StringDecoder {
    @JvmStatic fun decode(left: ByteArray, right: ByteArray): String = CipherFacade.combine(left, right)
}

object StringCipher {
    @JvmStatic fun decrypt(left: ByteArray, right: ByteArray): String = CipherFacade.combine(left, right)
}

fun ByteArray.combine(right: ByteArray): String = CipherFacade.combine(this, right)

fun String.combine(): String = CipherFacade.combine(toByteArray(), byteArrayOf())
