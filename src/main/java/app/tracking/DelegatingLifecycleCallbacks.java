/*
 * Forwards each Application activity-lifecycle event to an optional delegate, and for some events
 * then runs a local tracking helper. Each override checks the delegate for null first, so an event
 * that arrives before setDelegate, or while it is null, gets only the tracking step. A subclass
 * that overrides a method without calling super loses both the forwarding and the tracking for
 * that event. The tracking helpers return fixed values and keep no state.
 */
package app.tracking;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Basic delegating lifecycle callbacks. This class simply forwards
 * lifecycle calls to the delegate callbacks if one has been set.
 */
public class DelegatingLifecycleCallbacks implements android.app.Application.ActivityLifecycleCallbacks {

    /**
     * Only one delegate is held, so each setDelegate call replaces the previous one.
     */
    private android.app.Application.ActivityLifecycleCallbacks delegate;

    public DelegatingLifecycleCallbacks() {
        // The constructor only calls getScreenKey, so a new instance forwards nothing until
        // setDelegate is called.
        getScreenKey();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // When no delegate is set the event is dropped, but trackCreated still runs afterwards.
        if (delegate != null) {
            delegate.onActivityCreated(activity, savedInstanceState);
        }
        trackCreated();
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityPaused(activity);
        }
        computePauseWeight(0.3445952f, true, 8670795680727115647L);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStopped(activity);
        }
        getScreenKey();
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        if (delegate != null) {
            delegate.onActivitySaveInstanceState(activity, outState);
        }
        shouldTrackSave(0.73886174f, true, 0.8616403933500957);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityDestroyed(activity);
        }
        trackEvent("koq");
    }

    /**
     * Passing null is accepted and turns forwarding off for every event.
     */
    public void setDelegate(android.app.Application.ActivityLifecycleCallbacks delegate) {
        this.delegate = delegate;
        shouldTrackSave(0.59489447f, true, 0.5785934501548766);
    }

    public static long trackEvent(String eventName) {
        return -1405601202611038978L;
    }

    public static float computePauseWeight(float base, boolean priorState, long timestamp) {
        return 0.971594f;
    }

    public static void trackCreated() {
    }

    public static String getScreenKey() {
        return "kcfcsjr";
    }

    public static boolean shouldTrackSave(float weight, boolean bypass, double sampleRate) {
        return false;
    }
}
