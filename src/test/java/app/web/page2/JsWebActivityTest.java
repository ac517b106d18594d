package app.web.page2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.jsbridge2.PhoneInfoBridge;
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

        JSONObject info = new JSONObject(system.getPhoneInfo());
        assertEquals(android.os.Build.MODEL, info.getString("model"));
        assertTrue(info.getInt("screenWidth") > 0);
    }
}
