/*
 * Exercises Alipay binding two ways. One test calls the dispatcher with no SDK info and checks the
 * failure that reaches the callback. The other runs a VIP purchase against the local server and
 * waits for the intent aimed at Alipay's package. It decodes the JSON in that intent's data to
 * read the app id the auth asks for. It then plays Alipay's answer through the SDK's return
 * activity and waits for the bind callback. installAlipay is public and static, so other tests can
 * list the package the same way.
 */
package app.alipay.auth;

import static app.login.BackendLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import com.alipay.sdk.app.AlipayResultActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.login.BackendLogin;
import app.net2.ServiceManager;
import app.standin.server.LocalServer;
import vch.qqf.common.QfqBaseInitializer;

@RunWith(RobolectricTestRunner.class)
public class AlipayAuthTest {

    /** Alipay's app, which is not on this machine. */
    public static final String ALIPAY = "com.eg.android.AlipayGphone";

    /** Binding Alipay goes to the Alipay loader, which refuses while it has no SDK info. */
    @Test
    public void alipayBindWithoutSdkInfoFails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        // Each callback is recorded as "success:message", so one string checks both the flag and
        // the text. The asserts that follow make no wait, so the refusal must arrive before showAd
        // returns.
        AuthDispatcher.getInstance().showAd(activity, "123", 2, (success, message) -> results.add(success + ":" + message));
        assertEquals(1, results.size());
        assertEquals("false:SDK信息不存在！！", results.get(0));
    }

    /**
     * A VIP purchase by Alipay first has Alipay's auth: with the SDK info the start hands on, it asks
     * the server for the Alipay app id and starts Alipay's app with it. Alipay's answer, played here
     * through the SDK's return point, is bound to the signed-in account by the server.
     */
    @Test
    public void alipayPurchaseStartsAlipayWithTheServersAppId() throws Exception {
        BackendLogin.withServer(() -> {
            // Consent on record at the start lets the SDK info reach the initializers.
            QfqBaseInitializer.notifyPrivacyConfirm();
            BackendLogin.logIn("7c41e9a2d05b3f68");
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            // Without a package under Alipay's name the SDK would not target the app. No runnable
            // app is needed, since Robolectric only records the started intent.
            installAlipay(activity);
            // The SDK refuses an auth within 3 s of the last one, counted on the device's uptime.
            ShadowSystemClock.advanceBy(Duration.ofHours(1));
            List<String> results = new ArrayList<>();
            ServiceManager.getPayService().startPay(activity, ServiceManager.getInstance().getAppConfig().getValue(),
                    "alipay", (success, message) -> results.add(success + ":" + message));
            // getNextStartedActivity removes each intent it returns, so earlier intents not aimed
            // at Alipay are dropped while the poll goes on to the Alipay one.
            Intent toAlipay = waitFor(() -> {
                Intent started = shadowOf(activity).getNextStartedActivity();
                return started != null && ALIPAY.equals(started.getPackage()) ? started : null;
            });
            // The data URI's payload parameter is Base64 without line breaks over UTF-8 JSON. The
            // auth URL sits two levels down, as the url parameter of the mqpURL string, hence the
            // double parse below.
            JSONObject payload = new JSONObject(new String(Base64.decode(toAlipay.getData().getQueryParameter("payload"),
                    Base64.NO_WRAP), StandardCharsets.UTF_8));
            Uri auth = Uri.parse(Uri.parse(payload.getString("mqpURL")).getQueryParameter("url"));
            assertEquals(LocalServer.ALIPAY_APP_ID, auth.getQueryParameter("app_id"));

            Bundle answer = new Bundle();
            answer.putString("auth_code", "a7f3c91d20e54b8b");
            // The return activity gets the session string the payload carried, together with an
            // auth_code in the result Bundle; only create() is run on it.
            Robolectric.buildActivity(AlipayResultActivity.class, new Intent(activity, AlipayResultActivity.class)
                    .putExtra("session", payload.getString("session")).putExtra("result", answer)).create();
            // The poll returns null until a callback has come. Comparing to a one-item list also
            // fails if the callback fired more than once by then.
            assertEquals(List.of("true:支付宝绑定成功"), waitFor(() -> results.isEmpty() ? null : results));
        });
    }

    /** Lists Alipay's app on the device as the SDK looks for it; its certificate can't be had here. */
    public static void installAlipay(Context context) {
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = ALIPAY;
        alipay.versionCode = 800;
        alipay.signatures = new Signature[]{new Signature("00")};
        shadowOf(context.getPackageManager()).installPackage(alipay);
    }
}
