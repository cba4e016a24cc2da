// Stand-in for the HTTP client inside the Baidu SDK (com.baidu.a.b, names as the SDK ships them),
// not served here; it is not rebuilt: a response.
package com.baidu.a.b;

public class Iliu4e281IIu4e28u4e28_2 {
}
