/*
 * Starts AboutActivity, checks that the version text reads v1.0, and taps the back arrow, after
 * which the activity must be finishing.
 */
package app.home.settings;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.home.AppResources;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void aboutShowsTheVersionAndBackCloses() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("v1.0", ((TextView) activity.findViewById(AppResources.id.tv_version)).getText().toString());
        activity.findViewById(AppResources.id.iv_back).performClick();
        assertEquals(true, activity.isFinishing());
    }
}
