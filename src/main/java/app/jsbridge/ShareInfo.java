/*
 * JS interface object that keeps its host Activity only through a weak reference, and with the
 * Fragment constructor also the Fragment, so the page can be collected while the web view still
 * holds this object.
 */
package app.jsbridge;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * The JS interface that the ad-SDK web pages (WebViewFragment, BrowserActivity, WebViewActivity)
 * register beside WebJsBridge, and that WebCallbackBridge's receivers report to. It holds its page
 * weakly.
 */
public class ShareInfo {

    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;

    public ShareInfo(Activity activity) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(null);
    }

    public ShareInfo(Fragment fragment) {
        // The activity is read when the object is built; a fragment that is not yet attached gives
        // null here.
        activityRef = new WeakReference<>(fragment.getActivity());
        fragmentRef = new WeakReference<>(fragment);
    }
}
