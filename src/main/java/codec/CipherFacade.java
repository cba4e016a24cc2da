/*
 * Turns two byte arrays into a string through one shared Cipher. decode, decrypt and reveal each
 * delegate to combine, which passes both arrays, in order, to that instance's decrypt.
 */
package codec;

import crypto.Cipher;

public final class CipherFacade {
    public static final Cipher impl = new Cipher();

    public static String combine(byte[] left, byte[] right) {
        return impl.decrypt(left, right);
    }

    public static String decode(byte[] left, byte[] right) {
        return combine(left, right);
    }

    public static String decrypt(byte[] left, byte[] right) {
        return combine(left, right);
    }

    public static String reveal(byte[] left, byte[] right) {
        return combine(left, right);
    }
}
