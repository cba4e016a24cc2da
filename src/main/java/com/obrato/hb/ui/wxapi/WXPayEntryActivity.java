/*
 * Receives the intents WeChat sends back after a payment and hands them to the shared IWXAPI from
 * WeChatManager, which calls onReq or onResp on this activity. Pay responses go on to
 * WeChatManager, and either callback closes the activity.
 */
package com.obrato.hb.ui.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.wechat.WeChatManager;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI wxApi;

    public static String logTag = "WXPayEntryActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception from getting the API or handling the intent is printed and not rethrown.
        try {
            Intent intent = getIntent();
            wxApi = WeChatManager.Holder.INSTANCE.getApi();
            wxApi.handleIntent(intent, this);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it rather than the launching one.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.e(logTag, "onReq:" + req.toString());
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e(logTag, "wx respcode：" + resp.errCode + " " + resp.errStr + " " + resp.transaction + " " + resp.openId);
        // Only pay responses reach WeChatManager; other response types are just logged before
        // closing.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WeChatManager.Holder.INSTANCE.onResponse(resp);
        }
        // Zero animations right before finish make the activity close without a visible
        // transition.
        overridePendingTransition(0, 0);
        finish();
    }
}
