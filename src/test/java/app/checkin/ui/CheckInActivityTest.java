package app.checkin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CheckInActivityTest {

    /** The old check-in opens for a result with the latest data. */
    @Test
    public void launchOpensCheckInForResult() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CheckInActivity.launch(host, 5);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(CheckInActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(5, started.requestCode);
        assertTrue(started.intent.getBooleanExtra("isLatestData", false));
    }
}
