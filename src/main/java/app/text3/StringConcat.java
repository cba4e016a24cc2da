/*
 * Appends an int's decimal form to a string, so "a" and 5 give "a5".
 */
package app.text3;

public final class StringConcat {
    public static String concat(String text, int color) {
        return text + color;
    }
}
