/*
 * Opens SaveOrCopyDialogActivity for saving with type 4 and taps save. It checks that the activity
 * finishes with result 101 once the reward ad flow has answered on the main looper.
 */
package identify.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.core.Tap;

@RunWith(RobolectricTestRunner.class)
public class SaveOrCopyDialogActivityTest {

    @Test
    public void savingAnswersWithResult101OnceTheRewardAdHasAnswered() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaveOrCopyDialogActivity.class)
                .putExtra("SAVE_OR_COPY_KEY", 2).putExtra("IDENTIFY_TYPE", 4);
        SaveOrCopyDialogActivity activity = Robolectric.buildActivity(SaveOrCopyDialogActivity.class, intent).setup().get();
        Tap.tap(activity.findViewById(R.id.ll_save));
        // Runs five seconds of main-looper work, enough for the reward ad to answer before the
        // result is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(activity.isFinishing());
        assertEquals(101, shadowOf(activity).getResultCode());
    }
}
