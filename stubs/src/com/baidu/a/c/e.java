// Stand-in for the permission screen of the Baidu pass SDK (com.baidu.a.c.e, name as the SDK ships
// it), not served here; sign-in SDKs are not rebuilt: the screen closes at once.
package com.baidu.a.c;

import android.app.Activity;
import android.os.Bundle;

public class e extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
