// Stand-in for the Volcengine security SDK (com.volcengine.mobsecBiz), not served here; security
// SDKs are not rebuilt: its one entry point does nothing and answers null.
package com.volcengine.mobsecBiz.matrix;

public class pgla {
    public static Object a(int command, int flags, long value, String text, Object arg) {
        return null;
    }
}
