/*
 * Checks the plain web page activity. The URL extra is loaded with text zoom 100, and back steps
 * through the WebView history before closing the activity. The DRQFQ bridge opens a new
 * WebPageActivity carrying the URL, the page config and a from-web flag. open builds each activity
 * from that one URL extra.
 */
package app.web.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.web.WebBridge;

@RunWith(RobolectricTestRunner.class)
public class WebPageActivityTest {

    /**
     * Builds and fully starts the activity with the URL under the extra key the activity reads.
     */
    private WebPageActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebPageActivity.class)
                .putExtra("ext_webView_from_url", url);
        return Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();
    }

    @Test
    public void pageLoadsItsUrlAndBackGoesBackThenCloses() {
        WebPageActivity activity = open("http://127.0.0.1/page/a");
        ShadowWebView web = shadowOf(activity.getWebView());
        assertEquals("http://127.0.0.1/page/a", web.getLastLoadedUrl());
        assertEquals(100, activity.getWebView().getSettings().getTextZoom());

        // setCanGoBack on the shadow picks the branch: with history, back calls goBack once and
        // leaves the activity open.
        web.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // Without history, back falls through to finishing the activity.
        web.setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drqfqBridgeOpensAnInnerPageWithItsConfig() {
        WebPageActivity activity = open("http://127.0.0.1/page/a");
        Object bridge = shadowOf(activity.getWebView()).getJavascriptInterface("DRQFQ");
        assertTrue(bridge instanceof WebBridge);

        ((WebBridge) bridge).openInnerWeb("http://127.0.0.1/page/b", "{\"toolbar\":{}}");
        // The bridge's work reaches the main looper, so the looper is drained before the started
        // intent is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(WebPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1/page/b", next.getStringExtra("ext_webView_from_url"));
        assertEquals("{\"toolbar\":{}}", next.getStringExtra("ext_webView_pageconfig"));
        // The default passed here is false, so the assertion holds only if the bridge set the
        // from-web flag.
        assertTrue(next.getBooleanExtra("fromweb", false));
    }
}
