/*
 * Empty lifecycle callbacks; a subclass overrides only the events it needs.
 */
package app.base;

public abstract class LifecycleHooks {
    public void onCreate() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
