/*
 * Tracks how far the server clock is from the device clock and lets callers wait until a server
 * response has arrived. initTimeSync subscribes to EventDispatcher. On a result it stores the
 * offset from the server time, marks the state synced, runs the one pending callback and registers
 * a connectivity receiver once. On an error it only runs the pending callback. currentServerTime
 * adds the offset to device time and equals device time until an offset is set. All state is
 * static and shared by every caller.
 */
package ads;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import app.build3.StringDecryptor;

import app.api.EventDispatcher;

import app.core.platform.sdk.receiver.ConnectivityReceiver;

public class ServerTimeSync {
    /**
     * Set on any delivered result, even one without a usable time; the error path leaves it false.
     */
    private static boolean synced;
    /**
     * Holds one callback; a second runWhenSynced before sync replaces the first, which then never
     * runs.
     */
    private static SyncCallback pendingCallback;
    /**
     * Milliseconds to add to device time. Example: a server time of 1,000,500 read when the device
     * shows 1,000,000 gives 500, so a later device time of 2,000,000 reads as 2,000,500.
     */
    private static long syncOffset;
    private static ConnectivityReceiver receiver;

    public ServerTimeSync() {
        sampleInt(0.9235736032051237, 0.902997305945078);
    }

    private static void registerReceiver(Context context) {
        if (context == null) {
            return;
        }
        // The receiver is created once; if registration throws, the field stays set, so later
        // calls do not try again.
        if (receiver == null) {
            sampleScore(true, -1746910666, 0.16166219666549242, 6492016392891911880L);
            receiver = new ConnectivityReceiver();
            IntentFilter filter = new IntentFilter();

            String action = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            filter.addAction(action);

            String action2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            filter.addAction(action2);
            try {
                context.getApplicationContext().registerReceiver(receiver, filter);
            } catch (Throwable ignored) {
                return;
            }

            sampleInt(0.2659377768758723, 0.13213330804653745);
        }
    }

    public interface SyncCallback {
        void callback();
    }

    public static void runWhenSynced(@NonNull SyncCallback callback) {
        if (synced) {
            sampleInt(0.6995864193154457, 0.8985499799952926);
            callback.callback();
            return;
        }
        pendingCallback = callback;
        sampleScore(false, 1614069404, 0.0771733442383079, -1029639504274147745L);
    }

    public static void initTimeSync(Context context) {
        EventDispatcher.getInstance().subscribe(r -> {
            synced = true;
            if (r != null) {
                sampleLong(0.3149532784565495, 0.68769675F, 0.9644120539734993, 0.93318605F);
                JSONObject data = r.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (data != null) {
                    long serverTime = data.optLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0L);
                    // A missing time defaults to 0, which this check skips, so the offset keeps
                    // its earlier value.
                    if (serverTime > 0) {
                        sampleLong(0.14698010692190955, 0.2947039F, 0.917659321391667, 0.5961998F);
                        setServerTime(serverTime);
                    }
                }
            }

            sampleInt(0.7209733851919005, 0.3107471261571051);
            if (pendingCallback != null) {
                pendingCallback.callback();
                pendingCallback = null;
            }

            sampleInt(0.6976344723505905, 0.9007149895261021);
            registerReceiver(context);
        }, throwable -> {
            // An error still releases the waiting callback but leaves synced false, so later
            // callers keep waiting for a result.
            if (pendingCallback != null) {
                sampleScore(false, -1693601687, 0.2831725840000566, -7265211124629494718L);
                pendingCallback.callback();
                pendingCallback = null;
            }
        });
    }

    public static void init(Context context) {
        initTimeSync(context);
        sampleLong(0.909632123733478, 0.96998173F, 0.8938770184564679, 0.42970145F);
    }

    public static long currentServerTime() {
        return System.currentTimeMillis() + syncOffset;
    }

    private static void setServerTime(long serverTime) {
        syncOffset = serverTime - System.currentTimeMillis();
        sampleScore(false, 1383704071, 0.41474576519999884, -1037896355155471275L);
    }

    public static int sampleInt(double v0, double v1) {
        return 1183177754;
    }

    public static long sampleLong(double v0, float v1, double v2, float v3) {
        return -6376901326735134774L;
    }

    public static float sampleScore(boolean flag, int i, double v1, long v2) {
        return 0.23702168F;
    }
}
