package app.ui.identify;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.aifeature.VipManager;

@RunWith(RobolectricTestRunner.class)
public class AdVipCommonTipDialogTest {

    /** The watch-an-ad-or-buy prompt stays while the user is not VIP and closes once VIP turns true. */
    @Test
    public void promptClosesWhenVipTurnsTrue() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdVipCommonTipDialog dialog = new AdVipCommonTipDialog();
        dialog.showWithType(host.getSupportFragmentManager(), 1);
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isAdded());
        VipManager.getInstance().vipStatus.setValue(true);
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }
}
