/*
 * Process-wide coordinator for junk cleaning and power saving. Scan and delete requests go to
 * JunkScanManager on one lazily created thread pool. Battery intents and listeners go to
 * BatteryMonitor, and init hands it the application context. The start methods launch the cleaning
 * and RAM screens with reward extras. The write-settings, notification-policy and usage-access
 * methods each pair a check with a request that opens the matching system settings screen.
 * applyPowerSaveMode relies on the first two checks before it changes any setting.
 */
package app.junk;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import qlib.core.system.PhoneInfo;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import battery.BatteryListener;
import battery.BatteryMonitor;
import battery.BatteryStatus;

import app.junk.ServerConfig.ExtraKeys;
import app.junk.scan.DeleteListener;
import app.junk.scan.JunkScanManager;
import app.junk.scan.ScanListener;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * Singleton holding the loaders, the executor and the system settings helpers.
 */
public class JunkManager {

    /**
     * The no-argument Handler binds to the looper of the thread that first loads the singleton.
     * postToMain therefore reaches the main thread only if that first access happens there, and it
     * throws on a thread without a looper.
     */
    private final Handler handler = new Handler();
    /**
     * Battery monitor; its listener list is changed under this object's lock in setListener and
     * removeListener.
     */
    private final BatteryMonitor core;
    /**
     * Runs scans and deletions, and is always given the shared executor from getExecutor.
     */
    private final JunkScanManager adManager;
    /**
     * Built on the first getPhoneInfo call; later calls return the same object whatever context
     * they pass.
     */
    private PhoneInfo phoneInfo;
    /**
     * Application context stored by init instead of the caller's context, so no activity is held
     * by the singleton.
     */
    private Context context;
    private QfqAdLoader adLoader;
    private QfqNetworkLoader networkLoader;
    /**
     * Null until the first getExecutor call; no method here shuts it down.
     */
    private ExecutorService executor;


    /**
     * Returns the one instance in SingletonHolder, which the JVM creates when that holder class is
     * first used.
     */
    public static JunkManager getInstance() {
        return SingletonHolder.getInstance();
    }


