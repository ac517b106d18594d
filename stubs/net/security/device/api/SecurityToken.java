// Stand-in for the Aliyun device-risk SDK (net.security.device.api), which no registry here serves: no risk
// service is reached; init succeeds and the device token it hands out is a local id, for the app to verify with
// its own server as it does.
package net.security.device.api;

public class SecurityToken {
    public final String token;

    public SecurityToken(String token) {
        this.token = token;
    }
}
