/*
 * Base result object that pairs an integer error code with a message, plus status flags and text
 * fields that callers set directly. The constructor fills messageMap with the text for each
 * built-in code. Subclasses add or replace entries in their own constructors, which run after it.
 * getMessage then prefers customMessage and otherwise falls back through the map.
 */
package app.result;

import android.text.TextUtils;
import android.util.SparseArray;

public class BaseResult {
    /**
     * 错误码映射表
     */
    public SparseArray<String> messageMap = new SparseArray<>();

    public boolean enabled = true;
    public boolean notified = false;
    public boolean finished = false;
    public boolean loading = false;
    public String sourceTag = "";
    public String extra = "";

    public String detail;
    public boolean shouldShowDialog = true;
    public String packageHint = "";

    //结果码
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_OTHER_ERROR = -201;
    public static final int CODE_INVALID_PARAM = -202;
    public static final int CODE_NETWORK_ERROR = -203;
    public static final int CODE_SERVER_ERROR = -204;
    public static final int CODE_USER_CANCELLED = -205;
    public static final int CODE_SDK_NOT_INITIALIZED = -206;//SDK 未初始化
    public static final int CODE_DEVICE_NOT_SUPPORTED = -207;//未安装百度 APP
    public static final int CODE_VERSION_TOO_LOW = -208;//百度 APP 版本太低
    public static final int CODE_USER_REFUSED = -209;//用户拒绝打开 APP
    public String actionUrl = "";
    //字符串形式的错误描述
    public static final String MSG_INVALID_PARAM = "参数错误";
    public static final String MSG_SUCCESS = "成功";
    public static final String MSG_OTHER_ERROR = "其他错误";
    public static final String MSG_NETWORK_ERROR = "网络异常";
    public static final String MSG_SERVER_ERROR = "服务返回异常";
    public static final String MSG_USER_CANCELLED = "用户取消";
    public static final String MSG_SDK_NOT_INITIALIZED = "SDK未初始化";
    public static final String MSG_DEVICE_NOT_SUPPORTED = "当前设备未安装百度APP";
    public static final String MSG_VERSION_TOO_LOW = "百度APP版本太低，请升级到最新版本";
    public static final String MSG_USER_REFUSED_OPEN = "用户拒绝打开APP";

    /**
     * 自定义错误描述
     */
    public String customMessage;

    /**
     * Field initializers, including messageMap and the errorCode default, run before this body, so
     * the map already exists when the puts execute.
     */
    public BaseResult() {
        messageMap.put(CODE_SUCCESS, MSG_SUCCESS);
        messageMap.put(CODE_OTHER_ERROR, MSG_OTHER_ERROR);
        messageMap.put(CODE_INVALID_PARAM, MSG_INVALID_PARAM);
        messageMap.put(CODE_NETWORK_ERROR, MSG_NETWORK_ERROR);
        messageMap.put(CODE_SERVER_ERROR, MSG_SERVER_ERROR);
        messageMap.put(CODE_USER_CANCELLED, MSG_USER_CANCELLED);
        messageMap.put(CODE_SDK_NOT_INITIALIZED, MSG_SDK_NOT_INITIALIZED);
        messageMap.put(CODE_DEVICE_NOT_SUPPORTED, MSG_DEVICE_NOT_SUPPORTED);
        messageMap.put(CODE_VERSION_TOO_LOW, MSG_VERSION_TOO_LOW);
        messageMap.put(CODE_USER_REFUSED, MSG_USER_REFUSED_OPEN);
    }

    //Error Handling
    public int errorCode = CODE_OTHER_ERROR;

    /**
     * Returns customMessage when it is neither null nor empty. Otherwise it returns the map text
     * for errorCode, or the CODE_OTHER_ERROR text when the code has no entry. For example, with no
     * custom message and errorCode -999, the lookup for -999 gives null, so the text for -201 is
     * returned. A new object with no code set also returns that text, since errorCode starts at
     * CODE_OTHER_ERROR.
     */
    public String getMessage() {
        // 如果设置了自定义描述，优先使用
        if (!TextUtils.isEmpty(customMessage)) {
            return customMessage;
        }

        // 映射表中没有的错误码使用“其他错误”的描述
        return messageMap.get(messageMap.get(errorCode) != null ? errorCode : CODE_OTHER_ERROR);
    }

    public void setCustomMessage(String customMessage) {
        this.customMessage = customMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int retryCount;
}
