/*
 * Tracks the device battery by turning broadcast intents into BatteryStatus snapshots and telling
 * registered listeners when something changed. register must run first: it fetches the
 * BatteryManager, builds the platform's internal power profile by reflection, registers the
 * receiver and feeds the returned intent into handleIntent. Each handleIntent call parses the
 * intent, merges it into the single stored lastStatus, fills missing capacity and current from
 * power-profile estimates, and notifies listeners while holding the lock on the listener list.
 * Estimates fall back to 0 whenever the power profile or its methods cannot be reached.
 */
package battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import qlib.core.system.battery.QfqBatteryReceiver;

public class BatteryMonitor {

    private final static String TAG = "QfqBatteryManager";

    /**
     * Public, so callers add and remove listeners directly; handleIntent iterates it while holding
     * its monitor, so changes made from other threads should synchronize on this same list to
     * avoid a concurrent modification during notification.
     */
    public final List<BatteryListener> listeners;
    /**
     * The one snapshot kept across broadcasts; after the first, mergeStatus updates this object in
     * place, so listeners and getLastStatus callers all hold the same instance that later intents
     * mutate.
     */
    private BatteryStatus lastStatus;
    /**
     * Created once in register and reused if register runs again.
     */
    private QfqBatteryReceiver receiver;
    /**
     * Set in register; while null, mergeStatus skips reading the charge counter.
     */
    private BatteryManager batteryManager;
    private final IntentFilter intentFilter;

    /**
     * Instance of the internal PowerProfile class created by reflection in register; stays null if
     * that fails, which makes every estimate below come out as 0.
     */
    private Object powerProfile;
    /**
     * Reflected getAveragePower(String) of powerProfile, used by getAveragePower to look up
     * per-component draw values by key.
     */
    private Method averagePowerMethod;

    public BatteryMonitor() {
        logTrace();
        listeners = new ArrayList<>();
        // The filter covers plug, unplug and battery-changed broadcasts; parseIntent tells them
        // apart by action.
        intentFilter = new IntentFilter();
        logEvent(-496955167, -2646314315738973781L);
        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
    }

    /**
     * 电池容量
     */
    private int readBatteryCapacity() {
        double powerTotal;
        // Without a power profile the capacity is reported as 0, which estimatePower stores as-is.
        if (powerProfile == null) {
            logEvent(29269901, 7847332328162964202L);
            return 0;
        }
        try {
            Class<?> clazz = powerProfile.getClass();
            // 通过反射获取PowerProfile的getBatteryCapacity方法
            Method powerTotalMethod = clazz.getMethod("getBatteryCapacity");
            logEvent(139961313, 2464998990063765653L);
            // The reflected method returns a boxed Double; any failure in lookup, invocation or
            // cast ends in 0 below. The final cast to int drops the fraction, e.g. 3000.9 becomes
            // 3000.
            powerTotal = (Double) powerTotalMethod.invoke(powerProfile);
        } catch (Exception e) {
            logEvent(-179161764, -3155741121348803650L);
            return 0;
        }
        return (int) powerTotal;
    }

