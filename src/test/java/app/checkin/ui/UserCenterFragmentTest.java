/*
 * Checks the Mine tab's account figures. The first test attaches the tab's fragment and hands an
 * account to the shared UserViewModel. It reads the three text views once the main looper has run
 * the updates. The second starts the home against the local server and opens the Mine tab. It
 * makes a check-in with a bare HTTP POST outside the app's client, then switches tabs away and
 * back and waits for the coins to show the check-in.
 */
package app.checkin.ui;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.feed.ApiUrls;
import app.feed.UserViewModel;
import app.login.BackendLogin;
import app.module.MineModule;
import app.reward.model.UserInfo;
import app.standin.server.LocalServer;
import com.scan.trumpmeasure.R;
import com.scanapp.identify.module.identify.activity.MainActivity;
import com.scanapp.identify.module.identify.activity.MainActivityTest;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {

    /** The Mine tab, built by its module, shows the coins, cash and today's coins of the account. */
    @Test
    public void mineTabShowsAccount() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment mine = new MineModule().createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        UserInfo account = new UserInfo();
        account.setCoin(1200);
        account.setCash(1.2);
        account.setToday(35);
        UserViewModel.getInstance().applyAccountInfo(account);
        // Idling runs the pending view updates before the texts are read.
        ShadowLooper.idleMainLooper();
        assertEquals("1200", ((TextView) mine.getView().findViewById(R.id.totalBeanTv)).getText().toString());
        assertEquals("约1.2元", ((TextView) mine.getView().findViewById(R.id.moneyTv)).getText().toString());
        assertEquals("今日获得35金币", ((TextView) mine.getView().findViewById(R.id.dailyBeanTv)).getText().toString());
    }

    /**
     * A check-in the app's client did not make (the check-in web page's) shows on the Mine tab when
     * the tab shows again, in the coins and in today's coins: it asks the server for the account.
     */
    @Test
    public void theMineTabShowsTheCoinsACheckinAdded() throws Exception {
        BackendLogin.withServer(() -> {
            LocalServer.setTurn(1);
            MainActivity home = MainActivityTest.startHome();
            // The Mine tab is taken to be the last page; the next line confirms it by config name
            // before it is clicked.
            int mine = home.pager.getPageSize() - 1;
            assertEquals("QFQ_MINE", home.pager.getModule(mine).getConfig().getName());
            home.pager.getBottomTabView().getChildAt(mine).performClick();
            ShadowLooper.idleMainLooper();
            TextView coins = home.pager.getModule(mine).getFragment().getView().findViewById(R.id.totalBeanTv);
            // The account shows 0 coins before the check-in.
            BackendLogin.waitFor(() -> "0".contentEquals(coins.getText()));
            // About half a second of idling lets requests the home already started settle before
            // the server's state changes.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }

            // Posted straight to the data API, so the app's client knows nothing of this check-in.
            HttpURLConnection checkin = (HttpURLConnection) new URL(ApiUrls.getDataV2ApiUrl() + "Home/Checkin").openConnection();
            checkin.setRequestMethod("POST");
            try (InputStream in = checkin.getInputStream()) {
                // Reading the response sends the request; try-with-resources closes the stream.
                assertEquals(200, checkin.getResponseCode());
            }
            // Leaving for tab 0 and coming back makes the Mine tab show again, which is what makes
            // it ask the server for the account.
            home.pager.getBottomTabView().getChildAt(0).performClick();
            home.pager.getBottomTabView().getChildAt(mine).performClick();
            // The first day's check-in gives 100 coins.
            BackendLogin.waitFor(() -> "100".contentEquals(coins.getText()));
            TextView today = home.pager.getModule(mine).getFragment().getView().findViewById(R.id.dailyBeanTv);
            assertEquals("今日获得100金币", today.getText().toString());
        });
    }
}
