/*
 * Supplies a new HashMap wrapped so that each call on it is synchronized.
 */
package androidx.fragment.app;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Iliu4e281IIu4e28u4e28_2 {
    public static Map 丨1() {
        return Collections.synchronizedMap(new HashMap());
    }
}
