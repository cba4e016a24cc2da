// Stand-in for the HTTP client inside the Baidu SDK (com.baidu.a.b, names as the SDK ships them),
// not served here; it is not rebuilt: a request.
package com.baidu.a.b;

import java.net.HttpCookie;
import java.util.HashMap;
import java.util.List;

public class u4e281Liu4e28u4e28_2 {
    /** Url, handler, params, cookies, tag, retry count, body. */
    public String i1;
    public u4e281i1lIu4e281i_2 iii;
    public HashMap<String, String> ilI丨丨L;
    public List<HttpCookie> i丨1lLLI;
    public String IIII丨II;
    public int 丨丨1l;
    public Liu4e281iL_2 Li;
}
