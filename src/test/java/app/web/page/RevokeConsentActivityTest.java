/*
 * Opens the revoke-consent web activity on the privacy protocol URL. It checks that the last view
 * beside the refresh layout is the revoke button, and that the button starts the app details
 * settings screen for a result with request code 70.
 */
package app.web.page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class RevokeConsentActivityTest {

    @Test
    public void revokeButtonUnderThePrivacyPageOpensTheAppSettings() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RevokeConsentActivity.class)
                .putExtra("ext_webView_from_url", "http://127.0.0.1/page/help/privacy_protocol");
        RevokeConsentActivity activity = Robolectric.buildActivity(RevokeConsentActivity.class, intent).setup().get();

        // The button has no id to look up, so it is found by position: the last child of the
        // refresh layout's parent.
        ViewGroup page = (ViewGroup) activity.getRefreshLayout().getParent();
        TextView revoke = (TextView) page.getChildAt(page.getChildCount() - 1);
        assertEquals("删除同意政策", revoke.getText().toString());

        revoke.performClick();
        // The settings screen is started for a result, so it is read from the shadow's for-result
        // queue, which also records the request code.
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals(70, settings.requestCode);
    }
}
