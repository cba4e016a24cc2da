/*
 * Drives WeChat login and payment through the Open SDK's IWXAPI, as one shared instance. The
 * constructor creates and registers the API with the app id from AppSetup, so that setup must
 * exist before getInstance is first called. pay and login store the given callback and send a
 * request. The result returns later through onResponse, which maps the SDK error code onto that
 * callback.
 */
package app.wechat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.obrato.hb.net.OrderInfoItemBean;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import welreTo.AppSetup;

/**
 * @Introduce WeChatManager
 */

public class WeChatManager {

    public WeChatManager() {
        initApi();
    }

    /**
     * Holder idiom: the instance is built on first call, and class initialisation makes that
     * creation happen once even across threads.
     */
    public static WeChatManager getInstance() {
        return Holder.INSTANCE;
    }

    public static final class Holder {
        public static final WeChatManager INSTANCE = new WeChatManager();
    }

    /**
     * Overwritten by each pay or login and never cleared here, so a new request replaces the one
     * still waiting, and this callback also receives any later response.
     */
    public WeChatCallback callback;

    public IWXAPI api;

    public final void initApi() {
        api = WXAPIFactory.createWXAPI(AppSetup.application, AppSetup.provider.wxAppId() , false);
        api.registerApp(AppSetup.provider.wxAppId());
        // Re-registers the app id whenever WeChat broadcasts its refresh action; the receiver
        // stays registered on the application context.
        AppSetup.application.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                api.registerApp( AppSetup.provider.wxAppId());
            }
        }, new IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP));
    }

    public IWXAPI getApi() {
        if (api == null) {
            initApi();
        }
        return api;
    }


    /**
     * All payment fields, signature included, are copied from the bean unchanged; nothing is
     * signed locally.
     */
    public void pay(OrderInfoItemBean bean, WeChatCallback callback) {
        if (api == null) {
            initApi();
        }
        this.callback = callback;
        PayReq request = new PayReq();
        request.appId = bean.getAppid();

        request.partnerId = bean.getPartnerId();
        request.prepayId = bean.getPrepayId();
        request.packageValue = bean.getPackageVal();
        request.nonceStr = bean.getNonceStr();
        request.timeStamp = bean.getTimestamp();
        request.sign = bean.getSign();
        api.sendReq(request);
    }

    /**
     * 微信登录
     */
    public void login(WeChatCallback callback) {
        if (api == null) {
            initApi();
        }
        this.callback = callback;
        final SendAuth.Req req = new SendAuth.Req();
        // Requests the user-info scope; state is fixed at "none" and is not checked in onResponse.
        req.scope = "snsapi_userinfo";
        req.state = "none";
        api.sendReq(req);
    }


    /**
     * 将微信的回调结果分发给当前的callback
     */
    public void onResponse(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    if (callback != null) {
                        // Payment responses carry no code, so success reports an empty string.
                        callback.onSuccess("");
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    if (callback != null) {
                        callback.cancel();
                    }
                    break;
                default:
                    if (callback != null) {
                        callback.fail();
                    }
            }
            // Stops payment responses from reaching the login branch below, where ERR_OK with a
            // non-auth type would report failure.
            return;
        }
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (callback != null) {
                    callback.cancel();
                }
                break;
            case BaseResp.ErrCode.ERR_OK:
                // Success counts only for auth responses; any other type with ERR_OK is reported
                // as failure.
                if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                    //用户同意
                    String code = ((SendAuth.Resp) resp).code;
                    if (callback != null) {
                        callback.onSuccess(code);
                    }
                } else {
                    if (callback != null) {
                        callback.fail();
                    }
                }
                break;
            default:
                if (callback != null) {
                    callback.fail();
                }
        }
    }
}
