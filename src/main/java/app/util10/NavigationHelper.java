/*
 * Static helpers that reach the app through AdSdkManager, for its context and ad config, and
 * through AppLifecycleManager, for the top activity. Helpers that launch intents swallow failures,
 * except shareContent, which lets a launch error reach the caller. The only state is a map of open
 * reward dialogs keyed by page id: showDialog adds an entry, and closing, failing or dismissing a
 * dialog removes it.
 */
package app.util10;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import ad.config.AdConfig2;
import app.ads.init.AdSdkManager;
import app.base.core.lifecycle.manager.AppLifecycleManager;
import app.feed.ApiUrls;

/**
 * System information shown by the digit views, and the navigation the ad pages and the page
 * bridge ask for: links, sharing, the current page, and the flags of the ad config.
 */
public class NavigationHelper {
    /**
     * The ROM's display build id, for example "TQ3A.230805.001".
     */
    public static String getRomInfo() {
        return Build.DISPLAY;
    }

    /** Ad config switches: a splash may fall back to another network unless a waterfall is forced. */
    public static boolean isEnabled() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // True only when a config is loaded and its force-waterfall flag is 1; with no config the
        // answer is false.
        return config != null && config.getIsForceWaterfall() == 1;
    }

    /** The confirm step before an ad popup, as the ad config sets it. */
    public static boolean getAdPopConfirm() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // Same rule as above: a flag of 1 means on, and any other value or no config means off.
        return config != null && config.getAdPopConfirm() == 1;
    }

    /** Vendor ROMs of old Android versions handle some system calls their own way. */
    public static boolean isOldRom() {
        // Decided by maker alone, with no check of the Android version.
        return DeviceUtils2.isVendorDevice();
    }

    public static void openLink(Activity activity, String text, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception ignored) {
        }
    }

    public static void openDeepLink(String url, String title) {
        Context context = AdSdkManager.getInstance().getContext();
        try {
            // The activity is started from the SDK manager's context rather than an activity,
            // which is why the new-task flag is needed.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception ignored) {
        }
    }

    public static void shareContent(Activity activity, String url, String text, String title) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, text + " " + url);
        activity.startActivity(Intent.createChooser(send, title));
    }

    public static String getPageTitle(Activity activity, String url) {
        // Falls back to the URL only when the activity has no title.
        return activity.getTitle() == null ? url : activity.getTitle().toString();
    }

    /** A value the app stored under the key. */
    public static String getStringByKey(String key) {
        // Reads the same "app_prefs" file that PrefsHelper writes; a missing key gives empty text.
        return AdSdkManager.getInstance().getContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getString(key, "");
    }

    public static String getCurrentPage() {
        Activity top = AppLifecycleManager.getInstance().getTopActivity();
        return top == null ? "" : top.getClass().getName();
    }

    public static String getHomeUrl() {
        return ApiUrls.getWebUrl();
    }

    /**
     * A second showDialog with the same id replaces the entry, so only the newer holder can be
     * dismissed by id.
     */
    private static final java.util.Map<String, ads.core.AdHolder> dialogs = new java.util.HashMap<>();

    /** A page-driven reward dialog (1 video, 2 gift) described by JSON, kept under the page's id. */
    public static void showDialog(int type, String json, Activity activity, String id) {
        final ads.core.AdHolder holder = app.ads6.AdHelper.newValueProvider();
        dialogs.put(id, holder);
        holder.show(activity, type, json, new ads.AdManager.Listener() {
            @Override
            public void onDialogClose() {
                dialogs.remove(id);
            }

            @Override
            public void onDialogFailed(String message) {
                dialogs.remove(id);
            }
        });
    }

    public static void dismissDialog(String id) {
        // The entry is removed first, so a later close or failure callback for the same id finds
        // nothing; an unknown id does nothing.
        ads.core.AdHolder holder = dialogs.remove(id);
        if (holder != null) holder.dismiss();
    }
}
