package app.ui.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.aifeature.IdentifyFunctionConfig;
import app.aifeature.VipManager;

@RunWith(RobolectricTestRunner.class)
public class AdVipCommonTipDialogTest {

    /**
     * The watch-an-ad-or-buy prompt stays while the user is not VIP and closes once VIP turns true;
     * with the member button off it offers no VIP entry.
     */
    @Test
    public void promptClosesWhenVipTurnsTrue() {
        IdentifyFunctionConfig.setOpenMemberButton(IdentifyFunctionConfig.getInstance(), false);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdVipCommonTipDialog dialog = new AdVipCommonTipDialog();
        dialog.showWithType(host.getSupportFragmentManager(), 1);
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isAdded());
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.ll_vip).getVisibility());
        VipManager.getInstance().vipStatus.setValue(true);
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }
}
