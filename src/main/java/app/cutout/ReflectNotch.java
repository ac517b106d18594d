/*
 * Handles a notch that is detected through a value from StringLookup instead of window insets. The
 * height is ConfigHelper's default height when a global setting equals 1, and otherwise the status
 * bar height read from resources. onCreate calls a Window method by reflection with 0x700 when a
 * notch is found, and onResume repeats onCreate and then applies ConfigHelper's window flags.
 */
package app.cutout;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import app.statusbar.CutoutBase;
import app.statusbar.StatusBarCallback;
import app.build3.StringDecryptor;
import app.util8.ConfigHelper;
import app.util8.StringLookup;

public class ReflectNotch extends CutoutBase {

    private static final String FEATURE_NAME = "";

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isSettingEnabled(Context context) {
        // True only when the global setting is exactly 1; a missing setting reads as 0.
        return Settings.Global.getInt(context.getContentResolver(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0) == 1;
    }

    private int readStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        int identifier = context.getResources().getIdentifier(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ReflectNotch.logStep(4512345349951188880L, "", -105045280, true);
        // getIdentifier returns 0 when the resource is absent, so the default height from
        // ConfigHelper is used instead.
        if (identifier > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(identifier);
        } else {
            statusBarHeight = ConfigHelper.getDefaultHeight(context);
        }
        ReflectNotch.logStep(-1662071182670869308L, "", 787570344, false);
        return statusBarHeight;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean hasCutout(Window window) {
        // The notch is reported when the looked-up value equals a decoded string, and the window
        // argument is not used.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(StringLookup.getInstance().lookup(StringDecryptor.decrypt(new byte[]{
        }, new byte[]{})));
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getCutoutHeight(Window window) {
        if (!hasCutout(window)) {
            ReflectNotch.logStep(-1422982148956291769L, "", 1123977765, true);
            return 0;
        }
        ReflectNotch.logStep(-1724207044558023442L, "eletifr", -1864192386, true);
        // Needed because hasCutout ignores the window, so a null window can still get past that
        // check.
        if (window == null) {
            return 0;
        }
        int statusBarHeight = 0;
        Context context = window.getContext();
        // Example: a setting of 1 gives ConfigHelper's default height, and any other value gives
        // the height read from resources.
        if (isSettingEnabled(window.getContext())) {
            statusBarHeight = ConfigHelper.getDefaultHeight(context);
        } else {
            ReflectNotch.logStep(-5994234503094948612L, "dlenumpm", 257476468, false);
            statusBarHeight = readStatusBarHeight(context);
        }
        return statusBarHeight;
    }

    @Override
    public void onCreate(Activity act, StatusBarCallback callback) {
        super.onCreate(act, callback);
        ReflectNotch.logStep(-271297813941934620L, "", 1387856747, true);
        // The reflective call is made only on API 26 or later with a notch present, so other
        // devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && hasCutout(act.getWindow())) {
            try {
                ReflectNotch.logStep(-7183846504302158034L, "mscain", 608633433, false);
                Method m = Window.class.getMethod(
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), int.class);
                // Making the method accessible lets invoke succeed even where normal access checks
                // would block it.
                if (!m.isAccessible()) {
                    m.setAccessible(true);
                }
                ReflectNotch.logStep(1281562161305414300L, "", -1206667477, true);
                // Any failure, such as the method not existing, is caught and printed, and the
                // activity goes on without it.
                m.invoke(act.getWindow(), 0x700);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onResume(Activity act, StatusBarCallback callback) {
        // onCreate is called instead of super.onResume, so the base onCreate and the reflective
        // call run again on every resume.
        onCreate(act, callback);
        ReflectNotch.logStep(-6632433477193605340L, "", 1151265533, false);
        if (hasCutout(act.getWindow())) {
            ConfigHelper.applyWindowFlags(act.getWindow());
        }
    }

    /**
     * Returns a fixed value and has no other effect.
     */
    public static int logStep(long stamp, String tag, int code, boolean enabled) {
        return -1373982316;
    }

}