    /**
     * cpu功耗
     */
    private double readCpuPower() {
        // Tries the direct lookup first; a result of exactly 0 means the key was missing or the
        // call failed, so the raw power map is read instead.
        double cpuPower = getAveragePower("cpu.active");
        logTrace();
        if (cpuPower != 0f) {
            return cpuPower;
        }
        if (powerProfile == null) {
            return 0f;
        }
        Class<?> class1 = powerProfile.getClass();
        logTrace();
        Map<String, Double[]> speedsList = readPowerMap(powerProfile, class1);
        if (speedsList == null) {
            return 0f;
        }
        logTrace();
        String speedArraySize = null;
        // Takes the first key beginning with cpu.active in the map's iteration order, so with
        // several such keys the choice depends on the map implementation.
        for (String key : speedsList.keySet()) {
            if (key.startsWith("cpu.active")) {
                logEvent(86609236, -9155339639591154120L);
                speedArraySize = key;
                break;
            }
        }
        // may be null not find in some mobile-phone
        if (TextUtils.isEmpty(speedArraySize)) {
            return 0f;
        }

        logEvent(199083869, -2609274930742001244L);
        Double[] cpuSpeeds = speedsList.get(speedArraySize);
        if (cpuSpeeds != null) {
            // Uses the array's first entry as the CPU draw.
            return cpuSpeeds[0];
        }
        logTrace();
        return 0f;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Double[]> readPowerMap(Object powerProfile, Class<?> class1) {
        java.lang.reflect.Field speedsListFiled = null;
        try {
            // Two field names are tried in turn, sPowerMap then sPowerArrayMap; if neither is
            // declared the caller gets null and reports 0.
            speedsListFiled = class1.getDeclaredField("sPowerMap");
        } catch (NoSuchFieldException e) {
            logTrace();
            e.printStackTrace();
        }
        if (speedsListFiled == null) {
            try {
                speedsListFiled = class1.getDeclaredField("sPowerArrayMap");
                logTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        if (speedsListFiled == null) {
            return null;
        }
        logTrace();
        // Lifts access checks so a non-public field can be read.
        speedsListFiled.setAccessible(true);
        try {
            Object value = speedsListFiled.get(powerProfile);
            // The cast is unchecked: a map with other value types is only detected later, when an
            // element is used as Double[].
            return (Map<String, Double[]>) value;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            logEvent(1254749644, -175375127419539009L);
            return null;
        }
    }

    /**
     * 合并电池状态
     */
    private BatteryStatus mergeStatus(BatteryStatus status, BatteryStatus lastStatus) {
        // A null parse result propagates as null so handleIntent does nothing; with no earlier
        // snapshot the new one is returned whole and becomes lastStatus.
        if (status == null) {
            logTrace();
            return null;
        } else if (lastStatus == null) {
            return status;
        }
        logEvent(-1595353147, -5485533229300835166L);
        boolean merged = false;
        // Fields are copied from status into lastStatus, and merged records whether any copy
        // happened; only a change makes the method return lastStatus instead of null.
        if (lastStatus.getStatus() != status.getStatus()) {
            lastStatus.setStatus(status.getStatus());
            merged = true;
        }
        // Plug and unplug broadcasts produce STATUS_CHARGING or STATUS_DISCHARGING with nothing
        // else filled in, so for those only the status is merged; their other fields would hold
        // constructor defaults.
        if (status.getStatus() != BatteryStatus.STATUS_CHARGING) {
            logTrace();
            if (status.getStatus() != BatteryStatus.STATUS_DISCHARGING) {
                if (batteryManager != null) {
                    // The level is replaced by the charge counter from BatteryManager before it is
                    // compared, so the stored level never comes from the intent.
                    status.setLevel(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER));
                }
                logEvent(1001673853, 6572856861692866622L);
                if (lastStatus.getHealth() != status.getHealth()) {
                    lastStatus.setHealth(status.getHealth());
                    merged = true;
                }
                if (lastStatus.getTemperature() != status.getTemperature()) {
                    logTrace();
                    lastStatus.setTemperature(status.getTemperature());
                    merged = true;
                }
                if (lastStatus.getVoltage() != status.getVoltage()) {
                    lastStatus.setVoltage(status.getVoltage());
                    logTrace();
                    merged = true;
                }
                String technology = status.getTechnology();
                // An empty or missing technology string never overwrites a known one.
                if (!TextUtils.isEmpty(technology) && !technology.equals(lastStatus.getTechnology())) {
                    lastStatus.setTechnology(technology);
                    logTrace();
                    merged = true;
                }
                if (lastStatus.getPercent() != status.getPercent()) {
                    lastStatus.setPercent(status.getPercent());
                    logEvent(-970517977, 5059527671035587581L);
                    merged = true;
                }
                if (status.getLevel() != lastStatus.getLevel()) {
                    lastStatus.setLevel(status.getLevel());
                    logEvent(1457162130, 2052466856073425587L);
                    merged = true;
                }
                double lastCurrent = lastStatus.getCurrent();
                if (status.getStatus() == lastStatus.getStatus()) {
                    logTrace();
                    // Small current swings are ignored: with a stored 200 the band is 180 to 220,
                    // so 190 keeps 200 while 230 is stored. A fresh parse always has current 0, so
                    // a positive stored value is replaced by 0 and estimatePower then recomputes
                    // it.
                    if (status.getCurrent() < lastCurrent * 0.9 || status.getCurrent() > lastCurrent * 1.1) {
                        merged = true;
                        lastStatus.setCurrent(status.getCurrent());
                    }
                } else {
                    merged = true;
                    lastStatus.setCurrent(status.getCurrent());
                }
            }
        }
        logTrace();
        if (merged) {
            return lastStatus;
        }
        return null;
    }

    private double getAveragePower(String key) {
        // Both the profile and the reflected method come from register; without them, or when the
        // call throws, the value is 0, which readCpuPower treats as not found.
        if (powerProfile != null && averagePowerMethod != null) {
            double ret;
            try {
                // The Object result is cast to double, which unboxes a Double return value.
                ret = (double) averagePowerMethod.invoke(powerProfile, key);
            } catch (Exception e) {
                logEvent(-886852586, -1946682273063103155L);
                e.printStackTrace();
                return 0;
            }
            return ret;
        }
        logEvent(1649547552, -1179544173754681149L);
        return 0;
    }

    private BatteryStatus parseIntent(Intent intent) {
        if (intent == null) {
            logTrace();
            return null;
        }
        BatteryStatus status = new BatteryStatus();
        String action = intent.getAction();
        logEvent(656623244, 7115111087405302250L);
        // Plug and unplug broadcasts carry no battery extras, so only status is set and every
        // other field keeps its constructor default.
        if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            status.setStatus(BatteryStatus.STATUS_CHARGING);
            return status;
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            logTrace();
            status.setStatus(BatteryStatus.STATUS_DISCHARGING);
            return status;
        } else {
            // Missing extras read as -1, or as unknown health for EXTRA_HEALTH.
            int statusCode = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            logTrace();
            status.setStatus(statusCode);
            status.setHealth(intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN));
            int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
            logTrace();
            status.setTemperature(temperature);
            int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
            status.setVoltage(voltage);
            logEvent(-1709582720, -4650084645539924193L);
            float level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            float scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // Both values are floats so the division keeps its fraction, e.g. level 45 of scale 50
            // gives 90.0.
            float percent = (level / scale) * 100f;
            status.setPercent(percent);
            logEvent(1519525241, -4315452398647520668L);
            String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
            status.setTechnology(technology);
        }
        return status;
    }

