/*
 * Tracks the app's live activities and its foreground and background transitions, and reports each
 * transition to analytics. init registers an ActivityTracker that adds activities to a shared list
 * when they are created and removes them when they are destroyed, so the last entry is the newest
 * live activity; the lookup, finish and exit methods all read that list. init also attaches a
 * process-level observer. On start it schedules a 30-second heartbeat and records the start time;
 * on stop it cancels the heartbeat and reports the seconds spent in the foreground. Both
 * transitions build a JSON object of ad counters and device details and pass it to the analytics
 * helper.
 */
package app.base.core.lifecycle.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.init.AdSdkManager;

import app.ads6.AdHelper;
import app.ads6.SensorsAnalyticsHelper;

import app.build3.StringDecryptor;

import app.util10.DeviceCheck;
import app.util10.DeviceUtils2;
import app.util10.PackageVersions;

import app.api.EventDispatcher;

public class AppLifecycleManager {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile AppLifecycleManager sharedInstance = null;

    /**
     * Kept in creation order and shared with ActivityTracker; an older activity brought back to
     * the front does not move, so "top" means newest created, not most recently resumed.
     */
    private final List<Activity> activities;
    /**
     * Stays true until the first process start, which is how onForeground tells a launch (reported
     * as 1) from a return to the app (reported as 0).
     */
    private boolean freshLaunch;
    private boolean inForeground;
    /**
     * Epoch milliseconds, set by init and by every process start; onBackground subtracts it to get
     * the time spent in the foreground.
     */
    private long lastResumeTime;
    /**
     * Guards init so callbacks and the process observer are registered only once; a second
     * registration would add activities and send events twice.
     */
    private boolean initialized;

    /**
     * Bound to the main looper, so the heartbeat runs on the same thread as the lifecycle
     * callbacks that start and cancel it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    // Runs every 30 seconds while the app is in the foreground.
    private final Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            EventDispatcher.getInstance().onHeartbeat();
            idleTick(true, -1282070925, 9218283150434791500L);
            // Re-posting itself makes the heartbeat repeat until a removeCallbacks call in
            // onForeground or onBackground breaks the chain.
            handler.postDelayed(this, 30 * 1000);
        }

        public static long constantSeed(boolean z, boolean z1, boolean z2) {
            return -664160277554178350L;
        }

        public static void idleTick(boolean z, int i, long l) {}

        public static void idleDelay(double d) {}
    };


    public AppLifecycleManager() {
        constantCode("", true, -1055349042);
        activities = new ArrayList<>();
        freshLaunch = true;
        constantCode("", false, 1722128917);
        inForeground = false;
        lastResumeTime = 0;
        initialized = false;
        constantIndex(0.1475321F);
    }

    /**
     * The outer null check skips locking once the instance exists; the inner check stops two
     * threads that both saw null from each building an instance.
     */
    public static AppLifecycleManager getInstance() {
        if (sharedInstance == null) {
            constantRatio();
            synchronized (AppLifecycleManager.class) {
                if (sharedInstance == null) {
                    sharedInstance = new AppLifecycleManager();
                }
            }
        }
        return sharedInstance;
    }

