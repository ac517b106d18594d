/*
 * Tests how FeatureRouter maps feature ids to screens and filters home banners. Id 1 opens the QR
 * generator. Id 15 opens the AI screen only when the app's manifest metadata holds an app sid. For
 * a logged-out user, banners whose url names the member centre or AI drawing are removed.
 */
package app.aifeature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.baidu.mobads.ai.sdk.api.activity.BaiduMobAIMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.home.model.BannerList;
import app.qrcode.ui.GenerateQrCodeActivity;

@RunWith(RobolectricTestRunner.class)
public class FeatureRouterTest {

    /**
     * JUnit makes a new instance of this class for each test method, so every test gets a fresh
     * activity with no recorded starts.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void qrTileOpensTheQrGenerator() {
        FeatureRouter.getInstance().openFeature(activity, 1);
        assertEquals(GenerateQrCodeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aiDrawingStaysClosedWithoutItsAppSid() {
        // Replacing the metadata with an empty bundle removes the app sid that the manifest
        // normally supplies.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData = new Bundle();
        FeatureRouter.getInstance().openFeature(activity, 15);
        // Nothing was started, so the next started intent is null.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withTheManifestsAppSidAiDrawingOpensTheBaiduAiScreen() {
        FeatureRouter.getInstance().openFeature(activity, 15);
        assertEquals(BaiduMobAIMainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedOutUsersSeeNeitherMemberCentreNorAiDrawing() {
        List<BannerList.BannerItemData> banners = new ArrayList<>();
        // The first two strings are entries the router drops for a logged-out user; the plain URL
        // is the one kept.
        for (String url : new String[]{"会员中心", "AI绘画", "https://example.org/page"}) {
            // BannerItemData is an inner class, so it is created through a BannerList instance.
            BannerList.BannerItemData item = new BannerList().new BannerItemData();
            item.setUrl(url);
            banners.add(item);
        }
        // The list is filtered in place; the size check relies on that.
        FeatureRouter.getInstance().filterBannerItems(activity, banners);
        assertEquals(1, banners.size());
        assertEquals("https://example.org/page", banners.get(0).getUrl());
    }
}
