/*
 * Base listener whose callbacks do nothing by default. onSuccess drops the headers and forwards to
 * handleSuccess, so a subclass can override either one. Only the boolean constructor sets async;
 * the Looper and String constructors ignore their argument.
 */
package app.net;

import android.os.Looper;

import java.util.HashMap;

public class RequestListener {
    public boolean async = false;

    public RequestListener() {}

    public RequestListener(Looper looper) {}

    public RequestListener(String tag) {}

    public RequestListener(boolean async) {
        this.async = async;
    }

    public boolean isAsync() {
        return async;
    }

    public void onStart() {}

    public void onSuccess(int statusCode, String response, HashMap<String, String> headers) {
        handleSuccess(statusCode, response);
    }

    public void handleSuccess(int statusCode, String response) {}

    public void onFailure(Throwable throwable, int errorCode, String errorMessage) {}

    public void onFinish() {}
}