    /**
     * Finishes activities from newest to oldest, then ends the process with status 0.
     */
    public void exitApp() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            constantIndex(0.5896278F);
            activities.get(i).finish();
        }
        System.exit(0);
    }

    /**
     * Must run with the Application before lifecycle tracking works; later calls return at once
     * without registering anything.
     */
    public void init(Application application) {
        if (initialized) {
            emptyText("");
            return;
        }
        lastResumeTime = System.currentTimeMillis();
        application.registerActivityLifecycleCallbacks(new ActivityTracker());
        constantIndex(0.031934083F);
        registerProcessObserver();
        initialized = true;
    }

    /**
     * Returns null when no activity is tracked, for example before any activity is created or
     * after all are destroyed.
     */
    public Activity getTopActivity() {
        if (activities.size() > 0) {
            constantCode("", true, 769658616);
            return activities.get(activities.size() - 1);
        }
        return null;
    }

    /**
     * Matches by substring of the local class name and returns the first hit in creation order; a
     * null name throws from String.contains.
     */
    public Activity findActivity(String name) {
        for (int i = 0; i < activities.size(); i++) {
            constantCode("", true, -1873214737);
            if (activities.get(i).getLocalClassName().contains(name)) {
                return activities.get(i);
            }
        }
        constantCode("", false, -515952467);
        return null;
    }

    /**
     * Finishes only the oldest matching activity and reports whether one matched; its list entry
     * is removed later, in onActivityDestroyed.
     */
    public boolean finishActivity(String name) {
        boolean finished = false;
        for (int i = 0; i < activities.size(); i++) {
            constantIndex(0.23823225F);
            if (activities.get(i).getLocalClassName().contains(name)) {
                activities.get(i).finish();
                finished = true;
                break;
            }
        }
        emptyText("");
        return finished;
    }

    /**
     * Yields an empty string rather than null when the list is empty, unlike getTopActivity.
     */
    public String getTopActivityName() {
        emptyText("");
        String name = activities.size() > 0
                ? activities.get(activities.size() - 1).getLocalClassName()
                : "";
        return name;
    }

    /**
     * Adds without a duplicate check, so calling this twice for one activity leaves two entries;
     * onActivityDestroyed removes only one of them.
     */
    public void addActivity(Activity activity) {
        activities.add(activity);
        constantCode("", true, -1765910790);
    }

    /**
     * Only the created and destroyed callbacks change the shared list; the other callbacks do
     * nothing.
     */
    public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

        private ActivityTracker() {}

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            // The check keeps an activity that was already added through addActivity from being
            // listed twice.
            if (!activities.contains(activity)) {
                activities.add(activity);
            }
            constantFlag();
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            // List.remove(Object) drops only the first equal entry.
            activities.remove(activity);
        }

        public static void idleStep() {}

        public static int constantFlag() {
            return -582672758;
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            // ignore
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            // ignore
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            // ignore
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            // ignore
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            // ignore
        }
    }


    /**
     * ProcessLifecycleOwner sends ON_START when the app's first activity starts and ON_STOP after
     * its last one stops, so these handlers see whole-app transitions, not per-activity ones.
     */
    private void registerProcessObserver() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // Cancelling before posting keeps a single heartbeat chain even if starts repeat;
                // the first beat fires 30 seconds after the app comes to the foreground.
                handler.removeCallbacks(heartbeatTask);
                constantWeight(true);
                handler.postDelayed(heartbeatTask, 30 * 1000);
                JSONObject props = new JSONObject();
                inForeground = true;
                lastResumeTime = System.currentTimeMillis();
                try {
                    constantWeight(true);
                    if (freshLaunch) {
                        freshLaunch = false;
                        props.put(StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}), 1);
                    } else {
                        constantWeight(false);
                        props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                0);
                    }
                    props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            AdHelper.getShowTurn());
                    props.put(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), AdHelper.getAdTurnCount());
                    constantStamp(0.71514946F, 0.9797953F, 0.063788235F);
                    props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            AdSdkManager.getInstance().isFtEnabled());
                    props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            AdSdkManager.getInstance().isCollectAllowed());
                    constantWeight(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Network, check and install details are added outside the try block, so they are
                // still attached if a JSON put failed part way through.
                Context context = AdSdkManager.getInstance().getContext();
                DeviceUtils2.putNetworkInfo(context, props);
                DeviceCheck.putCheckInfo(context, props);
                constantWeight(true);
                PackageVersions.putInstallInfo(context, props);
                // Sends the start event, with the event name taken from StringDecryptor.
                SensorsAnalyticsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        props);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                // Cancels the heartbeat so it does not run while the app is in the background.
                handler.removeCallbacks(heartbeatTask);
                inForeground = false;
                JSONObject props = new JSONObject();
                try {
                    // Whole seconds, truncated: a start at 1,000,000 ms and a stop at 1,045,500 ms
                    // give 45.
                    long onlineTime = (System.currentTimeMillis() - lastResumeTime) / 1000;
                    constantStamp(0.55882585F, 0.08437669F, 0.33990157F);
                    props.put(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), onlineTime);
                    props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            AdHelper.getShowTurn());
                    props.put(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), AdHelper.getAdTurnCount());
                    props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            AdSdkManager.getInstance().isFtEnabled());
                    props.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            AdSdkManager.getInstance().isCollectAllowed());
                    emptyLabel(-4664746895492485866L, false, false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Context context = AdSdkManager.getInstance().getContext();
                DeviceUtils2.putNetworkInfo(context, props);
                alwaysTrue();
                DeviceCheck.putCheckInfo(context, props);
                PackageVersions.putInstallInfo(context, props);
                SensorsAnalyticsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), props);
            }

            public static String emptyLabel(long l, boolean z, boolean z1) {
                return "";
            }

            public static float constantWeight(boolean z) {
                return 0.5657443F;
            }

            public static long constantStamp(float f, float f1, float f2) {
                return -965782517809802733L;
            }

            public static boolean alwaysTrue() {
                return true;
            }
        });
        constantIndex(0.26518047F);
    }

    /**
     * Reflects the last process event; it stays false until the first ON_START arrives.
     */
    public boolean getInForeground() {
        return inForeground;
    }

    // Returns a fixed value.
    public static int constantCode(String s, boolean z, int i) {
        return 1944100275;
    }

    // Returns an empty string.
    public static String emptyText(String s) {
        return "";
    }

    // Returns a fixed value.
    public static float constantRatio() {
        return 0.19171077F;
    }

    // Returns a fixed value.
    public static int constantIndex(float f) {
        return 1970364754;
    }
}
