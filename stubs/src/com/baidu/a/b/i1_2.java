// Stand-in for the HTTP client inside the Baidu SDK (com.baidu.a.b, names as the SDK ships them),
// not served here; it is not rebuilt: the error of a request that got an HTTP status.
package com.baidu.a.b;

public class i1_2 extends Exception {
    /** The HTTP status. */
    public int i1;
}
