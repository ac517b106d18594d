/*
 * Two checks on the check-in screens. launch must start CheckInActivity for a result with the
 * caller's request code and isLatestData true. The red packet screen, fed a config whose kept days
 * run past the coin list, must show its fallback headline.
 */
package app.checkin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import app.feed.UserViewModel;
import app.home.AppResources;
import app.reward.model.CheckinConfig;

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

    /** On a day past the seven-day coin list the red packet shows the fallback headline. */
    @Test
    public void packetPastTheCoinListShowsTheFallbackHeadline() {
        CheckinConfig config = new CheckinConfig();
        // Eight kept days against a seven-entry list puts the current day past the list's end.
        config.setCheckinKeepDays(8);
        config.setCheckinCoinList(Arrays.asList(100, 200, 300, 400, 500, 600, 1000));
        // The repository data is typed as LiveData; the cast lets the test set a value on the
        // shared view model.
        MutableLiveData<CheckinConfig> data = (MutableLiveData<CheckinConfig>) UserViewModel.getInstance().getRepositoryLiveData();
        data.setValue(config);
        try {
            CheckinPacketActivity packet = Robolectric.buildActivity(CheckinPacketActivity.class).setup().get();
            assertEquals("最高1元", ((TextView) packet.findViewById(AppResources.id.tv_content)).getText().toString());
        } finally {
            // Cleared in finally so the shared view model does not carry this config into other
            // tests.
            data.setValue(null);
        }
    }
}
