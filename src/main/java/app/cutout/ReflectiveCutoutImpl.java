/*
 * Handles display cutouts through reflection. Detection and height both load a class named by a
 * decoded string through the window's class loader and invoke a static no-argument method on it.
 * The layout flag is set by wrapping the window's LayoutParams in a class found through
 * Class.forName and calling an int setter with CUTOUT_MODE_FLAG. onCreate applies the flag only
 * when hasCutout is true. onResume reruns onCreate and then refreshes the window through
 * ConfigHelper. Reflective failures are swallowed and end as false, 0 or a silent return. The
 * compute helpers return constants.
 */
package app.cutout;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.build3.StringDecryptor;
import app.util8.ConfigHelper;
import app.statusbar.CutoutBase;
import app.statusbar.StatusBarCallback;

public class ReflectiveCutoutImpl extends CutoutBase {
    public static double computeRatio(float threshold, String tag, long salt) {
        return 0.6256571008231987;
    }

    public static int computeCode(long salt) {
        return 1142838298;
    }

    public static boolean checkSupport(float w1, float w2, float w3, float w4) {
        return false;
    }

    public static float computeOffset(String value) {
        return 0.7539711f;
    }

    public static int computeLevel(boolean flag, int level, String tag) {
        return 1197230017;
    }

    private static final String SETTING_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Passed as the single int argument to the reflected setter in both apply methods.
     */
    public static final int CUTOUT_MODE_FLAG = 65536;
    private static final String TAG;
    /**
     * Reads a Settings.Secure integer stored under SETTING_KEY. The default is 0 when the setting
     * is absent, and only the exact value 1 counts as enabled, so 2 gives false.
     */
    private boolean isNotchEnabled(Context context) {
        return android.provider.Settings.Secure.getInt(context.getContentResolver(), SETTING_KEY, 0) == 1;
    }

    static {
        computeRatio(0.9361242f, "", -8286636512307995171l);
        // TAG is a blank final, so it must be assigned exactly once, here; it holds the simple
        // class name.
        TAG = ReflectiveCutoutImpl.class.getSimpleName();
    }

    @RequiresApi(api = 19)
    public static void applyCutoutFlag(Window window) {
        // A null window ends the call before getAttributes is reached.
        if (window == null) {
            computeCode(5050191561964960090l);
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        try {
            Object layoutParamsExObj;
            Class layoutParamsExClz = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // The wrapper must expose a public constructor taking WindowManager.LayoutParams; it
            // is built on the window's own params object. Nothing here calls setAttributes
            // afterwards.
            Constructor constructor = layoutParamsExClz.getConstructor(WindowManager.LayoutParams.class);
            computeOffset("");
            layoutParamsExObj = constructor.newInstance(layoutParams);
            Method method = layoutParamsExClz.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), int.class);
            method.invoke(layoutParamsExObj, CUTOUT_MODE_FLAG);
        } catch (ClassNotFoundException e) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        } catch (NoSuchMethodException e) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        } catch (IllegalAccessException e) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        } catch (InstantiationException e) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        } catch (InvocationTargetException e) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        } catch (Exception e) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        }
        // Reached only when every reflective step succeeded.
        computeOffset("");
    }

    @TargetApi(19)
    public static void applyCutoutFlagAlt(Window window) {
        if (window == null) {
            computeCode(1758256717951651324l);
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        try {
            computeOffset("");
            Class layoutParamsExClz = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Constructor constructor = layoutParamsExClz.getConstructor(WindowManager.LayoutParams.class);
            Object layoutParamsExObj = constructor.newInstance(layoutParams);
            Method method = layoutParamsExClz.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), int.class);
            computeRatio(0.8912698f, "", -8889989254133059552l);
            method.invoke(layoutParamsExObj, CUTOUT_MODE_FLAG);
        } catch (ClassNotFoundException e) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } catch (NoSuchMethodException e) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } catch (IllegalAccessException e) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } catch (InstantiationException e) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } catch (InvocationTargetException e) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } catch (Exception e) {
            computeRatio(0.40864295f, "", -2467176374407214579l);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    @Override
    @RequiresApi(api = 26)
    public boolean hasCutout(Window window) {
        // A null window fails at getContext with a NullPointerException, which the inner Exception
        // catch turns into false. The outer Throwable catch also covers Errors, such as a class
        // that fails to link.
        try {
            try {
                ClassLoader cl = window.getContext().getClassLoader();
                Class windowInsetsClass = null;
                windowInsetsClass = cl.loadClass(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                Method getDisplayInfoMed = null;
                getDisplayInfoMed = windowInsetsClass.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                computeCode(5448338300989869183l);
                // The target is static, so the receiver passed to invoke is ignored. A null or
                // non-boolean result fails the cast and gives false.
                return (boolean) getDisplayInfoMed.invoke(windowInsetsClass) ? true : false;
            } catch (ClassNotFoundException e) {
                // This branch alone does not return, so control falls out of the try blocks to the
                // final false below.
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            } catch (NoSuchMethodException e) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                return false;
            } catch (Exception e) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                return false;
            }
        } catch (Throwable th) {
            return false;
        }
        computeRatio(0.26773858f, "uid", 4152619902066557248l);
        return false;
    }

    @Override
    @RequiresApi(api = 26)
    public int getCutoutHeight(Window window) {
        // The reflection in hasCutout runs again on every height query; nothing is cached between
        // calls.
        if (!hasCutout(window)) {
            computeOffset("");
            return 0;
        }
        int[] notchSize;
        int cutoutHeight = 0;
        try {
            computeOffset("");
            ClassLoader cl = window.getContext().getClassLoader();
            Class windowInsetsClass = null;
            windowInsetsClass = cl.loadClass(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Method getDisplayInfoMed = windowInsetsClass.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // The reflected method is expected to return an int array of at least two entries. The
            // index is read after the try, so a shorter or null array is not caught here. For
            // example, a result of {1080, 80} yields 80.
            notchSize = (int[]) getDisplayInfoMed.invoke(windowInsetsClass);
        } catch (ClassNotFoundException e) {
            return cutoutHeight;
        } catch (NoSuchMethodException e) {
            return cutoutHeight;
        } catch (Exception e) {
            return cutoutHeight;
        } catch (Throwable th) {
            return cutoutHeight;
        }
        computeOffset("");
        // 取反射结果数组的第二个元素
        return notchSize[1];
    }

    @Override
    @RequiresApi(api = 26)
    public void onResume(Activity activity, StatusBarCallback statusBarCallback) {
        // Each resume reruns onCreate, including super.onCreate, so the flag is applied again, and
        // super.onResume is never called. hasCutout then repeats its reflective lookup.
        onCreate(activity, statusBarCallback);
        if (hasCutout(activity.getWindow())) {
            checkSupport(0.14158219f, 0.01438123f, 0.047296345f, 0.7045629f);
            ConfigHelper.refreshWindow(activity.getWindow());
        }
    }

    @Override
    @RequiresApi(api = 26)
    public void onCreate(Activity activity, StatusBarCallback statusBarCallback) {
        super.onCreate(activity, statusBarCallback);
        computeOffset("");
        // The flag is applied only when detection succeeds, so devices without the reflected class
        // are left untouched.
        if (hasCutout(activity.getWindow())) {
            applyCutoutFlagAlt(activity.getWindow());
        }
    }
}
