/*
 * Starts the sign-in dialog through CheckinDialogActivity.start from a plain host activity and
 * checks the recorded intent names that class. It then builds the activity from that intent and
 * checks its layout holds the native feed view.
 */
package app.checkin.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckinDialogActivityTest {

    /** The new sign-in dialog is started as the splash ad manager starts it, and opens. */
    @Test
    public void startOpensSignInDialog() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CheckinDialogActivity.start(host, false);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(CheckinDialogActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric only records started intents, so the dialog is built from the captured one.
        CheckinDialogActivity dialog = Robolectric.buildActivity(CheckinDialogActivity.class, started).setup().get();
        assertNotNull(dialog.findViewById(R.id.qfq_native_feed));
    }
}
