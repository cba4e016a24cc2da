/*
 * Runnable that sendSync posts to the main Looper so that the listener's onStart runs on the main
 * thread.
 */
package app.net;

public class RequestTask implements Runnable {
    public final HttpManager manager;
    public final RequestListener listener;

    public RequestTask(HttpManager manager, RequestListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        // 通知请求监听器已开始请求
        listener.onStart();
    }
}