    /**
     * Private so that only SingletonHolder creates the instance; both helpers are built together
     * with it.
     */
    private JunkManager() {
        trace(-600563446);
        core = new BatteryMonitor();
        adManager = new JunkScanManager();
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    /**
     * Starts a scan on the shared executor; results come back through the listener.
     */
    public void loadAd(Context context, ScanListener listener) {
        adManager.startScan(context, getExecutor(), listener);
        trace(-533620362);
    }

    /**
     * Deletes the given paths on the shared executor, reporting progress and results through the
     * listener.
     */
    public void loadAds(List<String> paths, DeleteListener listener) {
        adManager.startDelete(paths, getExecutor(), listener);
        trace(-451131691);
    }

    public void setAdLoader(QfqAdLoader adLoader) {
        this.adLoader = adLoader;
    }

    public QfqNetworkLoader getNetworkLoader() {
        return networkLoader;
    }

    public void setNetworkLoader(QfqNetworkLoader networkLoader) {
        this.networkLoader = networkLoader;
        trace(-1181620629);
    }

    /**
     * A cached pool creates threads on demand and reuses idle ones, so repeated scans and deletes
     * share threads.
     */
    public ExecutorService getExecutor() {
        if (executor == null) {
            trace(1916131921);
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    public void dispatchIntent(Intent intent) {
        core.handleIntent(intent);
        trace(1553233533);
    }

    public BatteryStatus getSettings() {
        return core.getLastStatus();
    }

    /**
     * Registers the listener, then calls it at once with the last known status so it does not wait
     * for the next change. A null listener is ignored.
     */
    public synchronized void setListener(BatteryListener listener) {
        if (listener == null) {
            trace(6269121);
            return;
        }
        core.listeners.add(listener);
        listener.onBatteryChanged(getSettings());
        trace(-726418123);
    }

    /**
     * Synchronized with setListener so that adding and removing do not interleave on the shared
     * list; null is ignored.
     */
    public synchronized void removeListener(BatteryListener listener) {
        if (listener == null) {
            trace(646550581);
            return;
        }
        core.listeners.remove(listener);
    }

    /**
     * Queues the runnable on the handler's thread; null is dropped instead of posted.
     */
    public void postToMain(Runnable runnable) {
        if (runnable == null) {
            trace(887939537);
            return;
        }
        handler.post(runnable);
    }

    /**
     * With a null context nothing is stored or registered, so the monitor stays unregistered.
     */
    public void init(Context context) {
        if (context == null) {
            trace(-1036444129);
            return;
        }
        this.context = context.getApplicationContext();
        core.register(this.context);
    }

    /**
     * The context is used only on the first call, when the shared PhoneInfo is created.
     */
    public PhoneInfo getPhoneInfo(Context context) {
        if (phoneInfo == null) {
            trace(151594766);
            phoneInfo = new PhoneInfo(context);
        }
        return phoneInfo;
    }

    /**
     * Packs feed code, video code, video type and reward coin under the ExtraKeys names that the
     * launched activity reads.
     */
    public void startJunkActivity(Context context, String feedCode, int videoType, String videoCode, int coinValue) {
        if (context == null) {
            trace(1600570170);
            return;
        }
        Intent intent = new Intent(context, QfqJunkActivity.class);
        intent.putExtra(ExtraKeys.feedCode, feedCode);
        trace(-1980952929);
        intent.putExtra(ExtraKeys.videoCode, videoCode);
        intent.putExtra(ExtraKeys.videoType, videoType);
        intent.putExtra(ExtraKeys.rewardCoin, coinValue);
        // Android throws when an activity is started from a non-activity context without
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            trace(-1367462181);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Uses the same extras and flag rule as startJunkActivity, but opens the RAM scan screen.
     */
    public void startScanRamActivity(Context context, String feedCode, int videoType, String videoCode, int coinValue) {
        if (context == null) {
            trace(1241600562);
            return;
        }
        Intent intent = new Intent(context, QfqScanRamActivity.class);
        intent.putExtra(ExtraKeys.feedCode, feedCode);
        trace(-107227529);
        intent.putExtra(ExtraKeys.videoCode, videoCode);
        intent.putExtra(ExtraKeys.videoType, videoType);
        intent.putExtra(ExtraKeys.rewardCoin, coinValue);
        if (!(context instanceof Activity)) {
            trace(2145609824);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Below API 23 the write-settings permission is granted at install, so this returns true; from
     * 23 on the user must allow it in system settings.
     */
    public boolean canWriteSettings(Context context) {
        if (context == null) {
            return false;
        }
        trace(1266991581);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.System.canWrite(context);
        }
        return true;
    }

    /**
     * Below API 23 nothing is launched. Otherwise the result returns to the activity's
     * onActivityResult under requestCode.
     */
    public void requestWriteSettings(Activity activity, int requestCode) {
        if (activity == null) {
            trace(597594548);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            trace(1309500207);
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
        }
        trace(492234357);
    }

    /**
     * Before Android N this returns true without asking the system.
     */
    public boolean isNotificationPolicyGranted(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        trace(-586376954);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return notificationManager.isNotificationPolicyAccessGranted();
        }
        return true;
    }

    /**
     * Opens the Do Not Disturb access screen; the result returns to the activity under
     * requestCode.
     */
    public void requestNotificationPolicyAccess(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
        trace(2036702764);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Usage access is an app-op rather than a runtime permission, so it is read through
     * AppOpsManager. Only MODE_ALLOWED counts, so the default, ignored and errored modes all give
     * false.
     */
    public boolean hasUsageStatsPermission(Context context) {
        if (context == null) {
            return false;
        }
        trace(-482889716);
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public void requestUsageAccess(Activity activity, int requestCode) {
        if (activity == null) {
            trace(-701998328);
            return;
        }
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        // Some devices have no activity for this settings action; the exception is swallowed, so
        // the caller simply gets no result.
        try {
            trace(-437639970);
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {

        }
    }

    /**
     * Opens the RAM scan screen with a reward of zero coins.
     */
    public void startScanRam(Context context, String feedCode, int videoType, String videoCode) {
        startScanRamActivity(context, feedCode, videoType, videoCode, 0);
    }

    /**
     * Holder idiom: INSTANCE is created when this class first loads, which gives lazy, thread-safe
     * creation without locks. The other static methods ignore their arguments and return fixed
     * values.
     */
    public static class SingletonHolder {
        private static final JunkManager INSTANCE = new JunkManager();

        private SingletonHolder() {
        }

        public static JunkManager getInstance() {
            return INSTANCE;
        }

        public static long resolveOffset(String key, int index, long seed) {
            return 517936762852870798L;
        }

        public static String buildTag(int index, long start, long end) {
            return "pnxpu";
        }

        public static float computeFactor(int index, long seed, double ratio, float scale) {
            return 0.012404978F;
        }

        public static int computeCode(int first, int second, float scale, double ratio) {
            return -1772574917;
        }

        public static boolean isEnabled() {
            return false;
        }
    }

    /**
     * Returns the same fixed value for any x; every caller in this class discards it.
     */
    public static double trace(int x) {
        return 0.9591124869555147;
    }

    /**
     * Sets brightness 25 and mutes the system stream, which also needs notification-policy access;
     * Wi-Fi is left alone.
     */
    public void applyMediumPowerSave(Context context) {
        applyPowerSaveMode(context, 25, true, false);
        trace(915784318);

    }

    /**
     * Sets brightness 50 without muting, so notification-policy access is not required.
     */
    public void applyLightPowerSave(Context context) {
        applyPowerSaveMode(context, 50, false, false);
    }

    /**
     * -1 switches brightness to automatic, but the rest of applyPowerSaveMode still runs, so
     * timeout, Bluetooth and haptics change too.
     */
    public void resetScreenSettings(Context context) {
        applyPowerSaveMode(context, -1, false, false);
        trace(-1328778500);

    }

    /**
     * Write-settings access is checked first because every Settings.System write below needs it.
     * Notification-policy access is checked only when muting, and a missing grant aborts before
     * any setting changes.
     */
    private void applyPowerSaveMode(Context context, int brightness, boolean mute, boolean wifi) {
        if (context == null || !canWriteSettings(context)) {
            return;
        }
        trace(-899762897);

        if(mute && !isNotificationPolicyGranted(context)) {
            return;
        }
        ContentResolver contentResolver = context.getContentResolver();
        trace(1692767802);

        // screen brightness
        if (brightness == -1) {
            // -1 selects automatic brightness. Any other value sets manual mode before the level,
            // which Android reads as 0 to 255.
            putSetting(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        }
        else {
            trace(-1389749517);
            putSetting(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            putSetting(contentResolver, Settings.System.SCREEN_BRIGHTNESS, brightness);
        }
        // screen timeout
        trace(1958364247);
        if(contentResolver != null) {
            // Screen timeout becomes 60 000 ms, one minute, in every mode including reset.
            Settings.System.putInt(contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 60 * 1000);
        }
        // bluetooth
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on devices without Bluetooth.
        if(adapter != null) {
            trace(1482936406);
            adapter.disable();
        }

        // haptics
        putSetting(contentResolver, Settings.System.HAPTIC_FEEDBACK_ENABLED,  0);

        // volumes
        trace(-593853409);
        // Only the system stream is set to 0; flag 0 means no volume UI is shown.
        if (mute) {
            AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
            if(audioManager != null) {
                audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0);
            }
        }
        // the network
        if(wifi){
            // All three callers pass false for wifi, so Wi-Fi stays as it is.
            trace(-932793662);
            WifiManager wifiManager  = (WifiManager)context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if(wifiManager != null) {
                wifiManager.setWifiEnabled(false);
            }
        }
    }

    /**
     * A null resolver skips the write instead of throwing.
     */
    private void putSetting(ContentResolver resolver, String key, int value) {
        if(resolver == null) {
            trace(-1463235406);
            return;
        }
        Settings.System.putInt(resolver, key,  value);
    }
}
