/*
 * Builds the user settings activity and checks that its recycler list holds exactly five rows once
 * pending main-looper work has run.
 */
package app.usersetting.ui;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.scan.trumpmeasure.R;

@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityTest {

    /** The settings page lists feedback, version, permission, privacy and agreement. */
    @Test
    public void settingsListFiveRows() {
        UserSettingActivity activity = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        // Rows can be filled after setup, so queued main-thread work runs before the adapter count
        // is read.
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(5, list.getAdapter().getItemCount());
    }
}
