// Stand-in for the HTTP client inside the Baidu SDK (com.baidu.a.b, names as the SDK ships them),
// not served here; it is not rebuilt: the handler kept in a request.
package com.baidu.a.b;

public class u4e281i1lIu4e281i_2 {
    /** Sets the charset. */
    protected void i丨1lLLI(String charset) {
    }

    /** The response text. */
    public void i1(String text) {
    }
}
