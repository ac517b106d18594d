/*
 * Starts the router activity with shortcut extras and checks that the next activity it launches
 * during setup carries the same source and shortcutId values.
 */
package app.identify.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShortcutRouterActivityTest {

    @Test
    public void shortcutExtrasAreForwardedToTheLauncher() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ShortcutRouterActivity.class)
                .putExtra("source", "shortcut")
                .putExtra("shortcutId", "count");
        ShortcutRouterActivity activity = Robolectric.buildActivity(ShortcutRouterActivity.class, start).setup().get();

        // The intent the router started while being created; it is null if the router launched
        // nothing, which the next assertion catches.
        Intent forwarded = shadowOf(activity).getNextStartedActivity();
        assertNotNull(forwarded);
        assertEquals("shortcut", forwarded.getStringExtra("source"));
        assertEquals("count", forwarded.getStringExtra("shortcutId"));
    }
}
