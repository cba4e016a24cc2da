// Stand-in for the Umeng analytics SDK (com.umeng), not served here: the OAID callback.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
