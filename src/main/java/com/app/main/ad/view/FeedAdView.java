/*
 * Lays the ad out at match-parent width less an equal margin on each side, and converts posX, posY
 * and margin from dp to pixels with SizeUtils. The ad code is handed over only in setListen, after
 * the listener has been set.
 */
package com.app.main.ad.view;

import android.app.Activity;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;

import ads.core.FeedAd;
import ads.model.AdPlacement;

/**
 * A feed ad placed over a web page where the page asks for it: at posX/posY (dp) with its
 * margin on both sides, loading the placement's ad code once a listener is set.
 */
public class FeedAdView extends app.ads.FeedAdView {

    private final AdPlacement adPlacement;

    public FeedAdView(Activity activity, AdPlacement adPlacement) {
        super(activity);
        this.adPlacement = adPlacement;
        int margin = SizeUtils.dp2px(adPlacement.margin);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = margin;
        params.rightMargin = margin;
        setLayoutParams(params);
        // setX and setY move the view from its layout position; for example, posY 100 at density 3
        // moves it 300 px down.
        setX(SizeUtils.dp2px(adPlacement.posX));
        setY(SizeUtils.dp2px(adPlacement.posY));
    }

    public void setListen(FeedAd.ShowListener listener) {
        // The listener is set first, so it is already in place when setAdCode runs.
        setListener(listener);
        setAdCode(adPlacement.adCode);
    }
}