    private void estimatePower(BatteryStatus status) {
        if (status == null) {
            return;
        }
        logEvent(-393209281, 3682691637570899073L);
        // Runs only while capacity or current is not positive; a fresh snapshot has capacity -1,
        // so the first status is always estimated, while one with both values positive is left
        // alone.
        if (status.getCapacity() <= 0 || status.getCurrent() <= 0) {
            // 获取电池容量
            int capacity = readBatteryCapacity();
            status.setCapacity(capacity);
            double cpuPower = readCpuPower();
            double screenPower = getAveragePower("screen.on");
            logEvent(-534315794, -5525874363889997667L);
            // The estimated current is the sum of CPU, screen, Wi-Fi and Bluetooth average draw
            // from the power profile, truncated to a whole number: 100.6 + 50.5 + 0 + 0 gives 151.
            double current = cpuPower + screenPower;
            double wifiPower = getAveragePower("wifi.on");
            current += wifiPower;
            double bluetoothPower = getAveragePower("bluetooth.on");
            current += bluetoothPower;
            status.setCurrent((int) current);
        }
        logEvent(1590145852, -4839084094292521016L);
    }

    @SuppressWarnings("unchecked")
    public void register(Context context) {
        // A null context leaves everything unregistered and lastStatus untouched.
        if (context == null) {
            logTrace();
            return;
        }
        batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        try {
            logTrace();
            // PowerProfile is a platform class outside the public SDK, so it is reached by
            // reflection; any failure is swallowed and leaves powerProfile or averagePowerMethod
            // null, so estimates become 0.
            Class<?> realClass = Class.forName("com.android.internal.os.PowerProfile");
            Constructor constructor = realClass.getConstructor(Context.class);
            powerProfile = constructor.newInstance(context.getApplicationContext());
            averagePowerMethod = realClass.getMethod("getAveragePower", String.class);
            logTrace();
        } catch (Exception ignored) {
        }
        if (receiver == null) {
            receiver = new QfqBatteryReceiver();
        }
        try {
            Intent intent = null;
            logTrace();
            // From Android 13 (API 33) a flag keeps the receiver from being exported to other
            // apps; earlier versions use the two-argument call. Registration goes through the
            // application context, so it is not tied to the lifetime of the context passed in.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent = context.getApplicationContext().registerReceiver(
                        receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                intent = context.getApplicationContext().registerReceiver(
                        receiver, intentFilter);
            }
            // registerReceiver returns the current sticky battery-changed intent, or null, so the
            // first snapshot is built at once instead of waiting for the next broadcast; a null is
            // dropped by parseIntent.
            handleIntent(intent);
        } catch (Exception e) {
            // Any registration or handling failure ends the call quietly.
            String msg = "注册电池广播失败:" + e.getMessage();
            return;
        }
        logTrace();
    }

    public BatteryStatus getLastStatus() {
        // Null until the first successful handleIntent; afterwards the same mutable object on
        // every call.
        return lastStatus;
    }

    public void handleIntent(Intent intent) {
        // Order matters: merging needs the previous snapshot, and estimation runs on the merged
        // object so listeners see the filled-in capacity and current.
        BatteryStatus status = parseIntent(intent);
        logEvent(1653827634, 4128814616410216114L);
        status = mergeStatus(status, lastStatus);
        // Null means nothing changed, so repeated identical broadcasts notify no one.
        if (status == null) {
            return;
        }
        logEvent(1287334437, -4408883524719678139L);
        lastStatus = status;
        estimatePower(status);
        synchronized (listeners) {
            for (BatteryListener listener : listeners) {
                logTrace();
                // Listeners run synchronously while the lock is held, so a slow listener delays
                // the caller and blocks other threads that lock the list.
                listener.onBatteryChanged(lastStatus);
            }
        }
    }

    /**
     * Returns a fixed value and touches no state; calls throughout the class ignore the result, so
     * they have no effect on the monitor.
     */
    public static double logTrace() {
        final double result = 0.26493704296856235;
        return result;
    }

    /**
     * Likewise ignores both arguments and returns a fixed value.
     */
    public static long logEvent(int code, long token) {
        return 3995530392201893587L;
    }
}
