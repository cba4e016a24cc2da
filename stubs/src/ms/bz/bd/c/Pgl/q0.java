// Stand-in for the Pangle security SDK (ms.bz.bd.c.Pgl, names as the SDK ships them), not served
// here; security SDKs are not rebuilt: it never starts and hands out no reporter.
package ms.bz.bd.c.Pgl;

import android.content.Context;

import java.util.Map;

public class q0 {
    public static int i丨1lLLI;

    /** The reporter of one source. */
    public interface pgla {
        void IIII丨II(String message);

        void i1(String message);

        void iii(String message);

        void i丨1lLLI(String message);

        Map<String, String> 丨1(String message, byte[] bytes);

        String 丨1i1lI丨1i();

        void 丨丨1l(int value);
    }

    /** Starts the SDK with the given settings. */
    public static boolean i丨1lLLI(Context context, pblv settings) {
        return false;
    }

    /** The reporter of a source. */
    public static p0 IIII丨II(String source) {
        return null;
    }

    /** Sets the user id. */
    public static void 丨1i1lI丨1i(String userId) {
    }
}
