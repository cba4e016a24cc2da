/*
 * Manages a single permission request through a shared instance. requestPermissions validates the
 * request and wraps the callback. If every permission is already granted it answers at once;
 * otherwise it starts an activity that can fetch the pending state through getRequest and
 * getCallback. Each reply through the wrapper resets the manager.
 */
package permission;

import app.pass.config.Versioned;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.baidu.a.c.e;

/**
 * 权限申请管理类
 */
public class PermissionManager implements Versioned {
    public static final String TAG = "PassPermissions";
    public static PermissionManager instance;
    public PermissionRequest request;
    public PermissionCallback callback;

    /**
     * Lazily creates the shared instance; after reset clears it, the next call builds a new
     * manager.
     */
    public static synchronized PermissionManager getInstance() {
        if (instance == null) {
            instance = new PermissionManager();
        }
        return instance;
    }

    public static void resetInstance(PermissionManager manager) {
        manager.reset();
    }

    /**
     * A checkSelfPermission result of 0 counts as granted; any other result, or any exception
     * thrown, counts as not granted.
     */
    public static boolean checkPermission(String permission, Context context) {
        boolean granted = false;

        try {
            if (context.checkSelfPermission(permission) == 0) {
                granted = true;
            } else {
                granted = false;
            }
        } catch (Exception e) {
            granted = false;
        }

        return granted;
    }

    /**
     * Returns false at the first permission not granted; an empty array returns true. It reads
     * request.context, so request must already be set, as requestPermissions does before calling
     * it.
     */
    public boolean hasPermissions(String... permissions) {
        boolean granted = false;
        int count = permissions.length;

        int i;
        for (i = 0; i < count; ++i) {
            String permission = permissions[i];
            if (!checkPermission(permission, request.context)) {
                return granted;
            }
        }

        granted = true;
        return granted;
    }

    /**
     * Clears the pending request, the callback and the shared instance, so a later getInstance
     * returns a fresh object.
     */
    public final void reset() {
        request = null;
        callback = null;
        instance = null;
    }

    public void requestPermissions(PermissionRequest request, PermissionCallback callback) {
        // The request, its context, its permissions and the callback must be non-null and the
        // permission array non-empty; otherwise IllegalArgumentException is thrown and no state
        // changes.
        if (request != null && request.context != null && request.permissions != null && request.permissions.length != 0 && callback != null) {
            this.request = request;
            this.callback = new CallbackWrapper(this, callback);
            if (this.hasPermissions(request.permissions)) {
                // Answers synchronously through the wrapper, which resets the manager before the
                // caller hears PERMISSION_GRANTED.
                this.callback.onResult(PackageManager.PERMISSION_GRANTED);
            } else {
                Intent intent = new Intent(request.context, e.class);
                // A non-Activity context gets an extra flag set on the intent before the activity
                // is started.
                if (request.context instanceof Activity) {
                    request.context.startActivity(intent);
                } else {
                    intent.setFlags(268435456);
                    request.context.startActivity(intent);
                }

            }
        } else {
            throw new IllegalArgumentException("params is error");
        }
    }

    public PermissionRequest getRequest() {
        return request;
    }

    public PermissionCallback getCallback() {
        return callback;
    }


}
