/*
 * A single-method interface whose one callback, onDone, takes no arguments and returns nothing.
 */
package app.callback;

public interface SimpleCallback {
    void onDone();
}
