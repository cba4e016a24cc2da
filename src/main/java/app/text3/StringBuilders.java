/*
 * Starts a StringBuilder holding the first string followed by the second.
 */
package app.text3;

public final class StringBuilders {
    public static StringBuilder newBuilder(String text, String colorText) {
        return new StringBuilder(text).append(colorText);
    }
}
