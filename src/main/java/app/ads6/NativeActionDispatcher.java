/*
 * Routes a named action with JSON parameters to NavigationHelper, using an Activity that is held
 * only weakly from construction. dispatch first rejects an empty action or a collected Activity.
 * It then compares the action against a chain of decrypted names, and the first match wins. Some
 * actions only cause a side effect, such as opening a link, opening a deep link or sharing. Others
 * hand a string straight back through the callback on the calling thread. An action that matches
 * nothing does nothing.
 */
package app.ads6;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.build3.StringDecryptor;
import app.util10.DeviceUtils2;
import app.util10.NavigationHelper;

public class NativeActionDispatcher {

    /**
     * Held weakly so the dispatcher does not keep the Activity alive; once it is collected, get()
     * returns null and dispatch throws.
     */
    private WeakReference<Activity> activityRef;

    public NativeActionDispatcher(Activity activity) {
                traceStep(0.34784412f, "");
        this.activityRef = new WeakReference<>(activity);
    }

    public interface StringCallback {
        void onResult(String result);
    }

    public interface ResultCallback {
        void success();
        void fail();
    }

    /**
     * The callback is used only by the four query branches, so it may be null for the others;
     * params is read without a null check, so it must be non-null for any branch that reads a key.
     */
    public void dispatch(String action, JSONObject params, StringCallback callback) {
        if (DeviceUtils2.isNullOrEmpty(action)) {
                        traceStep(0.35522896f, "");
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        
        // After construction activityRef itself is never null; the get() check catches an Activity
        // that was collected, so NavigationHelper never receives null.
        if (activityRef == null || activityRef.get() == null) {
                        traceStep(0.122134924f, "");
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

                traceStep(0.35263163f, "");
        
        // A missing key in params does not throw here, because optString returns its default
        // instead.
        if (action.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            String text = params.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            String url = params.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            NavigationHelper.openLink(activityRef.get(), text, url);
        } else if (action.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            String url = params.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            // The page title is looked up and delivered in the same call, so the callback has
            // already run by the time dispatch returns.
            String title = NavigationHelper.getPageTitle(activityRef.get(), url);

            callback.onResult(title);
        } else {
                        traceStep(0.5414656f, "");
            if (action.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                String key = params.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                callback.onResult(NavigationHelper.getStringByKey(key));
            } else if (action.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {

                callback.onResult(NavigationHelper.getCurrentPage());
            } else {
                        traceStep(0.27586013f, "");
                if (action.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {

                    callback.onResult(NavigationHelper.getHomeUrl());
                } else if (action.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    String url = params.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                    String title = params.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                    NavigationHelper.openDeepLink(url, title);
                } else {
                        traceStep(0.18575776f, "");
                    // If this last comparison also fails, the call ends with no effect and no
                    // callback, so a caller waiting for a result gets nothing.
                    if (action.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        String url = params.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        String text = params.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        String title = params.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                        NavigationHelper.shareContent(activityRef.get(), url, text, title);
                    }
                }

            }
        }

                traceStep(0.23147762f, "");
                
    }

    public static int traceStep(float value, String tag) {
        return -762076000;
    }
}
