// Stand-in for the HTTP client inside the Baidu SDK (com.baidu.a.b, names as the SDK ships them),
// not served here; it is not rebuilt: a request body.
package com.baidu.a.b;

public class Liu4e281iL_2 {
}
