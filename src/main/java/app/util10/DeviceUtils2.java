/*
 * Stateless static helpers: checks on text and ad metadata, device and app identifiers, network
 * facts, and activity actions such as installing a package or styling the status bar. Identifier
 * lookups fall back in a chain, from user token to Android id to empty text, so callers get a
 * string rather than null. Failures from system calls are swallowed and become empty text or no
 * action.
 */
package app.util10;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;

import org.json.JSONObject;

import ad.config.AdMetaInfo;
import app.ads.init.AdSdkManager;
import app.ads4.ProgressListener;
import app.util7.FileUtils2;

/**
 * Device, network and text helpers shared by the ad layer and the screens.
 */
public class DeviceUtils2 {

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean hasAdId(AdMetaInfo info) {
        // An ad id counts only when it is non-empty and a channel is set; a null info gives false.
        return info != null && !isNullOrEmpty(info.getAdId()) && info.getChannel() != null;
    }

    /** Ads are shown only while the ad settings allow them. */
    public static boolean isEnabled() {
        return AdSdkManager.getInstance().isAdEnabled();
    }

    /** The network that served a mediated ad: its custom name when it has one. */
    public static String resolveChannel(String sdkName, String customSdkName) {
        // A null or empty custom name falls back to sdkName, which may itself be null.
        return isNullOrEmpty(customSdkName) ? sdkName : customSdkName;
    }

    /** The name under which an ad network id is reported. */
    public static String getErrorMessage(int networkId) {
        return String.valueOf(networkId);
    }

    public static String getNetworkTypeName(int type) {
        return String.valueOf(type);
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // Both a null id and any exception give empty text, so callers never see null.
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getDeviceId(Context context) {
        return getAndroidId(context);
    }

    public static String getUserToken(Context context) {
        String token = AdSdkManager.getInstance().getToken2();
        // An empty or null token from the SDK manager falls back to the Android id.
        return isNullOrEmpty(token) ? getAndroidId(context) : token;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isVendorDevice() {
        // The maker is lower-cased before matching, so "HUAWEI" and "Xiaomi" both match, and
        // matching is by substring.
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return maker.contains("huawei") || maker.contains("honor") || maker.contains("vivo") || maker.contains("oppo") || maker.contains("xiaomi");
    }

    public static String getNetworkState(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            // Three answers: "none" when disconnected, "wifi" for Wi-Fi, and "mobile" for every
            // other connected type, ethernet included; empty text means the lookup itself failed.
            if (info == null || !info.isConnected()) return "none";
            return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
        } catch (Exception e) {
            return "";
        }
    }

    public static String getCarrierName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null || tm.getNetworkOperatorName() == null ? "" : tm.getNetworkOperatorName();
    }

    public static void putNetworkInfo(Context context, JSONObject props) {
        // A failure in either put is ignored, so the carrier key may be missing while the network
        // key is set.
        try {
            props.put("network", getNetworkState(context));
            props.put("carrier", getCarrierName(context));
        } catch (Exception ignored) {
        }
    }

    /** True when the device's id is one of the ids listed in the app's settings. */
    public static boolean isInBlockList(Context context, String oaid) {
        // The stored ids are a single string searched with contains, so any substring match
        // counts; a null or empty oaid is rejected first, because an empty search would match any
        // list.
        String list = context.getSharedPreferences("device_block_list", Context.MODE_PRIVATE).getString("ids", "");
        return !isNullOrEmpty(oaid) && list.contains(oaid);
    }

    public static String readAssetText(Context context, String path) {
        return FileUtils2.readAssetText(context, path);
    }

    /** Hands the package at url to the system installer, then reports it done. */
    public static void installApk(Activity activity, String url, ProgressListener listener) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The read-permission flag lets the installer open a content URI that this app grants.
        intent.setDataAndType(Uri.parse(url), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
            // 100 is reported as soon as the installer screen starts, not when installation
            // finishes; if starting it throws, the listener hears nothing.
            if (listener != null) listener.onProgress(100);
        } catch (Exception ignored) {
        }
    }

    /** Either lays the page under a transparent status bar (light or dark icons) or paints the bar. */
    public static void setStatusBarStyle(Activity activity, boolean immersive, String color, boolean darkIcons) {
        View decor = activity.getWindow().getDecorView();
        if (immersive) {
            // The flag for drawing system bar backgrounds is needed for setStatusBarColor to take
            // effect; the layout flags then let the content extend under the transparent bar.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decor.setSystemUiVisibility(darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags);
            return;
        }
        try {
            // A null or malformed color makes parseColor throw, and the bar keeps its previous
            // color.
            activity.getWindow().setStatusBarColor(Color.parseColor(color));
        } catch (Exception ignored) {
        }
    }
}
