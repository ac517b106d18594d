/*
 * Checks the JS web activity on a reward page. It loads the URL, registers a RewardBridge as DRQFQ
 * and a PhoneInfoBridge as QFQ_SYSTEM. Java-side answers go back to the page by loading a
 * javascript: URL. Each bridge call is therefore followed by draining the main looper and reading
 * the last loaded URL.
 */
package app.web.page2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.jsbridge2.PhoneInfoBridge;
import app.vip.member.VipMemberActivity;
import web.bridge.RewardBridge;

@RunWith(RobolectricTestRunner.class)
public class JsWebActivityTest {

    @Test
    public void rewardPageRegistersItsBridgesAndAnswersPhoneInfo() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JsWebActivity.class)
                .putExtra("ext_webView_from_url", "http://127.0.0.1/page/reward");
        JsWebActivity activity = Robolectric.buildActivity(JsWebActivity.class, intent).setup().get();

        assertEquals("http://127.0.0.1/page/reward", shadowOf(activity.getWebView()).getLastLoadedUrl());
        assertTrue(shadowOf(activity.getWebView()).getJavascriptInterface("DRQFQ") instanceof RewardBridge);
        PhoneInfoBridge system = (PhoneInfoBridge) shadowOf(activity.getWebView()).getJavascriptInterface("QFQ_SYSTEM");

        // getPhoneInfo returns a JSON string whose model must equal Build.MODEL and whose screen
        // width must be positive.
        JSONObject info = new JSONObject(system.getPhoneInfo());
        assertEquals(android.os.Build.MODEL, info.getString("model"));
        assertTrue(info.getInt("screenWidth") > 0);
    }

    /** Page script calls reach the bridges' Java methods, and their answers come back to the page as script. */
    @Test
    public void callsFromPageScriptReachJavaAndTheAnswersReachThePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JsWebActivity.class)
                .putExtra("ext_webView_from_url", "http://127.0.0.1/page/reward");
        JsWebActivity activity = Robolectric.buildActivity(JsWebActivity.class, intent).setup().get();
        org.robolectric.shadows.ShadowWebView web = shadowOf(activity.getWebView());

        // A battery broadcast with level 42 on scale 100 is sent and delivered before the callback
        // is registered, so a reading exists when the bridge answers.
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100));
        shadowOf(Looper.getMainLooper()).idle();
        ((PhoneInfoBridge) web.getJavascriptInterface("QFQ_SYSTEM")).registerBatteryCallback("onBattery");
        shadowOf(Looper.getMainLooper()).idle();
        // The answer must be a call to the function name the page gave; only its prefix is
        // checked, and the URL is the failure message.
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("javascript:onBattery("));

        ((RewardBridge) web.getJavascriptInterface("DRQFQ")).bindAuthPlatform("");
        shadowOf(Looper.getMainLooper()).idle();
        // The bind answer must call afterBindAuthPlatform with "0" as its first argument.
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("javascript:afterBindAuthPlatform(\"0\","));

        ((RewardBridge) web.getJavascriptInterface("DRQFQ")).openMemberCenter();
        shadowOf(Looper.getMainLooper()).idle();
        // openMemberCenter answers by starting the VIP member page rather than through script.
        assertEquals(VipMemberActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
