/*
 * Singleton that looks up ProcessLifecycleOwner on each call and returns its lifecycle. Observers
 * added there get ON_START when the first activity starts and ON_STOP shortly after the last one
 * stops.
 */
package app.splash;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * The lifecycle of the whole process: ON_START when the app comes to the foreground, ON_STOP when
 * it goes to the background.
 */
public class AppLifecycleHolder {
    private static final AppLifecycleHolder INSTANCE = new AppLifecycleHolder();

    public static AppLifecycleHolder getInstance() {
        return INSTANCE;
    }

    public Lifecycle getLifecycle() {
        return ProcessLifecycleOwner.get().getLifecycle();
    }
}
