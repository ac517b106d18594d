package app.core;

import com.bumptech.glide.request.target.ViewTarget;

import java.lang.reflect.Field;

/**
 * The app's own Application for tests. Robolectric creates a new Application for every test in
 * one process, while Glide refuses the view tag id that MainApplication sets once per process after
 * its first image request in that process: that static mark is cleared first, as a new process
 * would have it, then the app starts as usual.
 */
public class TestMainApplication extends MainApplication {

    @Override
    public void onCreate() {
        try {
            Field used = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
            used.setAccessible(true);
            used.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
