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

import app.feed.UserViewModel;
import app.module.MineModule;
import app.reward.model.UserInfo;
import com.scan.trumpmeasure.R;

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
        ShadowLooper.idleMainLooper();
        assertEquals("1200", ((TextView) mine.getView().findViewById(R.id.totalBeanTv)).getText().toString());
        assertEquals("约1.2元", ((TextView) mine.getView().findViewById(R.id.moneyTv)).getText().toString());
        assertEquals("今日获得35金币", ((TextView) mine.getView().findViewById(R.id.dailyBeanTv)).getText().toString());
    }
}
