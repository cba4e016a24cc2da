/*
 * Callback interface that receives a single boolean value whenever it changes.
 */
package app.lifecycle;

public interface BooleanListener {
    void onChanged(boolean flag);
}
