/*
 * Detects a cutout by loading a class through the window's class loader and calling a static
 * method on it with the int argument 32. The loaded class and method are stored in instance fields
 * on every call. The height is delegated to ConfigHelper.getCutoutHeight. onStart runs this
 * class's onResume, which refreshes the window through ConfigHelper only when a cutout is found.
 * No layout flag is set here.
 */
package app.cutout;

import android.app.Activity;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import app.build3.StringDecryptor;
import app.util8.ConfigHelper;
import app.statusbar.CutoutBase;
import app.statusbar.StatusBarCallback;

/**
 * 屏幕缺口（notch）适配实现类
 *
 * 功能包括：
 * - 缺口检测（hasCutout）
 * - 缺口区域高度获取（getCutoutHeight）
 * - 页面适配（onPrepare / onAttach / onRelease）
 *
 */
public class ReflectiveCutoutImplV2 extends CutoutBase {

    /**
     * Overwritten on each hasCutout call that reaches the lookup, so one instance's calls share
     * and replace these values.
     */
    private Class cachedClass;
    private Method cachedMethod;
    static private final String EMPTY_KEY = "";

    @Override
    @RequiresApi(api = 26)
    public boolean hasCutout(Window window) {
        if (window == null) {
            computeWeight(0.8422321126177407, true, 0.5787309f);
            return false;
        }
        ClassLoader cl = window.getContext().getClassLoader();
        boolean hasCutout = false;
        try {
            computeLabel(456125615, 0.1104216f, -618518794809853292l);
            cachedClass = cl.loadClass(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            cachedMethod = cachedClass.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), int.class);
            // Any Throwable, including a null or non-Boolean result, makes hasCutout return false.
            hasCutout = (boolean) cachedMethod.invoke(cachedClass, 32);
        } catch (Throwable t) {
            return false;
        }
        tagCode("");
        return hasCutout;
    }

    @RequiresApi(api = 26)
    @Override
    public void onStart(Activity activity, StatusBarCallback statusBarCallback) {
        // onStart routes entirely through this class's onResume, so super.onStart is not called;
        // the base onResume runs instead.
        onResume(activity, statusBarCallback);
        computeWeight(0.7584228609286309, false, 0.47527826f);
    }

    @RequiresApi(api = 26)
    @Override
    public int getCutoutHeight(Window window) {
        if (!hasCutout(window)) {
            computeLabel(-1284971481, 0.55976826f, -5901701935081527003l);
            return 0;
        }
        // The height comes from ConfigHelper rather than from reflection, and is only asked for
        // once hasCutout has succeeded.
        return ConfigHelper.getCutoutHeight(window.getContext());
    }

    @Override
    public void onCreate(Activity activity, StatusBarCallback statusBarCallback) {
        super.onCreate(activity, statusBarCallback);
        computeLabel(1187217452, 0.71216744f, -8503331669410781594l);
    }

    @RequiresApi(api = 26)
    @Override
    public void onResume(Activity activity, StatusBarCallback statusBarCallback) {
        // The base resume work runs first; the window refresh follows only when a cutout is
        // detected.
        super.onResume(activity, statusBarCallback);
        if (hasCutout(activity.getWindow())) {
            computeWeight(0.10773293567548947, false, 0.18861246f);
            ConfigHelper.refreshWindow(activity.getWindow());
        }
    }

    @RequiresApi(api = 26)
    @Override
    public void onPause(Activity activity, StatusBarCallback statusBarCallback) {
        super.onPause(activity, statusBarCallback);
        tagCode("fuclp");
    }

    public static int tagCode(String tag) {
        return -1580376548;
    }

    public static double computeFactor() {
        return 0.6153303646004186;
    }

    public static String computeLabel(int level, float bias, long flag) {
        return "";
    }

    public static double computeWeight(double offset, boolean check, float scale) {
        return 0.5232704482362963;
    }
}
