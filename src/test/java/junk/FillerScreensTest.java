/*
 * Gets every activity the manifest declares and starts each one whose class is in package junk or
 * junk plus one digit. For each, it reads the tag on the single content child. The tag must name
 * an existing layout, and no two activities may share one. Failures are gathered and reported
 * together, and the total started must be 1247.
 */
package junk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Starts every filler activity the manifest declares and checks it shows the layout it sets. */
@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {

    @Test
    public void everyFillerActivityOpensWithItsLayout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failures = new ArrayList<>();
        Set<String> layouts = new HashSet<>();
        int started = 0;
        for (ActivityInfo info : activities) {
            // Matches names like junk.X or junk3.X, but not junk12.X or names outside these
            // packages.
            if (!info.name.matches("junk[0-9]?\\..*")) {
                continue;
            }
            Intent intent = new Intent().setComponent(new ComponentName(context, info.name));
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // A content view with zero or several children yields null, so it counts as a failure.
            Object shown = content.getChildCount() == 1 ? content.getChildAt(0).getTag() : null;
            // each layout's root is tagged with the layout's own name
            if (shown == null || context.getResources().getIdentifier((String) shown, "layout",
                    context.getPackageName()) == 0 || !layouts.add((String) shown)) {
                failures.add(info.name + " shows " + shown);
            }
            started++;
        }
        // A fixed count catches filler activities added to or dropped from the manifest without
        // this total changing with them.
        assertEquals(1247, started);
        // The list is the message, so one run names every failing activity at once.
        assertTrue(failures.toString(), failures.isEmpty());
    }
}
