/*
 * Lifecycle hooks for showing and hiding a view and reporting readiness.
 */
package app.loading2;

public interface ViewLifecycle {
    void onShow();

    void onHide();

    boolean isReady();

}
