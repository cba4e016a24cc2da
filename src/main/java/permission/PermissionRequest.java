/*
 * Mutable settings for one permission request: texts, context, permissions, cancelability,
 * rationale flag and a request code.
 */
package permission;

import app.pass.config.Versioned;

import android.content.Context;

/**
 * 权限申请类
 */
public class PermissionRequest implements Versioned {
    /**
     * Default button texts; the request code defaults to 100, cancelable to true and showRationale
     * to false.
     */
    public String positiveText = "继续";
    public String negativeText = "关闭";
    public Context context;
    public String title;
    public String message;
    public String[] permissions;
    public boolean cancelable = true;
    public boolean showRationale;
    public int requestCode = 100;

}
