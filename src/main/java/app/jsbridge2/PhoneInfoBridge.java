/*
 * Gives page script phone details as JSON and lets it name a JavaScript function that will receive
 * battery updates. Registration hands the function name to the ProgressListener on the UI thread.
 * The last registered name is remembered, so repeating the same name does nothing. Host lookups
 * follow the same rule as JsBridge: a live fragment is preferred over the activity.
 */
package app.jsbridge2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.app.main.ui.web.page.WebViewFragment;
import com.app.main.ui.web.page.WebViewActivity;

import app.listener.ProgressListener;

import app.junk.JunkManager;

import app.web.WebBridge;

import vch.qqf.common.utils.QfqStringUtil;

public class PhoneInfoBridge extends WebBridge {
    private final String tag = PhoneInfoBridge.class.getSimpleName();
    private ProgressListener batteryCallback;

    public PhoneInfoBridge(WebViewActivity context, ProgressListener batteryCallback) {
        super(context);
        this.batteryCallback = batteryCallback;
    }

    public PhoneInfoBridge(WebViewFragment fragment, ProgressListener batteryCallback) {
        super(fragment.getActivity(), fragment);
        this.batteryCallback = batteryCallback;
    }

    @JavascriptInterface
    public String getPhoneInfo() {
        // Returns null instead of JSON when the host is gone, so page script must handle a null
        // result.
        if (isActivityGone()) {
            return null;
        }
        return QfqStringUtil.toJson(JunkManager.getInstance().getPhoneInfo(getContext()));
    }

    /**
     * Set only when a registration actually runs on the UI thread, not when it is requested.
     */
    private String lastCallbackName;

    @JavascriptInterface
    public void registerBatteryCallback(String callbackFunName) {
        String message = "registerBatteryCallback:[" + callbackFunName + "]";
        // Empty names are ignored, and a name equal to the last registered one is not passed on
        // again.
        if (!TextUtils.isEmpty(callbackFunName)) {
            if (!callbackFunName.equals(lastCallbackName)) {
                this.runOnActivity((activity -> {
                    onRegisterBatteryCallback(callbackFunName, activity);
                }));
            }
        }
    }

    private void onRegisterBatteryCallback(String callbackFunName, Activity activity) {
        lastCallbackName = callbackFunName;
        if (batteryCallback != null) {
            batteryCallback.onMessage(lastCallbackName);
        }
    }

    public Context getContext() {
        // A fragment host supplies its own context; otherwise the activity's application context
        // is used.
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        } else {
            return activityRef.get().getApplicationContext();
        }
    }

    /**
     * Uses the same rules as JsBridge.isActivityGone for fragment and activity hosts.
     */
    public boolean isActivityGone() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().isDetached()
                    || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed()
                    || fragmentRef.get().getActivity().isFinishing();
        } else {
            return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
        }
    }

}
