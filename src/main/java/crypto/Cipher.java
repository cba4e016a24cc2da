package crypto;

/**
 * Decodes the strings that the code hides as byte-array pairs. The project ships no key and no
 * decoder for them, so every hidden string reads as empty.
 */
public final class Cipher {
    public String decrypt(byte[] left, byte[] right) {
        return "";
    }
}
