/*
 * Posts a counter increment to the main thread with a 1000 ms delay, tied to the application
 * context. It then cancels all main posts for that context and advances the main looper past the
 * delay, expecting the callback never to run.
 */
package app.util8;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class ThreadUtils2Test {

    /** Cancelling the posts of a context drops its callbacks that have not run yet. */
    @Test
    public void cancelForContextDropsItsPendingCallbacks() {
        Context context = RuntimeEnvironment.getApplication();
        AtomicInteger runs = new AtomicInteger();
        ThreadUtils2.postMainDelayedForContext(context, runs::incrementAndGet, 1000);
        ThreadUtils2.cancelMainForContext(context);
        // Two seconds is past the 1000 ms delay, so a callback still queued would have run and
        // made the count 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, runs.get());
    }
}
