// Stand-in for the Aliyun number-authentication SDK (com.alicom.fusion), which no registry here serves: no
// carrier is reached; a scene hands the app a local verify token, which the app checks with its own server.
package com.alicom.fusion.auth.error;

public class AlicomFusionEvent {
    private final String errorCode;
    private final String errorMsg;

    public AlicomFusionEvent(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
