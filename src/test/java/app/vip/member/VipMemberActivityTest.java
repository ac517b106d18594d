package app.vip.member;

import static app.login.BackendLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.aifeature.VipManager;
import app.home.AppResources;
import app.login.BackendLogin;
import app.login.LoginManager;
import app.core.Tap;

@RunWith(RobolectricTestRunner.class)
public class VipMemberActivityTest {

    /**
     * The page shows the backend's price options; buying needs consent, then runs the WeChat pay
     * through the pay record and the order. Billing answers unpaid: the user stays non-VIP on the page.
     */
    @Test
    public void buyingNeedsConsentAndLeavesAnUnpaidUserNonVip() throws Exception {
        BackendLogin.withServer(() -> {
            Application app = RuntimeEnvironment.getApplication();
            BackendLogin.logIn("7c41be09a2d35f18");
            waitFor(() -> LoginManager.getInstance().getWeChatAppId(app) != null
                    && !LoginManager.getInstance().getWeChatAppId(app).isEmpty());

            VipMemberActivity page = Robolectric.buildActivity(VipMemberActivity.class).setup().get();
            RecyclerView prices = page.findViewById(AppResources.id.rv_price);
            waitFor(() -> prices.getAdapter().getItemCount() > 0);
            RecyclerView channels = page.findViewById(AppResources.id.rv_pay);
            assertTrue(channels.getAdapter().getItemCount() > 0);
            ShadowLooper.idleMainLooper();
            TextView firstRow = channels.getChildAt(0).findViewById(AppResources.id.tv_pay);
            assertEquals("微信支付", firstRow.getText().toString());
            assertNotNull(((ImageView) channels.getChildAt(0).findViewById(AppResources.id.iv_pay_icon)).getDrawable());
            assertEquals("支付宝", ((TextView) channels.getChildAt(1).findViewById(AppResources.id.tv_pay)).getText().toString());

            Tap.tap(page.findViewById(AppResources.id.tv_buy));
            assertTrue(latestToast().contains(page.getString(AppResources.string.pub_identify_vip_privacy)));

            ((CheckBox) page.findViewById(AppResources.id.cb_privacy)).setChecked(true);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            String consentTip = latestToast();
            Tap.tap(page.findViewById(AppResources.id.tv_buy));
            waitFor(() -> !consentTip.equals(latestToast()));
            assertEquals("您尚未安装微信", latestToast());
            assertFalse(VipManager.getInstance().isVipValid());
            assertFalse(page.isFinishing());
        });
    }

    /** The text of the latest toast; the app's toasts carry it in their own view. */
    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        TextView text = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
