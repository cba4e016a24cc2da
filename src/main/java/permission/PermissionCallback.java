/*
 * Base type for permission outcomes, with three negative result codes for denied, failed and
 * unknown states.
 */
package permission;

import app.pass.config.Versioned;

public abstract class PermissionCallback implements Versioned {
    public static final int STATE_DENIED = -2;
    public static final int STATE_FAIL = -3;
    public static final int STATE_UNKNOWN = -1;

    public PermissionCallback() {
    }

    public abstract void onResult(int code);

    public abstract void onCancel();
}
