/*
 * Places a full-width banner container over the page at the placement's dp offset and side
 * margins. When setListen is called, it builds an ad config sized to the space between the margins
 * and shows the SDK's ad inside the container, replacing any earlier ad.
 */
package app.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;

import ad.config.AdConfig3;
import ads.core.AdSdk;
import ads.core.FullscreenAdWrapper;
import ads.model.AdPlacement;
import app.ads6.AdHelper;
import app.util10.ScreenUtils2;

/**
 * A banner ad placed over a web page where the page asks for it: at posX/posY (dp) with its
 * margin on both sides. The banner for the placement's ad code is shown once a listener is set.
 */
public class BannerAdView extends FrameLayout {

    private final Activity activity;
    private final AdPlacement adPlacement;
    private FullscreenAdWrapper bannerAd;

    public BannerAdView(Activity activity, AdPlacement adPlacement) {
        super(activity);
        this.activity = activity;
        this.adPlacement = adPlacement;
        int margin = SizeUtils.dp2px(adPlacement.margin);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = margin;
        params.rightMargin = margin;
        setLayoutParams(params);
        // setX and setY take pixels, so the dp offsets are converted first.
        setX(SizeUtils.dp2px(adPlacement.posX));
        setY(SizeUtils.dp2px(adPlacement.posY));
    }

    public void setListen(FullscreenAdWrapper.FullscreenEventListener listener) {
        // Example: a 1080 px screen with a 16 dp margin at density 3 gives 1080 − 2 × 48 = 984 px
        // of accepted width; the height is passed as 0.
        int width = ScreenUtils2.getScreenWidth(activity.getApplicationContext())
                - 2 * SizeUtils.dp2px(adPlacement.margin);
        AdConfig3 config = new AdConfig3.Builder()
                .adCode(adPlacement.adCode)
                .adViewAcceptedSize(width, 0)
                .userId(AdHelper.getDeviceToken())
                .build();
        // The old ad is dismissed before a new one is created, so repeated calls leave a single
        // ad. If creation returns null, nothing is shown and the listener is never called.
        if (bannerAd != null) {
            bannerAd.dismiss();
        }
        bannerAd = AdSdk.getInstance().createFullscreenAd(config, activity);
        if (bannerAd != null) {
            bannerAd.showInto(this, listener);
        }
    }
}
