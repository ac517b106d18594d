// Stand-in for the Aliyun number-authentication SDK (com.alicom.fusion), which no registry here serves: no
// carrier is reached; a scene hands the app a local verify token, which the app checks with its own server.
package com.alicom.fusion.auth;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

public interface AlicomFusionAuthCallBack {
    void onSDKTokenAuthSuccess();

    void onSDKTokenAuthFailure(AlicomFusionAuthToken token, AlicomFusionEvent event);

    AlicomFusionAuthToken onSDKTokenUpdate();

    String onGetPhoneNumberForVerification(String token, AlicomFusionEvent event);

    void onAuthEvent(AlicomFusionEvent event);

    void onVerifySuccess(String token, String verifyCode, AlicomFusionEvent event);

    void onHalfWayVerifySuccess(String token, String verifyToken, AlicomFusionEvent event, HalfWayVerifyResult result);

    void onVerifyFailed(AlicomFusionEvent event, String token);

    void onVerifyInterrupt(AlicomFusionEvent event);

    void onTemplateFinish(AlicomFusionEvent event);
}
