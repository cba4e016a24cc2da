/*
 * Obtains the device OAID through MdidSdkHelper and passes it to an OaidCallback. getDeviceIds
 * first calls, by reflection, a static MdidSdkHelper method with the context and certificate text
 * read from an asset, then starts the SDK with this object as the listener. The SDK answers
 * through OnSupport, which forwards the supplier's OAID; onSupport does the same given only a
 * supplier. A static block loads a native library when the class is initialised.
 */
package com.obrato.statistics;

import android.content.Context;

import androidx.annotation.Keep;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import codec.CipherFacade;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

@Keep
public class DemoHelper implements IIdentifierListener {
    /**
     * May be null, in which case both callbacks drop the result.
     */
    private final OaidCallback appIdsUpdater;

    public DemoHelper(OaidCallback appIdsUpdater) {
        this.appIdsUpdater = appIdsUpdater;
    }

    /**
     * Holds the boolean returned by the reflective call; a false result means the next
     * getDeviceIds tries again, while any throwable sets it true so the call is not repeated.
     */
    private boolean isCertInit = false;

    /**
     * Passed to InitSdk as its second argument.
     */
    public boolean isSDKLogOn = true;

    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        // isSupport is not checked, so the OAID is forwarded even when it is false.
        if (_supplier == null) {
            return;
        }
        if (appIdsUpdater == null) {
            return;
        }
        String oaid = _supplier.getOAID();
        appIdsUpdater.onOaid(oaid);
    }

    /**
     * Oaid处理完成回调协议
     * */
    public interface OaidCallback {
        void onOaid(String oaid);
    }

    public void getDeviceIds(Context ctx) {

        //设置证书
        if (!isCertInit) {
            try {
                //反射调用初始化方法
                Method method = MdidSdkHelper.class.getDeclaredMethod(CipherFacade.combine(new byte[]{}, new byte[]{}), Context.class, String.class);
                method.setAccessible(true);
                isCertInit = (boolean) method.invoke(null, ctx, loadPemFromAssetFile(ctx, ASSET_FILE_NAME_CERT));
            } catch (Throwable ignored) {
                isCertInit = true;
            }
        }

        //调用官方方法获取oaid信息
        try {
            // Errors are printed and swallowed, in which case no callback arrives.
            MdidSdkHelper.InitSdk(ctx, isSDKLogOn, this);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void onSupport(IdSupplier _supplier) {
        if (_supplier == null) {
            return;
        }
        if (appIdsUpdater == null) {
            return;
        }
        String oaid = _supplier.getOAID();
        appIdsUpdater.onOaid(oaid);
    }

    /**
     * Both names are computed once when the class initialises; ASSET_FILE_NAME_CERT is the asset
     * read as the certificate.
     */
    public static final String TAG = CipherFacade.combine(new byte[]{}, new byte[]{});
    public static final String ASSET_FILE_NAME_CERT = CipherFacade.combine(new byte[]{}, new byte[]{});

    /**
     * 加载证书
     */
    public static String loadPemFromAssetFile(Context _ctx, String _assetsFileName) {
        // Each line gets a '\n' appended, so the result always ends with one; an IOException
        // discards what was read and yields "".
        try {
            InputStream is = _ctx.getAssets().open(_assetsFileName);
            BufferedReader in = new BufferedReader(new InputStreamReader(is));
            StringBuilder buf = new StringBuilder();
            String line;
            while ((line = in.readLine()) != null) {
                buf.append(line);
                buf.append('\n');
            }
            return buf.toString();
        } catch (IOException e) {
        }
        return "";
    }

    static {
        // A failed load is ignored, so the class still initialises.
        try {
            System.loadLibrary(
                CipherFacade.combine(new byte[]{}, new byte[]{})
            );
        } catch (Throwable ignored) {
        }
    }
}
