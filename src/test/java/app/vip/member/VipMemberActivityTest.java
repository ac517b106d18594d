/*
 * Drives the VIP member page against a local backend. Each server test logs in a device, waits on
 * the background loads with waitFor, then taps through price plans, pay channels, consent and
 * buying. Robolectric's main looper and shadow clock are advanced by hand, so posted UI work and
 * toasts settle before each assertion. One test calls the pay service directly to check how
 * channels are refused. cardFill and latestToast read plan card fills and toast text the way the
 * app draws them.
 */
package app.vip.member;

import static app.login.BackendLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.AlipayResultActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.aifeature.IdentifyFunctionConfig;
import app.aifeature.VipManager;
import app.alipay.auth.AlipayAuthTest;
import app.home.AppResources;
import app.login.BackendLogin;
import app.login.LoginManager;
import app.net2.ServiceManager;
import app.core.Tap;
import app.standin.server.LocalServer;
import vch.qqf.common.QfqBaseInitializer;

@RunWith(RobolectricTestRunner.class)
public class VipMemberActivityTest {

    /**
     * The page shows the backend's price options; buying needs consent, then runs the WeChat pay
     * through the pay record and the order. Billing answers unpaid: the user stays non-VIP on the page.
     */
    @Test
    public void buyingNeedsConsentAndLeavesAnUnpaidUserNonVip() throws Exception {
        // withServer runs the block with the local backend up; the login and every page load below
        // depend on it.
        BackendLogin.withServer(() -> {
            Application app = RuntimeEnvironment.getApplication();
            BackendLogin.logIn("7c41be09a2d35f18");
            // WeChat pay needs the app id that the login delivers, so the page is built only once
            // that id is non-null and non-empty.
            waitFor(() -> LoginManager.getInstance().getWeChatAppId(app) != null
                    && !LoginManager.getInstance().getWeChatAppId(app).isEmpty());

            VipMemberActivity page = Robolectric.buildActivity(VipMemberActivity.class).setup().get();
            RecyclerView prices = page.findViewById(AppResources.id.rv_price);
            // Price options arrive from the backend after setup; the pay channels are checked only
            // once at least one price row exists.
            waitFor(() -> prices.getAdapter().getItemCount() > 0);
            RecyclerView channels = page.findViewById(AppResources.id.rv_pay);
            assertTrue(channels.getAdapter().getItemCount() > 0);
            ShadowLooper.idleMainLooper();
            // No coupon in the config and no carousel items: the coupon block and the banner hide.
            assertFalse(page.findViewById(AppResources.id.cl_coupon).isShown());
            assertFalse(page.findViewById(AppResources.id.banner).isShown());
            // Row 0 must be the WeChat channel and row 1 the Alipay one; the order of channels is
            // itself asserted.
            TextView firstRow = channels.getChildAt(0).findViewById(AppResources.id.tv_pay);
            assertEquals("微信支付", firstRow.getText().toString());
            assertNotNull(((ImageView) channels.getChildAt(0).findViewById(AppResources.id.iv_pay_icon)).getDrawable());
            assertEquals("支付宝", ((TextView) channels.getChildAt(1).findViewById(AppResources.id.tv_pay)).getText().toString());

            // Buying before the box is ticked only shows a toast that contains the consent text.
            Tap.tap(page.findViewById(AppResources.id.tv_buy));
            assertTrue(latestToast().contains(page.getString(AppResources.string.pub_identify_vip_privacy)));

            ((CheckBox) page.findViewById(AppResources.id.cb_privacy)).setChecked(true);
            // A second of looper time lets pending toasts land; the text shown then is kept, so
            // the wait below can tell a new toast from it.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            String consentTip = latestToast();
            Tap.tap(page.findViewById(AppResources.id.tv_buy));
            // waitFor polls until the latest toast differs from the kept one, which marks the
            // second buy's answer.
            waitFor(() -> !consentTip.equals(latestToast()));
            // No WeChat app is installed in the Robolectric device, so the pay attempt ends in the
            // not-installed toast and the user stays non-VIP with the page still open.
            assertEquals("您尚未安装微信", latestToast());
            assertFalse(VipManager.getInstance().isVipValid());
            assertFalse(page.isFinishing());
        });
    }

