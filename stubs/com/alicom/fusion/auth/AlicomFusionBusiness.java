// Stand-in for the Aliyun number-authentication SDK (com.alicom.fusion), which no registry here serves: no
// carrier is reached; a scene hands the app a local verify token, which the app checks with its own server.
package com.alicom.fusion.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import java.util.UUID;

/**
 * Reports on the main thread: a non-empty SDK token authenticates; a started scene verifies the number at once
 * and hands the app a fresh verify token; continuing a scene after the app's check finishes it.
 */
public class AlicomFusionBusiness {
    private static final String OK = "0";
    private final Handler main = new Handler(Looper.getMainLooper());
    private AlicomFusionAuthCallBack callBack;
    private AlicomFusionAuthToken token;

    /**
     * The context and app key are ignored here, while the SDK uses them to set itself up; only the
     * token is kept.
     */
    public void initWithToken(Context context, String appKey, AlicomFusionAuthToken token) {
        updateToken(token);
    }

    public void setAlicomFusionAuthCallBack(AlicomFusionAuthCallBack callBack) {
        this.callBack = callBack;
    }

    public void updateToken(final AlicomFusionAuthToken newToken) {
        token = newToken;
        main.post(() -> {
            if (callBack == null) {
                return;
            }
            if (newToken != null && !TextUtils.isEmpty(newToken.getAuthToken())) {
                callBack.onSDKTokenAuthSuccess();
            } else {
                callBack.onSDKTokenAuthFailure(newToken, new AlicomFusionEvent("-1", "empty SDK token"));
            }
        });
    }

    public void startSceneWithTemplateId(Activity activity, String templateId, AlicomFusionAuthUICallBack uiCallBack) {
        main.post(() -> {
            if (callBack == null) {
                return;
            }
            if (token == null || TextUtils.isEmpty(token.getAuthToken())) {
                callBack.onVerifyFailed(new AlicomFusionEvent("-1", "SDK token not authenticated"), null);
                return;
            }
            callBack.onVerifySuccess(UUID.randomUUID().toString(), null, new AlicomFusionEvent(OK, ""));
        });
    }

    public void continueSceneWithTemplateId(String templateId, boolean passed) {
        main.post(() -> {
            if (callBack != null) {
                callBack.onTemplateFinish(new AlicomFusionEvent(OK, passed ? "" : "verification not passed"));
            }
        });
    }

    public void stopSceneWithTemplateId(String templateId) {
    }
}
