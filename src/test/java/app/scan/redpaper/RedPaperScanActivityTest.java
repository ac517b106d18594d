package app.scan.redpaper;

import static app.login.BackendLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.alipay.sdk.app.AlipayResultActivity;

import com.blankj.utilcode.util.ImageUtils;
import com.scan.trumpmeasure.R;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import org.json.JSONObject;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.feed.UserViewModel;
import app.login.BackendLogin;
import app.net2.ServiceManager;
import app.reward.model.ActionGroup;
import app.reward.model.ApiResponse;
import app.standin.server.LocalServer;
import vch.qqf.common.QfqBaseInitializer;

@RunWith(RobolectricTestRunner.class)
public class RedPaperScanActivityTest {

    private RedPaperScanActivity activity;

    @Before
    public void startServer() {
        LocalServer.start();
        // No one is signed in yet, as in a new process.
        UserViewModel.getInstance().setUserInfo(null);
        MMKV.defaultMMKV().removeValueForKey("IMG_TOKEN_KEY");
        activity = Robolectric.buildActivity(RedPaperScanActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theFirstScanFindsARareThingAndAsksToBindAlipayBeforeTheAward() throws Exception {
        MMKV.defaultMMKV().removeValueForKey("FIRST_SCAN_RARE_THING");
        Fragment rare = scanUntil("rareItem");
        rare.requireView().findViewById(R.id.tv_accept).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("bindAlipay"));
    }

    /**
     * The start hands the SDK info to the Alipay auth: a VIP purchase by Alipay starts Alipay's app
     * with the server's app id. Alipay's answer, played here, binds its account to the signed-in
     * one; then a rare thing's award reaches the server, and the withdraw list shows Alipay bound.
     */
    @Test
    public void afterTheAlipayBindARareThingGetsItsAward() throws Exception {
        // Consent on record at the start lets the SDK info reach the initializers.
        QfqBaseInitializer.notifyPrivacyConfirm();
        BackendLogin.logIn("7c41e9a2d05b3f68");
        // Alipay's app as the package manager lists it; its certificate can't be had here.
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        alipay.versionCode = 800;
        alipay.signatures = new Signature[]{new Signature("00")};
        shadowOf(activity.getPackageManager()).installPackage(alipay);
        // The SDK refuses a second auth within 3 s of the device's uptime.
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        List<String> results = new ArrayList<>();
        ServiceManager.getPayService().startPay(activity, ServiceManager.getInstance().getAppConfig().getValue(),
                "alipay", (success, message) -> results.add(success + ":" + message));
        Intent toAlipay = waitFor(() -> {
            Intent started = shadowOf(activity).getNextStartedActivity();
            return started != null && alipay.packageName.equals(started.getPackage()) ? started : null;
        });
        JSONObject payload = new JSONObject(new String(android.util.Base64.decode(
                toAlipay.getData().getQueryParameter("payload"), android.util.Base64.NO_WRAP), "UTF-8"));
        Uri auth = Uri.parse(Uri.parse(payload.getString("mqpURL")).getQueryParameter("url"));
        assertEquals(LocalServer.ALIPAY_APP_ID, auth.getQueryParameter("app_id"));

        Bundle answer = new Bundle();
        answer.putString("auth_code", "a7f3c91d20e54b8b");
        Robolectric.buildActivity(AlipayResultActivity.class, new Intent(activity, AlipayResultActivity.class)
                .putExtra("session", payload.getString("session")).putExtra("result", answer)).create();
        assertEquals(List.of("true:支付宝绑定成功"), waitFor(() -> results.isEmpty() ? null : results));
        app.login.LoginManager.getInstance().fetchUserInfo(activity);
        waitFor(() -> UserViewModel.getInstance().getUserInfo().isAlipayBound());

        MMKV.defaultMMKV().removeValueForKey("FIRST_SCAN_RARE_THING");
        scanUntil("rareItem").requireView().findViewById(R.id.tv_accept).performClick();
        assertNotNull(waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("awardSuccess")));
        UserViewModel.getInstance().refreshWithdrawList();
        waitFor(() -> {
            ApiResponse<ActionGroup> account = UserViewModel.getInstance().getAccountLiveData().getValue();
            return account != null && account.model != null && account.model.bind.isBindAliPay();
        });
    }

    @Test
    public void aLaterScanOfAThingRecognisedForSureIsCommon() throws Exception {
        MMKV.defaultMMKV().encode("FIRST_SCAN_RARE_THING", false);
        // Its curious index, 1 - score, is 0: below the rare goods limit.
        assertNotNull(scanUntil("commonItem"));
    }

    /** An album photo; the search countdown, the treasure box and its full-screen ad lead to the recognition. */
    private Fragment scanUntil(String dialogTag) throws Exception {
        File photo = new File(activity.getCacheDir(), "thing.jpg");
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ImageUtils.save(bitmap, photo, Bitmap.CompressFormat.JPEG);
        activity.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Fragment shown = null;
        for (int i = 0; i < 400 && shown == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            shown = activity.getSupportFragmentManager().findFragmentByTag(dialogTag);
        }
        return shown;
    }
}
