package app.sdk;

import android.content.Context;

/** The SDK's single instance and the context it runs in (null until the SDK is set up). */
public final class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();
    private Context context;

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }
}
