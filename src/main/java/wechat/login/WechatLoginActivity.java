/*
 * Receives WeChat OpenSDK callbacks and routes them by response type. A mini-program return
 * refreshes the user record from the server and brings the app's launcher task forward. A share
 * result is rebroadcast locally as 1 or 0, and an authorization code is exchanged with the server
 * for user info. onCreate and onNewIntent both hand the current intent to the SDK, which calls
 * back onReq or onResp here. Login and binding share one path, chosen by
 * LoginManager.isLoginStateValid(): the login branch reports to LoginManager, the bind branch sets
 * LoginStateHolder, and openid plus raw user JSON are stored in preferences or cleared on failure.
 */
package wechat.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.login.LoginManager;
import app.net.HttpRequest;

import org.json.JSONObject;

import app.module.ModuleManager;

import app.feed.UserInfo;
import app.feed.ApiUrls;
import app.feed.UserViewModel;

import app.share.LoginStateHolder;
import app.share.WeChatApi;

import app.ads5.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 微信回调处理：登录授权、分享结果和小程序返回
 */
public class WechatLoginActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Without a navigation config there is no WeChat app ID to build the API from, so the activity
     * closes before the intent is examined.
     */
    private void initWxApi() {
        if (ModuleManager.getInstance().getNavigationConfig() == null) {
            finish();
            return;
        }

        IWXAPI api = WeChatApi.getApi(this, ModuleManager.getInstance().getNavigationConfig().getWeChatAppID());
        if (api != null) {
            // handleIntent parses the SDK payload carried by the current intent and dispatches it
            // to onReq or onResp on this activity.
            api.handleIntent(getIntent(), this);
        }
    }

    /**
     * On success writes the openid and user JSON under two keys. On failure removes those and the
     * bind-success flag, so none of the three keys are left behind by a failed attempt.
     */
    private void saveLoginState(boolean isLogin, String openId, String userInfo) {
        if (isLogin) {
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openId);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", userInfo);
            boolean mBindSuccess = QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", false);
        } else {
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        }
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers in this process get it; onResp passes
     * 1 when WeChat reports success and 0 otherwise.
     */
    private void sendShareResult(int error) {
        Intent intent = new Intent();
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", error);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWxApi();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // setIntent is needed because initWxApi reads getIntent(); without it the SDK would
        // re-handle the intent the activity was first created with.
        setIntent(intent);
        initWxApi();
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests initiated by WeChat are not handled; the activity simply closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        String result = "rsp type:" + resp.getType() + " rsp errCode:" + resp.errCode + " rsp msg:" + resp.errStr;
        switch (resp.getType()) {

            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                // 小程序返回：关闭页面，刷新用户绑定信息，并把应用带回前台
                finish();

                // Runs asynchronously after finish(), so its callbacks only touch statistics and
                // singletons. bound ends true only when a non-null user reports isWechatBound(),
                // and LoginStateHolder gets the outcome in both success and error cases.
                HttpRequest.newGet(ApiUrls.getUserApiUrl(), "v1/getuser")
                        .execute(new HttpRequest.JsonCallback<UserInfo>(UserInfo.class) {
                            @Override
                            public void onError(String errorMsg) {
                                super.onError(errorMsg);
                                QfqStatistics.create("bind_wechat")
                                        .params("bind_state", "微信绑定失败")
                                        .params("bind_fail", "v1/getuser接口请求异常").send();
                                LoginStateHolder.getInstance().setState(false);
                            }

                            @Override
                            public void onSuccess(UserInfo userInfo) {
                                super.onSuccess(userInfo);
                                boolean bound = true;
                                if (userInfo != null) {
                                    UserViewModel.getInstance().setUserInfo(userInfo);
                                }
                                // Example: a non-null user with isWechatBound() false is still
                                // stored in UserViewModel, but bound becomes false and the failure
                                // is logged with resp.errStr.
                                if (userInfo == null || !userInfo.isWechatBound()) {
                                    bound = false;
                                }
                                QfqStatistics statistics = QfqStatistics.create("bind_wechat");
                                if (bound) {
                                    statistics.params("bind_state", "微信绑定成功");
                                } else {
                                    statistics.params("bind_state", "微信绑定失败")
                                            .params("bind_fail", resp.errStr);
                                }
                                statistics.send();
                                LoginStateHolder.getInstance().setState(bound);
                            }
                        });
                // The launch intent with NEW_TASK and RESET_TASK_IF_NEEDED brings the app's task
                // forward as the launcher would. A null intent or a failed start is ignored.
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (launchIntent != null) {
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        startActivity(launchIntent);
                    } catch (Exception e) {
                    }
                }
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                // errCode 0 (ERR_OK) maps to SHARE_RESULT 1; every other code, including user
                // cancel, maps to 0. Both paths close the activity.
                if (resp.errCode != 0) {
                    sendShareResult(0);
                    finish();
                } else {
                    sendShareResult(1);
                    finish();
                }
                break;
            case ConstantsAPI.COMMAND_SENDAUTH:
                // 微信登录回调
                String msg = "";
                // Only the denied and cancelled cases set msg, so only they produce a toast below;
                // ERR_OK and the default case leave msg empty.
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        msg = "登陆被拒绝";
                        onLoginRejected();
                        break;

                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        msg = "登陆取消";
                        onLoginCancelled();
                        break;

                    case BaseResp.ErrCode.ERR_OK:
                        // A response of another class falls through to finish() with no request.
                        // The server call sends the one-time code with the configured app ID; its
                        // result arrives after finish(), which is why the handlers use the
                        // application context.
                        if (resp instanceof SendAuth.Resp) {
                            String code = ((SendAuth.Resp) resp).code;
                            HttpRequest.newGet(ApiUrls.getDataV2ApiUrl(), "WeiXin/GetUserInfo")
                                    .addParam("code", code)
                                    .addParam("appId", LoginManager.getInstance().getConfig().getAppId())
                                    .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                                        @Override
                                        public void onError(String errorMsg) {
                                            super.onError(errorMsg);
                                            onAuthFailed(errorMsg);
                                        }

                                        @Override
                                        public void onSuccess(JSONObject response) {
                                            onUserInfoReceived(response);
                                        }
                                    });
                        }
                        break;

                    default:
                        // Any other error code gives the login flow a generic failure, while the
                        // bind flow only marks the state false, with no toast and no preference
                        // change.
                        if (LoginManager.getInstance().isLoginStateValid()) {
                            LoginManager.getInstance().onLoginFailed("登陆失败");
                        } else {
                            LoginStateHolder.getInstance().setState(false);
                        }
                        break;
                }
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showShortToast(this.getApplicationContext(), msg);
                }
                // The activity closes immediately in every auth branch; for ERR_OK the outcome is
                // handled later by onUserInfoReceived or onAuthFailed.
                finish();
                break;
            default:
                finish();
                break;
        }
    }

    public void onUserInfoReceived(JSONObject userInfo) {
        // optString returns an empty string for a missing key, so a null response and a response
        // without openid both take the failure branch. Example: {"nickname":"a"} gives openid "",
        // which TextUtils.isEmpty treats as missing.
        final String openid = userInfo == null ? null : userInfo.optString("openid");
        if (LoginManager.getInstance().isLoginStateValid()) {
            //登录流程,open_id存在保持登录状态,并且使用open_id进行登录
            if (TextUtils.isEmpty(openid)) {
                String error = "登陆失败,缺少openid";
                saveLoginState(false, null, null);
                QfqStatistics.create("wechatLogin").params("login_state", error).send();
                LoginManager.getInstance().onLoginFailed(error);
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "登陆成功").send();
                // Preferences are written before loginWithOpenId so the openid is already stored
                // when the login starts.
                saveLoginState(true, openid, userInfo.toString());
                LoginManager.getInstance().loginWithOpenId(getApplicationContext());
            }
        } else {
            //绑定流程，保存openid,用户信息,更新用户绑定信息
            if (TextUtils.isEmpty(openid)) {
                String error = "微信绑定失败,缺少openid";
                QfqStatistics.create("wechatLogin").params("login_state", error).send();
                saveLoginState(false, null, null);
                LoginStateHolder.getInstance().setState(false);
                ToastUtil.showShortToast(getApplicationContext(), "微信绑定失败");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定获取用户信息成功").send();
                // Same ordering as login: openid and JSON are saved before bindWechatInfo runs.
                saveLoginState(true, openid, userInfo.toString());
                LoginManager.getInstance().bindWechatInfo(getApplicationContext());
            }
        }
    }

    /**
     * Unlike onAuthFailed, stored preferences are left untouched here; the login flow gets a
     * failure and a statistic, while the bind flow only gets a false state.
     */
    public void onLoginRejected() {
        if (LoginManager.getInstance().isLoginStateValid()) {
            LoginManager.getInstance().onLoginFailed("登陆拒绝");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆拒绝").send();
        } else {
            LoginStateHolder.getInstance().setState(false);
        }
    }

    public void onAuthFailed(String errorMsg) {
        // Stored credentials are cleared first in both flows. The login caller receives a fixed
        // message, while the statistic carries the server's errorMsg.
        saveLoginState(false, null, null);
        if (LoginManager.getInstance().isLoginStateValid()) {
            String error = "微信授权成功后,提交后端失败";
            QfqStatistics.create("wechatLogin").params("login_state", "登陆失败:" + errorMsg).send();
            LoginManager.getInstance().onLoginFailed(error);
        } else {
            LoginStateHolder.getInstance().setState(false);
            ToastUtil.showShortToast(getApplicationContext(), "微信绑定失败");
        }
    }

    /**
     * Mirrors onLoginRejected with the cancel label and likewise leaves preferences unchanged.
     */
    public void onLoginCancelled() {
        if (LoginManager.getInstance().isLoginStateValid()) {
            LoginManager.getInstance().onLoginFailed("登陆取消");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消").send();
        } else {
            LoginStateHolder.getInstance().setState(false);
        }
    }
}
