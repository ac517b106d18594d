/*
 * Screen helpers built on the context's DisplayMetrics: pixel width and height, dp/px conversion
 * with rounding, a width-height string, and degree/radian conversion. findActivity loads a holder
 * class by name through reflection and gets an instance from one of its static no-argument
 * methods. It then reads a map of records from a private field and returns the Activity held by
 * the first record whose boolean field is false. If it finds none, or reflection fails, it returns
 * null.
 */
package app.util10;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import app.build3.StringDecryptor;

/**
 * 屏幕尺寸
 */
@SuppressWarnings("all")
public class ScreenUtils2 {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        scaleProbe(0.4396509F,
                "",
                8941109203732237854L);
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5 + 0.5, which gives 28. For negative values the cast truncates
        // toward zero: -10 dp gives -27.
        return (int) (dp * scale + 0.5f);
    }

    public static Activity findActivity() {
        try {
            logDebug("");
            // 通过反射获取持有 Activity 记录的对象
            Class<?> holderClass = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // invoke(null) only works if the named method is static. Only the checked reflection
            // exceptions are caught below, so runtime exceptions such as NullPointerException or
            // ClassCastException reach the caller.
            Object holderObject = holderClass.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).invoke(null);

            // 获取记录表
            Field recordsField = holderClass.getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            recordsField.setAccessible(true);
            Map<?, ?> records = (Map<?, ?>) recordsField.get(holderObject);

            logDebug("");


            // 遍历记录，查找标志为 false 的 Activity
            for (Object record : records.values()) {
                Class<?> recordClass = record.getClass();

                Field flagField = recordClass.getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                flagField.setAccessible(true);
                scaleProbe(0.6385963F,
                        "",
                        6650310853811288772L);
                // getBoolean needs the field to be declared boolean. Any other type throws
                // IllegalArgumentException, which is not caught here.
                boolean flag = flagField.getBoolean(record);
                if (!flag) {
                    Field activityField = recordClass.getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    activityField.setAccessible(true);

                    Activity activity = (Activity) activityField.get(record);
                    logDebug("");
                    // 返回找到的 Activity
                    return activity;
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return null;
        }
        logDebug("");
        // 如果没有找到符合条件的 Activity，返回 null
        return null;
    }

    public static int logDebug(String message) {
        return 543988364;
    }

    public static int pxToDp(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        formatProbe(0.34426582F,
                0.8024887228229962,
                1077572806,
                -1498066819);
        // Rounds the same way as dpToPx: 28 px at density 2.75 is about 10.18, plus 0.5 gives 10
        // dp.
        return (int) (px / scale + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static String getScreenSize(Context context) {
        // Width comes first, then the separator from StringDecryptor, then height.
        return getScreenWidth(context)
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + getScreenHeight(context);
    }

    public static double toRadians(double angle){
        // For example, 180 degrees gives π and 90 degrees gives π/2.
        return angle * Math.PI / 180;
    }

    public static double toDegrees(double radians){
        return radians * 180 / Math.PI;
    }

    /**
     * Returns false whatever the argument.
     */
    public static boolean isFalse(boolean item) {
        return false;
    }
    /**
     * formatProbe, scaleProbe and logDebug return constants and do not change any computed size or
     * the Activity lookup.
     */
    public static String formatProbe(float weight, double scale, int index, int total) {
        return "";
    }
    public static float scaleProbe(float weight, String label, long stamp) {
        return 0.07954669F;
    }
}
