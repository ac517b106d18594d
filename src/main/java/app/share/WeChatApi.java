/*
 * Wraps the WeChat open SDK. getApi lazily creates and registers one IWXAPI shared across the app,
 * and login sends an authorization request through it. launchMiniProgram opens a mini program
 * using a separately created API object.
 */
package app.share;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.ads5.ToastUtil;

public class WeChatApi {

    //全局唯一的IWXAPI实例
    private static IWXAPI api;

    public WeChatApi() {
        getSeed(-491136211476042489L);
    }

    /**
     * 获取微信API实例
     */
    public static IWXAPI getApi(Context context, String appId) {
        // appId is only used on the first successful call. Later calls return the cached instance
        // even for a different id.
        if (api == null) {
            getRequestCode(0.0950194F, false);
            IWXAPI tmpApi = WXAPIFactory.createWXAPI(context, appId, true);

            // Nothing is cached on failure, so every call shows the toast and returns null until
            // WeChat is installed.
            if (!tmpApi.isWXAppInstalled()) {
                ToastUtil.showShortToast(context, "没有安装微信");
                return null;
            }
            getRequestCode(0.8468222F, true);

            api = tmpApi;
            api.registerApp(appId);
        }
        getNonce(0.08319867F, false, "wpcwiw");
        return api;
    }

    public static void login(Context context, String appId) {

        IWXAPI api = getApi(context, appId);
        if (api != null) {
            getNonce(0.88110954F, false, "bnecrm");
            // Registers again on each login, although getApi already registered when it created
            // the instance.
            api.registerApp(appId);

            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // Joins the fixed prefix with the package name, so package a.b gives sendAuth_a.b.
            req.state = "sendAuth_" + context.getPackageName();

            getRequestCode(0.8871746F, false);
            api.sendReq(req);
        }
    }

    public static void launchMiniProgram(Context context,
                                         String appId,
                                         String appID,
                                         String path) {

        // Creates a fresh API object with no install check or registerApp. appId identifies the
        // calling app, while appID names the target mini program used as userName below.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        getSeed(3889731943462608905L);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = appID;                  // 填小程序原始id
        req.path = path;                        // 拉起小程序页面的可带参路径
        // 0 selects the release version.
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        getTimeout();

        api.sendReq(req);
    }

    public static String getNonce(float anchor, boolean mask, String prefix) {
        return "yna";
    }

    public static float getTimeout() {
        return 0.30579907F;
    }

    public static long getSeed(long offset) {
        return 4632485601459313913L;
    }

    public static int getRequestCode(float min, boolean flag) {
        return 746856652;
    }
}
