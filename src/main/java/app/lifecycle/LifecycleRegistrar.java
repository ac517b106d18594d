/*
 * Installs one ActivityTracker on the application so that each activity created afterwards is
 * reported to SplashAdManager. The first registerCallbacks call registers the tracker; later calls
 * find the static flag set, run registrationStamp and return. ActivityTracker notifies the splash
 * manager on creation and gives save-state and stop empty bodies. Because none of the three
 * overrides calls super, the base class's delegate forwarding is bypassed for those three events.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.atomic.AtomicBoolean;

import app.splash.ad.SplashAdManager;
import app.tracking.DelegatingLifecycleCallbacks;

/**
 * Registers lifecycle callbacks to capture activity events.
 */
public class LifecycleRegistrar {
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    private LifecycleRegistrar() {
    }

    /**
     * Registers callbacks once.
     */
    public static void registerCallbacks(Context context) {
        // getAndSet reads and sets the flag in one atomic step, so if two threads race, only the
        // one that saw false goes on to register.
        if (initialized.getAndSet(true)) {
            registrationStamp(0.8753193F, 0.60587794F, false, -196937445);
            return;
        }

        // The application context outlives whatever context was passed in; the cast throws
        // ClassCastException if that context is not an Application.
        Application app = (Application) context.getApplicationContext();
        app.registerActivityLifecycleCallbacks(new ActivityTracker());
        registrationStamp(0.8396F, 0.9424681F, false, 312945608);
    }

    public static long registrationStamp(float weight, float ratio, boolean flag, int seed) {
        return -717408264375573922L;
    }

    public static float scaleDelay(long delay, double factor) {
        return 0.57432073F;
    }

    public static float blendWeight(float weight, long time) {
        return 0.22396821F;
    }

    public static int mapCode(int code) {
        return 1295738481;
    }

    @VisibleForTesting
    public static class ActivityTracker extends DelegatingLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            SplashAdManager.getInstance().onActivityCreated(activity);
            noteCreated(1647982808);
        }

        public static long sessionStamp(double factor, boolean flag, boolean other) {
            return 8245920469863380642L;
        }

        public static boolean matchesTag(String tag, String other) {
            return true;
        }

        public static long creationStamp(boolean flag) {
            return 9090134793731739602L;
        }

        public static double tagWeight(String tag, float weight, double factor) {
            return 0.7841330341903661;
        }

        public static void noteCreated(int code) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }
    }
}
