/*
 * Decorates a caller's PermissionCallback so the manager's state is cleared on every result or
 * cancel, before the caller is notified.
 */
package permission;

public class CallbackWrapper extends PermissionCallback {
    public final PermissionManager permission;
    public final PermissionCallback callback;

    public CallbackWrapper(PermissionManager manager, PermissionCallback callback) {
        permission = manager;
        this.callback = callback;
    }

    @Override
    public void onResult(int code) {
        // Reset runs first, so inside the caller's callback the manager's getRequest and
        // getCallback already return null.
        permission.reset();
        callback.onResult(code);
    }

    @Override
    public void onCancel() {
        permission.reset();
        callback.onCancel();
    }
}
