package app.picker.listener;

/**
 * 取消事件回调接口
 */
public interface CancelListener {
    /**
     * 取消时回调
     */
    void onCancel();
}
