/*
 * Outcome of a WeChat request: failure, cancellation, or success with code.
 */
package app.wechat;

/**
 * @Introduce 有关微信的util
 */
public interface WeChatCallback {
    void fail();
    void cancel();
    void onSuccess(String code);
}