    /**
     * A coupon the config gives shows with its amounts; the subscribe text shows for the
     * subscription price, with its days and renewal price, and hides once a one-time price is picked;
     * leaving then offers that plan with its discount.
     */
    @Test
    public void couponShowsFromTheConfigAndSubscribeTextFollowsThePrice() throws Exception {
        BackendLogin.withServer(() -> {
            // setCoupon(10, 50) gives 10 yuan off above a 50 yuan minimum; the coupon text
            // asserted below shows both amounts in that order.
            LocalServer.setCoupon(10, 50);
            BackendLogin.logIn("5b2e90c4d1a7f386");
            // The coupon arrives with the config after login, and waiting for a positive amount
            // keeps the page from being built before it.
            waitFor(() -> IdentifyFunctionConfig.getInstance().getCouponAmount() > 0);
            VipMemberActivity page = Robolectric.buildActivity(VipMemberActivity.class).setup().get();
            RecyclerView prices = page.findViewById(AppResources.id.rv_price);
            waitFor(() -> prices.getAdapter().getItemCount() > 0);
            ShadowLooper.idleMainLooper();
            assertTrue(page.findViewById(AppResources.id.cl_coupon).isShown());
            assertEquals("满50元可用，立减10元", ((TextView) page.findViewById(AppResources.id.tv_coupon_content)).getText().toString());
            TextView subscribe = page.findViewById(AppResources.id.tv_subscribe_content);
            assertTrue(subscribe.isShown());
            // The first price is the subscription plan and is chosen at start, so its renewal text
            // with days and price shows at once.
            assertEquals("7天后按25元月续费，可随时取消", subscribe.getText().toString());
            assertEquals("连续包月", ((TextView) prices.getChildAt(0).findViewById(AppResources.id.tv_member_type_name)).getText().toString());
            // The chosen plan's card is filled apart from the others', and the mark follows a tap.
            assertEquals(List.of(CHOSEN, 0xffffffff), List.of(cardFill(prices, 0), cardFill(prices, 1)));
            // Tapping row 1 picks a one-time price, which hides the subscribe text immediately;
            // the card fills swap only after the looper runs.
            Tap.tap(prices.getChildAt(1));
            assertFalse(subscribe.isShown());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(List.of(0xffffffff, CHOSEN), List.of(cardFill(prices, 0), cardFill(prices, 1)));
            // The annual plan's white tag lies on its badge, drawn behind it.
            ViewGroup annual = (ViewGroup) prices.findViewHolderForAdapterPosition(3).itemView;
            // Position 3 is fetched through its view holder, so the row is found by adapter
            // position rather than by child index.
            TextView tag = annual.findViewById(AppResources.id.tv_flag);
            View badge = annual.findViewById(AppResources.id.iv_bg);
            assertEquals("超值", tag.getText().toString());
            // The tag must have a real width, and its rectangle in the row's coordinates must lie
            // wholly inside the badge's rectangle.
            assertTrue(tag.getWidth() > 0 && new Rect(badge.getLeft(), badge.getTop(), badge.getRight(), badge.getBottom())
                    .contains(new Rect(tag.getLeft(), tag.getTop(), tag.getRight(), tag.getBottom())));
            // Children draw in index order, so a lower index for the badge puts it behind the tag.
            assertTrue(annual.indexOfChild(badge) < annual.indexOfChild(tag));

            // Leaving with the one-time weekly plan (9.9 of 19.9 yuan) offers it once more.
            page.onBackPressed();
            ShadowLooper.idleMainLooper();
            // The retain offer is taken as the last fragment in the manager, after the looper has
            // run the work the back press queued.
            View retain = page.getSupportFragmentManager().getFragments().get(page.getSupportFragmentManager().getFragments().size() - 1).requireView();
            assertEquals("周会员", ((TextView) retain.findViewById(AppResources.id.tv_member_type_desc)).getText().toString());
            // 9.9 out of 19.9 is about 0.497, and the tag shows it as a price at five tenths.
            assertEquals("打5折", ((TextView) retain.findViewById(AppResources.id.tv_discount)).getText().toString());
            // The price's digits, not the unit after them, are the large red part.
            Spanned price = (Spanned) ((TextView) retain.findViewById(AppResources.id.tv_price)).getText();
            // Only the first foreground span is taken, and its range must cover exactly the digits
            // 9.9, without the unit after them.
            ForegroundColorSpan red = price.getSpans(0, price.length(), ForegroundColorSpan.class)[0];
            assertEquals("9.9", price.subSequence(price.getSpanStart(red), price.getSpanEnd(red)).toString());
        });
    }

