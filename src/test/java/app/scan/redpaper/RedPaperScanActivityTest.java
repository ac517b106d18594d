/*
 * Tests the red-paper scan screen against LocalServer, which is started before and stopped after
 * each test. The stored image token is removed before each activity is built. scanUntil feeds in a
 * red JPEG as an album pick, then pumps the main looper until a dialog fragment with the wanted
 * tag shows. The FIRST_SCAN_RARE_THING key in MMKV sets the outcome: removed, the scan shows
 * rareItem; set false, a sure recognition shows commonItem. The binding test plays Alipay's
 * IAlixPay service through Robolectric's bindService, so the auth, the award and the account's
 * bound state all run.
 */
package app.scan.redpaper;

import static app.login.BackendLogin.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.alipay.android.app.IAlixPay;
import com.alipay.android.app.IRemoteServiceCallback;
import com.blankj.utilcode.util.ImageUtils;
import com.scan.trumpmeasure.R;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.alipay.auth.AlipayAuthTest;
import app.feed.UserViewModel;
import app.login.BackendLogin;
import app.standin.server.LocalServer;
import vch.qqf.common.QfqBaseInitializer;

@RunWith(RobolectricTestRunner.class)
public class RedPaperScanActivityTest {

    /**
     * Rebuilt for each test in startServer, after the server is up and the token is gone.
     */
    private RedPaperScanActivity activity;

    @Before
    public void startServer() {
        LocalServer.start();
        MMKV.defaultMMKV().removeValueForKey("IMG_TOKEN_KEY");
        // Built after the token is removed, so the screen starts without a stored image token.
        activity = Robolectric.buildActivity(RedPaperScanActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theFirstScanFindsARareThingAndAsksToBindAlipayBeforeTheAward() throws Exception {
        // With the key removed, this scan counts as the first one, which leads to the rare-thing
        // dialog.
        MMKV.defaultMMKV().removeValueForKey("FIRST_SCAN_RARE_THING");
        Fragment rare = scanUntil("rareItem");
        rare.requireView().findViewById(R.id.tv_accept).performClick();
        // Commits the fragment transaction the accept tap posted, so bindAlipay can be found.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("bindAlipay"));
    }

    /**
     * Binding Alipay for a rare thing's award: the auth asks the server for the Alipay app id and
     * the order's signature and hands the signed order to Alipay's app, whose answer (its service,
     * played here) the server binds to the signed-in account. The award then reaches the server,
     * and the account reads Alipay bound.
     */
    @Test
    public void bindingAlipayForARareThingGetsItsAward() throws Exception {
        // Consent on record at the start lets the SDK info reach the initializers.
        QfqBaseInitializer.notifyPrivacyConfirm();
        BackendLogin.logIn("5d20c7e1a9b34f86");
        // Done before the bind tap, so the auth finds Alipay's app on the device.
        AlipayAuthTest.installAlipay(activity);
        List<String> orders = new ArrayList<>();
        // The one answer the stub gives for every order; its auth_code and user_id are what reach
        // the server for binding.
        String answer = "resultStatus={9000};memo={};result={success=true&result_code=200&auth_code=c5e8a1f09b7d4e23"
                + "&user_id=2088000000000001}";
        // A bindService to this component now connects to the stub below, and every order it is
        // given is recorded in orders.
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(AlipayAuthTest.ALIPAY, "IAlixPay"), new IAlixPay.Stub() {
                    public String Pay(String order) {
                        orders.add(order);
                        return answer;
                    }

                    // Both pay entry points record the order and return the same answer, so the
                    // test holds whichever one the SDK calls.
                    public String pay02(String order, Map map) {
                        return Pay(order);
                    }

                    // The remaining methods return fixed values or do nothing; only the pay calls
                    // matter here.
                    public String test() {
                        return "";
                    }

                    public String prePay(String order) {
                        return "";
                    }

                    public int getVersion() {
                        return 3;
                    }

                    public boolean manager(String name) {
                        return false;
                    }

                    public void registerCallback(IRemoteServiceCallback callback) {
                    }

                    public void unregisterCallback(IRemoteServiceCallback callback) {
                    }

                    public void registerCallback03(IRemoteServiceCallback callback, String name, Map map) {
                    }

                    public void r03(String name, String value, Map map) {
                    }

                    public void deployFastConnect() {
                    }
                });
        MMKV.defaultMMKV().removeValueForKey("FIRST_SCAN_RARE_THING");
        scanUntil("rareItem").requireView().findViewById(R.id.tv_accept).performClick();
        // waitFor polls until the bindAlipay fragment appears, since the accept tap's work
        // finishes later.
        Fragment bind = waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("bindAlipay"));
        bind.requireView().findViewById(R.id.tv_bind).performClick();
        assertNotNull(waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("awardSuccess")));
        // The first order sent to Alipay carries the app id LocalServer hands out, followed by
        // another parameter.
        assertTrue(orders.get(0).contains("app_id=" + LocalServer.ALIPAY_APP_ID + "&"));
        // The test ends only once the shared user info reports Alipay bound.
        waitFor(() -> UserViewModel.getInstance().getUserInfo().isAlipayBound());
    }

    @Test
    public void aLaterScanOfAThingRecognisedForSureIsCommon() throws Exception {
        // Set false, this scan is not treated as the first, so the rare-thing path is not forced.
        MMKV.defaultMMKV().encode("FIRST_SCAN_RARE_THING", false);
        // Its curious index, 1 - score, is 0: below the rare goods limit.
        assertNotNull(scanUntil("commonItem"));
    }

    /** An album photo; the search countdown, the treasure box and its full-screen ad lead to the recognition. */
    private Fragment scanUntil(String dialogTag) throws Exception {
        // A plain 300x200 red JPEG in the cache directory serves as the album photo.
        File photo = new File(activity.getCacheDir(), "thing.jpg");
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ImageUtils.save(bitmap, photo, Bitmap.CompressFormat.JPEG);
        // The file uri is delivered as a successful result, as if the album had returned it.
        activity.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Fragment shown = null;
        // Up to 400 rounds, each of 20 ms real sleep and 200 ms looper time, give about 8 s of
        // wall time and 80 s of looper time for the countdown, the box and its ad; null is
        // returned if the tag never shows.
        for (int i = 0; i < 400 && shown == null; i++) {
            // The real sleep lets work on other threads move on between looper steps.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            shown = activity.getSupportFragmentManager().findFragmentByTag(dialogTag);
        }
        return shown;
    }
}
