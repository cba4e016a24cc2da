package bridge;

import android.content.Context;

import com.volcengine.mobsecBiz.matrix.pgla;

import ms.bz.bd.c.Pgl.p0;
import ms.bz.bd.c.Pgl.pblz;
import ms.bz.bd.c.Pgl.q0;

/**
 * Only isEnabled, createListener and setUserId are synchronized on the class; the others can run
 * concurrently.
 */
public final class SdkFacade {
    public static void start() {
        // both fields are read, their values are not used
        int q0Value = q0.i丨1lLLI;
        int pblzValue = pblz.i1;
        pgla.a(67108869, 0, 0L, null, null);
    }

    public static synchronized boolean isEnabled(Context context, Config config) {
        return q0.i丨1lLLI(context, config.getSettings());
    }

    public static String getDeviceId() {
        // both fields are read, their values are not used
        int q0Value = q0.i丨1lLLI;
        int pblzValue = pblz.i1;
        // A non-String result throws ClassCastException here, while null passes through.
        return (String) pgla.a(67108867, 0, 0L, null, null);
    }

    public static void stop() {
        // both fields are read, their values are not used
        int q0Value = q0.i丨1lLLI;
        int pblzValue = pblz.i1;
        pgla.a(67108868, 0, 0L, null, null);
    }

    public static synchronized ForwardingListener createListener(String source) {
        p0 listener = q0.IIII丨II(source);
        // Null when q0 returns no listener, so callers must check the result.
        return listener == null ? null : new ForwardingListener(listener);
    }

    public static synchronized void setUserId(String userId) {
        q0.丨1i1lI丨1i(userId);
    }

}