    /**
     * With 支付宝 chosen and Alipay answering the account binding, the purchase records an Alipay
     * order and pays it through Alipay's SDK, not WeChat; unpaid, the user stays non-VIP.
     */
    @Test
    public void alipayPurchasePaysThroughAlipayAndStaysUnpaid() throws Exception {
        BackendLogin.withServer(() -> {
            // Privacy consent is confirmed on the SDK initializer before login, so the initializer
            // starts this test with consent given.
            QfqBaseInitializer.notifyPrivacyConfirm();
            BackendLogin.logIn("3f8a61c0e7d24b95");
            VipMemberActivity page = Robolectric.buildActivity(VipMemberActivity.class).setup().get();
            // installAlipay makes the Alipay app look present for this page; without it, the pay
            // service refuses the channel, as the last test shows.
            AlipayAuthTest.installAlipay(page);
            ShadowSystemClock.advanceBy(Duration.ofHours(1));
            RecyclerView channels = page.findViewById(AppResources.id.rv_pay);
            // More than one channel row means the Alipay row at index 1 exists to be tapped.
            waitFor(() -> channels.getAdapter().getItemCount() > 1);
            Tap.tap(channels.getChildAt(1));
            ((CheckBox) page.findViewById(AppResources.id.cb_privacy)).setChecked(true);
            Tap.tap(page.findViewById(AppResources.id.tv_buy));
            // waitFor polls the started activities and returns the first intent aimed at the
            // Alipay package; every intent it reads, including those for other packages, is taken
            // off the shadow's queue.
            Intent toAlipay = waitFor(() -> {
                Intent started = shadowOf(page).getNextStartedActivity();
                return started != null && AlipayAuthTest.ALIPAY.equals(started.getPackage()) ? started : null;
            });
            // The payload query parameter holds Base64 JSON, and its session value ties the reply
            // built below to the pending request.
            JSONObject payload = new JSONObject(new String(Base64.decode(toAlipay.getData().getQueryParameter("payload"),
                    Base64.NO_WRAP), StandardCharsets.UTF_8));
            Bundle answer = new Bundle();
            answer.putString("auth_code", "9d41b7e2c05f3a68");
            // Creating AlipayResultActivity with that session and an auth_code bundle plays
            // Alipay's answer to the account binding.
            Robolectric.buildActivity(AlipayResultActivity.class, new Intent(page, AlipayResultActivity.class)
                    .putExtra("session", payload.getString("session")).putExtra("result", answer)).create();
            // Alipay's SDK asks Alipay's pay service, which is not here, and answers a failed request.
            waitFor(() -> "请联系客服支付宝请求异常".equals(latestToast()));
            // The pay step binds a service by the Alipay package name plus .IAlixPay; that bind,
            // and not a WeChat call, shows the order was paid through Alipay.
            assertEquals(AlipayAuthTest.ALIPAY + ".IAlixPay", shadowOf(page).getNextStartedService().getAction());
            assertFalse(VipManager.getInstance().isVipValid());
        });
    }

    /**
     * The agreement link in the consent text opens the agreement, each time it is tapped (the first
     * touch also focuses the box); consent stays as the user left it.
     */
    @Test
    public void tappingTheAgreementLinkLeavesConsentAsItWas() {
        // Runs without the local server, since only the consent text's link is touched.
        VipMemberActivity page = Robolectric.buildActivity(VipMemberActivity.class).setup().get();
        CheckBox consent = page.findViewById(AppResources.id.cb_privacy);
        // Two taps are made because the first also focuses the box; after each one, consent must
        // stay unticked.
        for (int tap = 0; tap < 2; tap++) {
            Tap.tapText(consent, page.getString(AppResources.string.pub_identify_vip_privacy));
            assertFalse(consent.isChecked());
        }
    }

    /** The order goes to the channel it was recorded for: Alipay needs its app, an unknown channel is refused. */
    @Test
    public void anOrderForAlipayWithoutItsAppOrForAnUnknownChannelIsRefused() {
        // A plain Activity hosts the calls, because the pay service is asked directly, without the
        // VIP page.
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> tips = new ArrayList<>();
        // Each callback appends its tip, and the assertion right after the calls requires both
        // callbacks to have run by then, in call order.
        ServiceManager.getPayService().requestOrder(page, "ALIPAY", null, null, (success, code, tip) -> tips.add(tip));
        ServiceManager.getPayService().requestOrder(page, "UNIONPAY", null, null, (success, code, tip) -> tips.add(tip));
        // ALIPAY is refused because no Alipay app is installed in this test, and UNIONPAY is
        // refused with the configure-channel tip.
        assertEquals(List.of("您尚未安装支付宝", "请联系客服配置支付渠道"), tips);
    }

    /** The chosen plan's card fill, as the price adapter marks it. */
    private static final int CHOSEN = 0xfffffcf3;

    /** The fill of the plan card at the given row, which must show with a size. */
    private static int cardFill(RecyclerView prices, int row) {
        // The card must be laid out with a size before its fill is read, so a hidden or unmeasured
        // row fails here and not as a wrong colour.
        View card = prices.getChildAt(row).findViewById(AppResources.id.ll_price);
        assertTrue(card.getWidth() > 0 && card.getHeight() > 0);
        // The fill comes from the card's GradientDrawable colour list; its default colour is
        // compared with CHOSEN or opaque white.
        return ((GradientDrawable) card.getBackground()).getColor().getDefaultColor();
    }

    /** The text of the latest toast; the app's toasts carry it in their own view. */
    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // App toasts carry their text in a custom view under the platform message id; when there
        // is no toast, no view or no such text view, the shadow's recorded toast text is used
        // instead.
        TextView text = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
