/*
 * Thin static wrappers that pass an activity to BarUtils to set its status bar colour or make the
 * bar transparent.
 */
package app.ads5;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

/**
 * Status bar colour and transparency of an activity.
 */
public class StatusBarUtils {

    public static void setStatusBarColor(Activity activity, int color) {
        BarUtils.setStatusBarColor(activity, color);
    }

    public static void setTranslucentStatus(Activity activity) {
        BarUtils.transparentStatusBar(activity);
    }
}
