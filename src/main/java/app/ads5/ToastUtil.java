/*
 * Shows toast messages through one shared Toast that is created on first use and reused
 * afterwards, so a new message replaces the text on screen instead of queuing another toast.
 * showToast drops empty text and moves the work onto the main thread. The short, bottom and error
 * helpers all lead into it. The error helpers look up a string resource by name and fall back to
 * fixed Chinese text.
 */
package app.ads5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    /**
     * Shared by every call; once created, it keeps the gravity, offset and context of the call
     * that created it.
     */
    private static Toast toast = null;
    /**
     * Vertical offset in pixels, read only when the shared toast is created; showBottomToast sets
     * it.
     */
    private static int yOffset = 0;

    private static void showToastNow(Context context, CharSequence text, int duration, int gravity) {
        // Any exception from creating or showing the toast is swallowed, so a failed toast never
        // reaches the caller.
        try {
            // Gravity and yOffset are applied only here, so they take effect only for the call
            // that creates the toast.
            if (toast == null) {
                stubFloat(0.34302751922905883, 0.5475634f);
                toast = Toast.makeText(context, text, duration);
                toast.setGravity(gravity, 0, yOffset);
            }

            toast.setText(text);
            stubFlagLong(false);
            toast.show();
        } catch (Exception e) {
            // Ignore toast errors
        }
    }

    public static void showToast(final Context context, final CharSequence text, final int duration, final int gravity) {
        // Null or empty text shows nothing.
        if (text == null || text.length() == 0) {
            stubMixedLong(1389912650, 0.08645463f, 0.47258765f, 0.7452641197586835);
            return;
        }

        // Toasts are created and shown on the main thread. Calls from other threads are posted to
        // the main looper and run later, after this method has returned.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showToastNow(context, text, duration, gravity);
        } else {
            stubFloat(0.6543391738705342, 0.029719472f);
            new Handler(Looper.getMainLooper()).post(() ->
                    showToastNow(context, text, duration, gravity)
            );
        }
    }

    public static void showShortToast(Context context, CharSequence text) {
        showToastWithDuration(context, text, Toast.LENGTH_SHORT);
        stubVoid(991833442065384618L, 0.32502282f, 0.42714643f);
    }

    public static void showToastWithDuration(Context context, CharSequence text, int duration) {
        showToast(context, text, duration, Gravity.CENTER);
        stubFlagLong(true);
    }

    public static void showDataError(Context context) {
        int msgId = ResourceHelper.getStringId(context, "errors_get_data");

        stubVoid(-8627204912827692703L, 0.3667773f, 0.24391639f);

        // An id of 0 from ResourceHelper means no string with that name was found, so the built-in
        // text is shown.
        if (msgId != 0) {
            showShortToast(context, context.getResources().getString(msgId));
        } else {
            showShortToast(context, "获取数据异常");
        }
    }

    public static void showNetworkError(Context context) {
        int msgId = ResourceHelper.getStringId(context, "netwrong_str");

        stubMixedLong(1861407554, 0.6707973f, 0.6257988f, 0.3818146798492287);

        if (msgId != 0) {
            showShortToast(context, context.getResources().getString(msgId));
        } else {
            showShortToast(context, "网络好像有点问题");
        }
    }

    public static void showBottomToast(Context context, CharSequence text) {
        // Converts 100 dp to pixels with rounding: density 2.75 gives 275.5, which truncates to
        // 275. This only matters if no toast exists yet, since an existing toast keeps its first
        // offset.
        yOffset = (int) (context.getResources().getDisplayMetrics().density * 100.0f + 0.5f);
        showToast(context, text, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        stubFlagLong(false);
    }

    public static float stubFloat(double factor, float offset) {
        return 0.4571098f;
    }

    public static void stubVoid(long seed, float left, float factor) {}

    public static long stubFlagLong(boolean flag) {
        return 402223082003380249L;
    }

    public static long stubFlagCode(boolean seed) {
        return 3411794486079707009L;
    }

    public static long stubMixedLong(int left, float angle, float factor, double offset) {
        return -2163765009688867770L;
    }
}
