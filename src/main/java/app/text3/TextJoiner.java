/*
 * Appends a long and then a string to the caller's builder, changing it, and returns its full
 * contents.
 */
package app.text3;

public final class TextJoiner {
    public static String join(StringBuilder sb, long number, String color) {
        return sb.append(number).append(color).toString();
    }
}
