// Stand-in for the Aliyun device-risk SDK (net.security.device.api), which no registry here serves: no risk
// service is reached; init succeeds and the device token it hands out is a local id, for the app to verify with
// its own server as it does.
package net.security.device.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class SecurityDevice {
    /** The code init reports when it succeeded. */
    private static final int SUCCESS = 10000;
    private static final SecurityDevice INSTANCE = new SecurityDevice();
    private SecurityToken token;

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, final SecurityInitListener listener) {
        if (token == null) {
            token = new SecurityToken(UUID.randomUUID().toString());
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinish(SUCCESS));
    }

    /** Null until init ran. */
    public SecurityToken getDeviceToken() {
        return token;
    }
}
