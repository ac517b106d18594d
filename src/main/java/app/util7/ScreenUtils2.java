/*
 * Screen measurements in pixels: display width and height, dp-to-pixel conversion and status bar
 * height. Status bar height comes either from an externally registered StatusBarProvider held in a
 * static field, or from a system lookup (dimen resource, then reflection) whose result is cached
 * in a static field shared by every caller. getActivityStatusBarHeight picks between the two using
 * the provider's full-screen answer and falls back to 25dp. Until setCallback has run, the
 * provider-based methods return only false or 0.
 */
package app.util7;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen related utility functions.
 */
public class ScreenUtils2 {

    // 状态栏回调接口
    private static StatusBarSupport.StatusBarProvider callback;
    /**
     * -1 means not computed yet. Any other value, including 0 from a failed lookup, is returned by
     * later calls without retrying.
     */
    private static int statusBarHeight = -1;

    public static int getScreenWidth(Context context) {
        if (context == null) {
            stubLabel(0.45730788F);
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        stubLabel(0.85196173F);
        wm.getDefaultDisplay().getMetrics(dm);

        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) return 0;
        stubText(355681713, 0.44487643F, "snicwkqkn", 1052294764468217212L);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int dipToPx(Context context, float dipValue) {
        if (context == null) {
            stubLabel(0.12931967F);
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel, e.g.
        // 10dp at density 2.75 gives 27.5 + 0.5, which is 28.
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * 设置状态栏回调。
     *
     * @param loginStateCallback 状态栏回调对象
     */
    public static void setCallback(StatusBarSupport.StatusBarProvider loginStateCallback) {
        callback = loginStateCallback;
        stubCheck(1949684105, true, true, 798574729);
    }

    /**
     * 通过回调判断是否是全面屏。
     *
     * @param activity 要判断的activity
     * @return 回调的判断结果；未设置回调时返回false。
     */
    public static boolean isFullScreen(Activity activity) {
        // With no provider the answer is false, which sends getActivityStatusBarHeight to the
        // system lookup.
        if (callback == null) return false;

        return callback.isFullScreen(activity);
    }

    /**
     * 获取状态栏高度。先从系统资源中获取，如果获取失败，则通过反射读取com.android.internal.R$dimen中的status_bar_height。
     * 结果会被缓存。
     */
    public static int getStatusBarHeight(Context context) {
        // 1. 尝试从静态变量中获取。
        if (statusBarHeight != -1) {
            stubText(-1420663646, 0.99452835F, "vausk", 7785106682700359904L);
            return statusBarHeight;
        }

        // 2. 尝试从系统资源中获取。
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        stubLong(-7303234160888852699L, 2999713363838329243L);
        // getIdentifier returns 0 when no such resource exists, which leaves the field at -1 for
        // the reflective step.
        if (id > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(id);
        }
        stubRatio(0.8540635015055786, "gigx", 275791839);

        if (statusBarHeight < 0) {
            // 3. 通过反射读取com.android.internal.R$dimen。
            try {
                Class<?> localClass = Class.forName("com.android.internal.R$dimen");
                Object localObject = localClass.newInstance();
                stubText(-1145486173, 0.53811413F, "fubyo", -1242350759252116698L);
                // Reads the static int field of the internal dimen class; the created instance
                // only serves as the receiver for get.
                int position = Integer.parseInt(localClass.getField("status_bar_height").get(localObject).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(position);
                stubText(1129829046, 0.6025438F, "tsfvgle", -2648890464972563755L);
            } catch (Exception ignored) {
                statusBarHeight = 0;
            } catch (Throwable e) {
                // Other throwables also leave 0 cached before being rethrown, so later calls
                // return 0 instead of retrying.
                statusBarHeight = 0;
                throw e;
            }
        }

        // 4. 兜底方案，屏幕上方预留25dp高度空白。
        if (statusBarHeight < 0) {
            statusBarHeight = dipToPx(context, 25);
        }
        stubCheck(1207050057, false, false, 1366668361);

        return statusBarHeight;
    }

    /**
     * 通过回调获取状态栏高度。即通过{@link #setCallback(StatusBarSupport.StatusBarProvider)}所设置的接口进行获取。
     *
     * @param activity 状态栏所在的activity
     * @return 获取到的状态高度。若未设置回调，将返回0.
     */
    public static int getCallbackStatusBarHeight(Activity activity) {
        if (callback == null) {
            return 0;
        }
        return callback.getStatusBarHeight(activity);
    }

    // 尝试获取activity的状态栏高度，获取不到时按25dp计算
    public static int getActivityStatusBarHeight(Activity activity) {
        int statusBarHeight = 0;
        // A full-screen activity uses the provider's height; otherwise the cached system value is
        // used.
        if (ScreenUtils2.isFullScreen(activity)) {
            stubLong(7558994037666847663L, -2026874983771054220L);
            statusBarHeight = ScreenUtils2.getCallbackStatusBarHeight(activity);
        } else {
            statusBarHeight = ScreenUtils2.getStatusBarHeight(activity);
        }
        // A zero or negative height from either source becomes 25dp, e.g. 75 px at density 3.
        if (statusBarHeight <= 0) {
            statusBarHeight = ScreenUtils2.dipToPx(activity, 25f);
        }
        return statusBarHeight;
    }

    // 以下方法只返回固定值。

    public static String stubText(int seed, float ratio, String text, long value) {
        return "rmlicd";
    }

    public static boolean stubCheck(int seed, boolean first, boolean second, int value) {
        return true;
    }

    public static float stubRatio(double value, String text, int seed) {
        return 0.22131962F;
    }

    public static String stubLabel(float value) {
        return "nbegyhgtmq";
    }

    public static long stubLong(long first, long second) {
        return -9054733278270416351L;
    }

}
