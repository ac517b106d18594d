// Stand-in for the Aliyun number-authentication SDK (com.alicom.fusion), which no registry here serves: no
// carrier is reached; a scene hands the app a local verify token, which the app checks with its own server.
package com.alicom.fusion.auth;

public interface HalfWayVerifyResult {
    void verifyResult(boolean passed);
}
