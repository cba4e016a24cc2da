package codec;

/** The hidden-string helper under its scrambled name; it goes to {@link CipherFacade}. */
public final class u4e281_2 {
    public static String 丨1(byte[] left, byte[] right) {
        return CipherFacade.combine(left, right);
    }
}
