// Stand-in for the Umeng analytics SDK (com.umeng), not served here; analytics are not rebuilt:
// set-up is accepted and no device id (OAID) is known.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) { }
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) { }
    public static void setLogEnabled(boolean enabled) { }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        if (listener != null) listener.onGetOaid(null);
    }
}
